/*
 * Result whose data is a list of FileInfo records, each a flat set of public fields describing one
 * file by URL, name, md5, size, suffix, id and times.
 */
package com.yq008.partyschool.base.bean.contact.head;

import com.yq008.partyschool.base.bean.contact.BaseResult;

import java.util.List;

public class FileObject extends BaseResult {

    public List<FileInfo> data;

    public static class FileInfo {
        public String in_url;
        public String url;
        public String name;
        public String md5;
        public String mine;
        /**
         * size, file_object_id and the two time fields are int, so each holds at most 2147483647
         * and defaults to 0 when absent.
         */
        public int size;
        public String suffix;
        public int file_object_id;
        public int create_time;
        public int update_time;
        public String original_sign;
    }
}
