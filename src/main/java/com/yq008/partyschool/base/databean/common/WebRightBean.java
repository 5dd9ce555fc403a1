/*
 * A plain title and method pair, not a BaseBean response; nothing in the class assigns either
 * field.
 */
package com.yq008.partyschool.base.databean.common;

public class WebRightBean {

    private String title;
    private String method;

    public String getTitle() {
        return title;
    }

    public String getMethod() {
        return method;
    }
}
