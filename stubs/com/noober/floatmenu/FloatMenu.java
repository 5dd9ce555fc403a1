// Stand-in for FloatMenu (com.noober.floatmenu, not served here): a popup list of MenuItems shown at
// a view, which reports the position of the clicked item and closes.
package com.noober.floatmenu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

public class FloatMenu extends PopupWindow {
    private final Activity activity;
    private final View anchor;
    private final LinearLayout list;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        /** position is the index of the item in the list given to items(). */
        void onClick(View v, int position);
    }

    public FloatMenu(Activity activity) {
        this(activity, null);
    }

    /** The anchor is where show() opens the menu. */
    public FloatMenu(Activity activity, View anchor) {
        super(activity);
        this.activity = activity;
        this.anchor = anchor;
        list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void items(List<MenuItem> items) {
        list.removeAllViews();
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.get(i);
            TextView row = new TextView(activity);
            row.setText(item.item);
            row.setTextColor(Color.parseColor("#333333"));
            row.setTextSize(15);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad, pad * 2, pad);
            row.setCompoundDrawablePadding(pad);
            row.setCompoundDrawablesWithIntrinsicBounds(item.itemResId, 0, 0, 0);
            final int position = i;
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick(v, position);
                    }
                }
            });
            list.addView(row);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /** Opens the menu at the anchor given to the constructor. */
    public void show() {
        show(anchor);
    }

    /** Opens the menu below the given view. */
    public void show(View view) {
        showAsDropDown(view);
    }
}
