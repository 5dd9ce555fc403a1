/*
 * Result of a file upload: for each file, the uploaded name and the saved path. Unlike the other
 * responses here, it does not extend BaseBean.
 */
package com.yq008.partyschool.base.ui.worker.home.apply.bean;

import java.util.List;

public class UpDataFileBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String uploadname;
        private String savepath;

        public String getUploadname() {
            return uploadname;
        }

        public String getSavepath() {
            return savepath;
        }
    }
}
