/*
 * Shows a grid of image previews from a list of image strings, each with its own delete icon.
 */
package com.yq.moduleoffice.base.ui.home.adapter;

import android.widget.ImageView;

import com.yq.moduleoffice.base.R;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;

/**
 * 图片预览适配器
 */

public class FileImageAdapter extends RecyclerAdapter<String> {

    public FileImageAdapter() {
        super(R.layout.item_office_file_image);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, String s) {
        ImageLoader.showImage((ImageView) holder.getView(R.id.iv_file), s);
        ImageView iv_delete = holder.getView(R.id.iv_delete);
        // Registers the delete icon for the adapter's child-click callback, so removal is handled
        // by whoever listens on the adapter.
        holder.addOnClickListener(R.id.iv_delete);
    }

}
