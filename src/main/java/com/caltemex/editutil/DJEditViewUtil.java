/*
 * A pop-up's content is built with getEditView or getCalendarView and shown with showEditView or
 * showCalendarView. Both builders add an OK button through withConfirm. On OK, the entered value
 * goes to the DJContentView, the page is redrawn with freshPDF, and then the dialog last shown is
 * dismissed. The dialog field is the only state the builders and show share.
 */
package com.caltemex.editutil;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.caltemex.showpdf.DJContentView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * DJContentView's default pop-ups for form nodes: a text box that writes a new text note
 * (action 6) or the tapped node's value (action 7), and a date picker for date nodes.
 */
public class DJEditViewUtil {
    private static final int ACTION_INSERT_TEXT = 6;

    private final Context context;
    /**
     * Set by show and read when OK is tapped, so OK dismisses whichever dialog was shown last, not
     * necessarily the one holding that button.
     */
    private AlertDialog dialog;

    public DJEditViewUtil(Context context) {
        this.context = context;
    }

    /**
     * Prefills the box with value and puts the cursor at its end; a null value leaves it empty.
     */
    public View getEditView(String value, final DJContentView view, final int action) {
        final EditText edit = new EditText(context);
        edit.setMinLines(3);
        if (value != null) {
            edit.setText(value);
            edit.setSelection(value.length());
        }
        return withConfirm(edit, new Runnable() {
            @Override
            public void run() {
                String text = edit.getText().toString();
                if (action == ACTION_INSERT_TEXT) {
                    // An empty new note is dropped without a redraw, though the dialog still
                    // closes.
                    if (text.length() == 0) {
                        return;
                    }
                    // The name is the EDIT_TEXT head plus the current time in milliseconds, so
                    // notes inserted in different milliseconds get different names.
                    String name = DJContentView.NodeType.Head.EDIT_TEXT + System.currentTimeMillis();
                    // The note is placed at the last tapped page and point, and its text is set
                    // only when insertNote returns 1.
                    if (view.insertNote(name, view.getClickPage(), DJContentView.NodeType.EDIT_TEXT,
                            view.getClickNodeX(), view.getClickNodeY(), 0, 0) == 1) {
                        view.setValue(name, text);
                    }
                } else if (view.currNodeName.length() > 0) {
                    // Any other action edits the tapped node, and only when a node name is set.
                    view.setValue(view.currNodeName, text);
                }
                view.freshPDF();
            }
        });
    }

    public View getCalendarView(String value, final DJContentView view) {
        // Chinese-style date nodes use year, month and day characters with an unpadded month and
        // day; others use yyyy-MM-dd. The same format parses the old value and writes the new one.
        final boolean chinese = view.isChineseDateNode(view.currNodeName);
        final SimpleDateFormat format = new SimpleDateFormat(chinese ? "yyyy年M月d日" : "yyyy-MM-dd", Locale.CHINA);
        final DatePicker picker = new DatePicker(context);
        Calendar calendar = Calendar.getInstance();
        if (value != null && value.length() > 0) {
            try {
                // A value that doesn't parse leaves the picker on today's date.
                calendar.setTime(format.parse(value));
            } catch (ParseException ignored) {
            }
        }
        // Calendar.MONTH and DatePicker both count months from 0, so the month passes through
        // unchanged.
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return withConfirm(picker, new Runnable() {
            @Override
            public void run() {
                Calendar picked = Calendar.getInstance();
                // Only the date is set; the date-only format drops the time of day taken from
                // getInstance.
                picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                view.setValue(view.currNodeName, format.format(picked.getTime()));
                view.freshPDF();
            }
        });
    }

    public void showEditView(View view) {
        show(view);
    }

    public void showCalendarView(View view) {
        show(view);
    }

    private void show(View view) {
        dialog = new AlertDialog.Builder(context).setView(view).create();
        dialog.show();
    }

    private View withConfirm(View content, final Runnable onConfirm) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(content);
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm.run();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        layout.addView(ok);
        return layout;
    }
}
