/*
 * Server answer holding three values kept as text, one each for examine, notice and article.
 */
package com.yq008.partyschool.base.ui.worker.office.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

public class MessageNumBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String examine;
        public String notice;
        public String article;
    }
}
