/*
 * Shows a list of PhotoInfo as rows of up to three square images. setList rebuilds every row and
 * keeps the list, because createImageView reads each photo from it by index. Each image loads its
 * thumbnail URL, or the full URL when there is no thumbnail. A tap reports the image's index to
 * the listener. Cell size comes from the screen width, not from this view's width.
 */
package com.yq008.partyschool.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.databean.partycircle.PhotoInfo;

import java.util.List;

/**
 * 九宫格图片: a post's pictures, three to a row (their thumbnails where there are), each tappable.
 */
public class MultiImageView extends LinearLayout {
    private static final int COLUMNS = 3;
    private static final int GAP = 6;
    private List<PhotoInfo> imagesList;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null list clears the view and returns; an empty list also leaves no rows.
     */
    public void setList(List<PhotoInfo> lists) {
        imagesList = lists;
        removeAllViews();
        if (lists == null) {
            return;
        }
        LinearLayout row = null;
        for (int i = 0; i < lists.size(); i++) {
            // A row starts at indexes 0, 3, 6 and so on; seven images give rows of 3, 3 and 1.
            // Index 0 always creates a row, so row is never null when an image is added.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                // Only rows after the first get a top gap.
                rowParams.topMargin = i == 0 ? 0 : GAP;
                addView(row, rowParams);
            }
            row.addView(createImageView(i), createCellParams(i));
        }
    }

    private LayoutParams createCellParams(int position) {
        // Integer math on display pixels: on a 1080-pixel-wide screen, 1080 * 2 / 3 = 720, and 720
        // / 3 = 240-pixel squares.
        int cell = (getResources().getDisplayMetrics().widthPixels * 2 / 3) / COLUMNS;
        LayoutParams params = new LayoutParams(cell, cell);
        // The first cell of each row has no left gap, so a full row spans 3 cells plus 2 gaps.
        params.leftMargin = position % COLUMNS == 0 ? 0 : GAP;
        return params;
    }

    private ImageView createImageView(final int position) {
        PhotoInfo photo = imagesList.get(position);
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Falls back to the full image when the thumbnail URL is null or empty.
        String url = photo.spi_imgurl_thumb != null && !photo.spi_imgurl_thumb.isEmpty()
                ? photo.spi_imgurl_thumb : photo.spi_imgurl;
        ImageLoader.showImage(imageView, url);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // position is the index into the list last given to setList.
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        return imageView;
    }
}
