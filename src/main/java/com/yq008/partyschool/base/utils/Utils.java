/*
 * Helpers that turn a relative image path into a full URL on the configured domain, and show an
 * error toast when a required string is empty.
 */
package com.yq008.partyschool.base.utils;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.ConfigUrl;

public class Utils {

    public static String getHeadUrl(String img){
        String headUrl;
        if(img.startsWith("http")){
            headUrl =img;
        }else{
            headUrl = ConfigUrl.getDomain() +img;
        }
        return headUrl;
    }

    /**
     *
     * 判断string是否有效值，若无效则报错提示
     * @param string 需判断的属性
     * @param message 提示语句
     * @return
     */
    public static boolean isEmpty(String string,String message) {
        // Only a zero-length string counts as empty, so whitespace passes; the message is shown
        // before returning true.
        if(string.isEmpty()){
            MyToast.showError(message);
            return true;
        }
        return false;
    }

    public static String getImageUrl(String img){
        String headUrl;
        // A null img skips the "http" check and falls through to the concatenation branch.
        if(img !=null&&img.startsWith("http")){
            headUrl =img;
        }else{
            headUrl = ConfigUrl.getDomain() +img;
        }
        return headUrl;
    }
}
