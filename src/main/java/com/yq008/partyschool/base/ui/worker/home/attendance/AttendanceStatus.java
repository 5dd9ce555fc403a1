/*
 * Holds one shared lookup from attendance status codes to their display labels, built lazily by a
 * double-checked singleton. The map is static but is filled only by the private constructor, so it
 * stays empty until instance() is first called.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance;

import java.util.HashMap;
import java.util.Map;

public class AttendanceStatus {

    private static AttendanceStatus instance = null;
    /**
     * Keys are the status codes "0", "1" and "3" to "8"; any other code, such as "2", gives null
     * on lookup.
     */
    private static Map<String,String> map = new HashMap<>();

    private AttendanceStatus() {
        map.put("0","迟到");
        map.put("1","早退");
        map.put("3","事假");
        map.put("4","病假");
        map.put("5","公假");
        map.put("6","考勤成功");
        map.put("7","旷课");
        map.put("8","未签");
    }


    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each running the constructor.
     */
    public static AttendanceStatus instance() {
        if (instance == null) {
            synchronized (AttendanceStatus.class) {
                if (instance == null) {
                    instance = new AttendanceStatus();
                }
            }
        }

        return instance;
    }


    /**
     * Returns the shared map itself, so changes made by a caller are seen by every other caller.
     */
    public Map<String, String> getData() {
        if (map != null) {
            return map;
        } else {
            return null;
        }
    }

}
