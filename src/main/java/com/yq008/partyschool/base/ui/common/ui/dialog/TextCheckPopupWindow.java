/*
 * Shows a drop-down popup listing text items in a RecyclerView, where a tap on an item reports its
 * position to a Listener and setCheck marks exactly one item as selected. The constructor inflates
 * the layout, builds the list through init, and makes the popup focusable and dismissible by
 * touching outside; a tap on the root container also dismisses it. setListener must run before any
 * item is tapped, since it supplies both the callback and the data. show needs the anchor view
 * from the two-argument constructor.
 */
package com.yq008.partyschool.base.ui.common.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.widget.autolayout.AutoFrameLayout;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.TextCheckModel;
import com.yq008.partyschool.base.ui.common.ui.adapter.TextCheckAdapter;

import java.util.ArrayList;

public class TextCheckPopupWindow extends PopupWindow {
    private Context mContext;
    private View parentView;
    private RecyclerViewHelper<TextCheckModel, TextCheckAdapter> helper;
    private TextCheckAdapter adapter;
    AutoFrameLayout parent;
    private Listener listener;

    public TextCheckAdapter getAdapter() {
        return adapter;
    }

    public TextCheckPopupWindow(Context mContext) {
        this.mContext = mContext;
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.common_textcheckpopupwindow, null);
        //设置宽度
        this.setWidth(AutoUtils.getWidthSize(320));
        //设置高度
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置PopupWindow的View：
        this.setContentView(contentView);
        parent = contentView.findViewById(R.id.parent);
        // Taps that reach the root container rather than a row close the popup; the isShowing
        // check keeps dismiss from running on a popup that is already gone.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isShowing()) {
                    dismiss();
                }
            }
        });
        init(contentView);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置点击窗口外边窗口消失
        this.setOutsideTouchable(true);
        //设置允许在外点击消失
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setPopBgTransParent(false);

    }

    public TextCheckPopupWindow(Context mContext, View parentView) {
        this(mContext);
        this.parentView = parentView;
    }

    private void init(ViewGroup viewGroup) {
        helper = new RecyclerViewHelper<>();
        helper.setRecyclerView((RecyclerView) viewGroup.findViewById(R.id.rv_list));
        helper.setItemDecoration(helper.getItemDecoration());
        adapter = new TextCheckAdapter();
        helper.setAdapter(adapter);
        helper.setOnItemClickListener(new OnItemClickListener<TextCheckModel, TextCheckAdapter>() {
            public void onItemClick(TextCheckAdapter adapter, View view, TextCheckModel data, int position) {
                // The listener field is read at tap time, so it reflects whatever setListener last
                // stored.
                listener.onNext(position);

            }
        });


    }

    public void setListener(Listener listener, ArrayList<TextCheckModel> list) {
        this.listener = listener;
        helper.setListData(list);
    }

    /**
     * Selects only the row at position, clears every other row and then redraws the whole list; a
     * position outside the list clears all selections. For three rows and position 1, the flags
     * become false, true, false.
     */
    public void setCheck(int position) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (i == position) {
                adapter.getData().get(i).setIs_select(true);
            } else {
                adapter.getData().get(i).setIs_select(false);
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * 设置弹窗透明
     */

    public void setPopBgTransParent(Boolean isTransParent) {
        if (parent != null) {
            // Only true changes the background; false, as passed by the constructor, keeps the
            // layout's own background.
            if (isTransParent) {
                parent.setBackgroundColor(Color.TRANSPARENT);//添加的透明颜色的代码
            }
        }
    }

    public void show() {
        // Anchors below parentView, shifted 180 scaled units to the left and 5 down.
        this.showAsDropDown(parentView, AutoUtils.getWidthSize(-180), AutoUtils.getWidthSize(5));
    }

    public interface Listener {
        void onNext(int position);
    }


}
