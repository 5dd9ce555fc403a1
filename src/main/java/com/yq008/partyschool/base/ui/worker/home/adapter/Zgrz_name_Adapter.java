/*
 * Shows a list of image items in which an item with a null path acts as an "add" tile. That tile
 * draws the add icon and registers a click, while real images load through ImageLoader, circular
 * or plain, and register a long click instead. The host is either an activity or a fragment, and
 * the constructor can seed the list with one empty ImageItem as the add tile. The setters change
 * how later convert calls draw rows; none of them refreshes the list itself.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.AppFragment;
import com.yq008.basepro.applib.R;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;

import java.util.ArrayList;

public class Zgrz_name_Adapter extends RecyclerAdapter<ImageItem> {
    boolean isCrop;
    boolean isShowDeleteButton;
    ArrayList<ImageItem> selImageList = new ArrayList<>();
    private final int IMAGE_ITEM_ADD = -1;
    private AppActivity activity;
    private AppFragment fragment;
    private ImageView.ScaleType scaleType;
    private int addIconImage;
    private int width;
    private int height;
    private boolean showtext = false;
    private boolean showcircle = false;
    private boolean isaddData = true;
    private boolean isAdded = true;

    /**
     * When isadd is true, one empty ImageItem with a null path is added, so the list starts with
     * just the add tile.
     */
    public Zgrz_name_Adapter(AppActivity act, boolean isadd) {
        super(R.layout.image_picker_item_result);
        isaddData = isadd;
        activity = act;
        if (isadd)
            addData(new ImageItem());
        notifyDataSetChanged();
    }

    public Zgrz_name_Adapter(AppFragment frag, boolean isadd) {
        super(R.layout.image_picker_item_result);
        isaddData = isadd;
        fragment = frag;
        if (isadd)
            addData(new ImageItem());
        notifyDataSetChanged();
    }

    public void setShowcircle(boolean showcircle) {
        this.showcircle = showcircle;
    }

    public void setShowText(boolean isshow) {
        this.showtext = isshow;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, ImageItem item) {
        // A width of 0 means setImageSize was never called. Height is applied only together with
        // width, and the holder's existing layout params object is changed in place.
        if (width != 0) {
            ViewGroup.LayoutParams params = holder.getConvertView().getLayoutParams();
            params.width = width;
            params.height = height;
        }
        holder.getLayoutPosition();
        ImageView imageView = holder.getView(R.id.iv_img);
        if (scaleType != null) {
            imageView.setScaleType(scaleType);
        }
        TextView tv = holder.getView(R.id.name);
        // When the caption is off, the view is set to GONE rather than left alone, so recycled
        // rows do not keep an old caption.
        if (showtext) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(item.name);
        } else {
            tv.setVisibility(View.GONE);
        }

        // an item without a path is the "add" placeholder
        if (item.path == null) {
            // An addIconImage of 0, the unset default, falls back to the library's default add
            // icon.
            imageView.setImageResource(addIconImage == 0 ? R.mipmap.default_add_icon : addIconImage);
        } else {
            String path = item.path;
            if (showcircle) {
                ImageLoader.showCircleImage(imageView, path);
            } else {
                ImageLoader.showImage(imageView, path);
            }
        }
        // The add tile gets a click listener and real images get a long-click listener on the same
        // layout id. This lets the host tell an add tap from a long press on a picture.
        if (item.path == null) {
            holder.addOnClickListener(R.id.layout);
        } else {
            holder.addOnLongClickListener(R.id.layout);
        }
    }

    public void setScaleType(ImageView.ScaleType scaType) {
        scaleType = scaType;
    }

    public void setAddIconImage(int addIconImage) {
        this.addIconImage = addIconImage;
    }

    /**
     * Both values go through getWidthSize, so the height is scaled by the same width-based factor
     * as the width. For example, passing 200 and 200 keeps the tile square.
     */
    public void setImageSize(int length, int h) {
        width = AutoUtils.getWidthSize(length);
        height = AutoUtils.getWidthSize(h);
    }
}
