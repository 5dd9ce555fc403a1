/*
 * Observable state of one exam question: its id, title, progress text, right key and option list.
 * Each setter stores its value and calls notifyChange, so every bound view re-reads the whole
 * object.
 */
package com.yq008.partyschool.base.ui.student.study.model;

import androidx.databinding.BaseObservable;

import java.util.List;

public class StudyExamineModel extends BaseObservable {

    /**
     * Changing an option in place, such as through setIs_select, sends no notification because
     * Keys is not observable. Views only refresh on the next call to one of this model's setters.
     */
    private List<Keys> keys;
    private String title_id;
    private String title;
    private String progress;
    private String right_key;

    public void setKeys(List<Keys> keys) {
        this.keys = keys;
        notifyChange();
    }

    public List<Keys> getKeys() {
        return keys;
    }

    public String getTitle_id() {
        return title_id;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyChange();
    }

    public void setTitle_id(String title_id) {
        this.title_id = title_id;
        notifyChange();
    }

    public void setProgress(String progress) {
        this.progress = progress;
        notifyChange();
    }

    public void setRight_key(String right_key) {
        this.right_key = right_key;
        notifyChange();
    }

    public String getTitle() {
        return title;
    }

    public String getProgress() {
        return progress;
    }

    /**
     * One answer option: name, value, type and selection flag, all strings. It is a plain holder
     * with no change notifications.
     */
    public static class Keys {

        private String key_name;
        private String is_select;
        private String type;
        private String key_val;

        public String getKey_name() {
            return key_name;
        }

        public String getIs_select() {
            return is_select;
        }

        public String getType() {
            return type;
        }

        public String getKey_val() {
            return key_val;
        }

        public void setIs_select(String is_select) {
            this.is_select = is_select;
        }

        public void setKey_name(String key_name) {
            this.key_name = key_name;
        }

        public void setKey_val(String key_val) {
            this.key_val = key_val;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
