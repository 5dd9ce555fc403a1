/*
 * Builds a small search dialog in code: a single-line name field over a "搜索" button. A tap on the
 * button hands the trimmed name to the registered listener, if there is one, and then closes the
 * dialog.
 */
package com.yq008.partyschool.base.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 学员搜索: a student's name to search for; an empty name lists all.
 */
public class SearchStudentDialog extends Dialog {
    /**
     * Read only when the button is tapped, so it can be set at any time before that tap; it stays
     * null until setListenerClick is called.
     */
    private SearchListenerClick listenerClick;

    public interface SearchListenerClick {
        void onClick(String name);
    }

    public SearchStudentDialog(Context context) {
        super(context);
        setTitle("搜索学员");
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels for the padding; at a density of 2.0 this gives 32px on each
        // side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        final EditText name = new EditText(context);
        name.setHint("请输入学员姓名");
        name.setSingleLine();
        Button search = new Button(context);
        search.setText("搜索");
        root.addView(name);
        root.addView(search);
        setContentView(root);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap simply closes the dialog and the text is dropped.
                if (listenerClick != null) {
                    // Trimming turns "  张三 " into "张三"; a field of only spaces gives an empty
                    // string.
                    listenerClick.onClick(name.getText().toString().trim());
                }
                // Runs whether or not a listener was called, so every tap closes the dialog.
                dismiss();
            }
        });
    }

    public void setListenerClick(SearchListenerClick listenerClick) {
        this.listenerClick = listenerClick;
    }
}
