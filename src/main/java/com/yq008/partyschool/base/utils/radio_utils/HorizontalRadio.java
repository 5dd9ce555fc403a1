/*
 * Builds a horizontally scrolling strip of tappable items from a list of HorizontalBean entries.
 * init works out one item width from the screen width and prepares layout params that every item
 * then shares. setData clears the strip and inflates one item view per entry, each with an image,
 * a title and an optional count badge. Tapping an item hands its bean and index to the RadioBack
 * callback, if one has been set.
 */
package com.yq008.partyschool.base.utils.radio_utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动radio
 */

public class HorizontalRadio extends HorizontalScrollView {
    private Context context;
    private List<HorizontalBean> data = new ArrayList<>();
    private int itemsPerScreen = 4;
    private LinearLayout linearLayout;
    private LinearLayout.LayoutParams layoutParams;
    private RelativeLayout.LayoutParams imgparams;
    private float screenWidth;
    float itemlayoutw;
    int imgsize;
    public int textsize = AutoUtils.getWidthSize(18);
    private int padding = 50;
    private RadioBack radioBack;
    /**
     * Every constructor stores the context before calling init, which needs it to read the display
     * metrics.
     */
    public HorizontalRadio(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public HorizontalRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public HorizontalRadio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }
    public void setRadioBack(RadioBack radioBack){
        this.radioBack=radioBack;
    }

    private void init() {
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Each item is one quarter of the screen width (itemsPerScreen = 4). For example, 1080 px / 4 =
        // 270 px per item, so four items fill the screen and any more scroll.
        itemlayoutw = screenWidth / itemsPerScreen;
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // One LayoutParams instance is created here and assigned to every item view that setData
        // builds.
        layoutParams = new LinearLayout.LayoutParams((int) itemlayoutw, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The square image side is the item width minus the scaled size of the padding on both
        // sides, truncated to int; for example, if the scaled 100 came to 90, a 270 px item gets a
        // 180 px image.
        imgsize = (int) (itemlayoutw - AutoUtils.getWidthSize(padding * 2));

        imgparams = new RelativeLayout.LayoutParams(imgsize, imgsize);
        imgparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // The inner LinearLayout is the scroll view's only child; setData clears and refills it
        // rather than the scroll view itself.
        addView(linearLayout);
    }

    public void setData(List<HorizontalBean> list) {
        linearLayout.removeAllViews();
        data.clear();
        data.addAll(list);
        // Items are only built when there are at least itemsPerScreen (4) entries. With fewer, the strip
        // stays empty even though data still holds the list.
        if (data.size()>=itemsPerScreen){
            // Each item is built by the private addView(HorizontalBean, int) overload below, and
            // index i becomes the position reported on click.
            for (int i = 0; i < data.size(); i++) {
                //初始化itemview
                linearLayout.addView(addView(data.get(i), i));
            }
        }

    }

    private View addView(HorizontalBean model, int position) {
        // Inflating with a null parent ignores the layout params of the item XML's root, so the
        // shared params are set explicitly on the next line.
        View view = LayoutInflater.from(context).inflate(R.layout.item_horizontal, null);
        view.setLayoutParams(layoutParams);
        ImageView img = view.findViewById(R.id.image);
        img.setLayoutParams(imgparams);
        img.setImageResource(model.SelectedrousceId);
        TextView txtnumber = view.findViewById(R.id.umber);
        // The badge is hidden for a null, empty or "0" count; otherwise the count is parsed and
        // anything above 99 shows as "99+", so "150" displays "99+" while "42" displays "42".
        if (model.num==null){
            txtnumber.setVisibility(GONE);
        }else if (model.num.equals("")){
            txtnumber.setVisibility(GONE);
        }else if (model.num.equals("0")){
            txtnumber.setVisibility(GONE);
        } else {
            txtnumber.setVisibility(VISIBLE);
            if (Integer.parseInt(model.num)>99){
                txtnumber.setText("99+");
            }else {
                txtnumber.setText(model.num);
            }
        }


        TextView txt = view.findViewById(R.id.title);
        txt.setText(model.title);
        view.setOnClickListener(new RadioClick(model,position));
        return view;
    }


    /**
     * Each listener keeps the bean and position from build time, but radioBack is read at click
     * time, so a callback set after setData still receives taps.
     */
    private class RadioClick implements OnClickListener {
        private HorizontalBean horizontalBean;
        private int position;
        public RadioClick(HorizontalBean bean,int position){
            this.horizontalBean=bean;
            this.position=position;
        }
        @Override
        public void onClick(View v) {
            if (radioBack!=null){
                radioBack.RadioSelectedBack(horizontalBean,position);
            }
        }
    }

    public interface RadioBack{
        void RadioSelectedBack(HorizontalBean bean , int position);
    }
}
