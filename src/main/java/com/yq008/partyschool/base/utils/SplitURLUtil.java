/*
 * Splits a scanned QR URL into a map. Input that does not start with "http" gives an empty map.
 */
package com.yq008.partyschool.base.utils;

import java.util.HashMap;
import java.util.Map;

public class SplitURLUtil {
    public static Map<String,String> getMapArr(String qrUrl){
        Map<String,String> map = new HashMap<>();
        if(qrUrl.startsWith("http")){
            String[] infoArr =qrUrl.split("type=");
            String codeInfo = infoArr[1];/*---扫描到的二维码内容---*/
            String qR_types = codeInfo.split("&")[0];/*---扫描到的信息之QR_types---*/
            String qR_ip = codeInfo.split("&")[1];
            qR_ip = qR_ip.replace("ip=","");/*---扫描到的信息之QR_ip---*/
            String qR_code = codeInfo.split("&")[2];
            qR_code = qR_code.replace("login=","");/*---扫描到的信息之QR_code---*/
            map.put("qr_type", qR_types);
            map.put("qr_ip", qR_ip);
            map.put("qr_code", qR_code);
            if (codeInfo.split("&").length > 3) {
                String[] code = codeInfo.split("&");
                for (int i = 3; i < code.length-1; i++) {
                    String[] pair = code[i].split("=");
                    map.put(pair[0], pair[1]);
                }
            }
        }
        return map;
    }
}
