package com.yq008.partyschool.base.ui.dialog;

import android.content.Context;

import com.yq.moduleoffice.base.ui.dialog.SearchOfficeDialog;

/**
 * 班级搜索: the class lists' filter by start date, end date (in seconds) and class name, the same
 * form as the office search.
 */
public class SearchDialog extends SearchOfficeDialog {

    public interface SearchListenerClick extends SearchOfficeDialog.SearchListenerClick {
    }

    public SearchDialog(Context context) {
        super(context);
    }
}
