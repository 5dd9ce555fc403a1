/*
 * Grid adapter for picking and showing images; in edit mode it keeps a blank ImageItem as its last
 * row to act as the add button. selImageList holds the chosen images, and setImages copies it into
 * the adapter data and appends the add row while there is room below maxImgCount. Tapping the add
 * row opens the picker, whose result is appended to selImageList, while tapping an image opens the
 * picker preview, whose result replaces the list. In view-only mode a tap opens ImagePagerActivity
 * instead. The constructor sets either the activity or the fragment, and that one hosts every
 * launch.
 */
package com.yq008.partyschool.base.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.AppFragment;
import com.yq008.basepro.applib.R;
import com.yq008.basepro.applib.imagepicker.ImagePicker;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.imagepicker.listener.ImagePickerCallBack;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ImagePickerAdaper extends RecyclerAdapter<ImageItem> {

    private int maxImgCount;
    private AppActivity activity;


    /**
     * Whether the last row is currently the add button; setImages clears it when the list is full
     * so the last real image is drawn normally.
     */
    private boolean isAdded = true;
    /**
     * Activity/Fragment，根据传入的类型不同，开启图片选择
     */
    private AppFragment fragment;
    private final int IMAGE_ITEM_ADD = -1;

    private int addIconImage;
    private String domian = "";
    private int width;
    private int height;
    private int requestCode = 1000;
    private boolean showtext = false;
    /**
     * The same list object is returned by getSelectImages, and its order matches adapter
     * positions, which the preview uses as indices.
     */
    ArrayList<ImageItem> selImageList = new ArrayList<>();//当前选择的所有图片

    public void setShowcircle(boolean showcircle) {
        this.showcircle = showcircle;
    }

    private boolean showcircle = false;
    /**
     * When false the adapter only displays images: no add row is created and taps open a
     * full-screen pager.
     */
    private boolean isaddData = true;

    public ImagePickerAdaper(int request, AppActivity activity, int maxImgCount, boolean isaddData) {
        super(R.layout.image_picker_item_result);
        this.isaddData = isaddData;
        this.activity = activity;
        this.requestCode = request;
        this.maxImgCount = maxImgCount;
        // Starting with the blank add row lets an empty adapter still show one tappable cell.
        if (isaddData)
            addData(new ImageItem());
        notifyDataSetChanged();
    }

    public ImagePickerAdaper(int request, AppFragment fragment, int maxImgCount, boolean isaddData) {
        super(R.layout.image_picker_item_result);
        this.isaddData = isaddData;
        this.fragment = fragment;
        this.requestCode = request;
        this.maxImgCount = maxImgCount;
        if (isaddData)
            addData(new ImageItem());
        notifyDataSetChanged();
    }

    public ImagePickerAdaper(AppActivity activity, int maxImgCount, boolean isaddData) {
        this(0, activity, maxImgCount, isaddData);
    }

    public ImagePickerAdaper(AppFragment fragment, int maxImgCount, boolean isaddData) {
        this(0, fragment, maxImgCount, isaddData);
    }


    @Override
    protected void convert(RecyclerViewHolder viewHolder, ImageItem imageItem) {
        // A width of 0, the default until setImageSize is called, leaves the layout's own cell
        // size in place.
        if (width != 0) {
            viewHolder.getConvertView().getLayoutParams().width = width;
            viewHolder.getConvertView().getLayoutParams().height = height;

        }
        final int position = viewHolder.getLayoutPosition();
        int clickPosition = position;


        ImageView img = viewHolder.getView(R.id.iv_img);
        if (scaleType != null)
            img.setScaleType(scaleType);
        TextView name = viewHolder.getView(R.id.name);
        if (showtext) {
            name.setVisibility(View.VISIBLE);
            name.setText(imageItem.name);
        } else
            name.setVisibility(View.GONE);

        // The add row is recognised only by being last, so it must stay the final element of the
        // data.
        if (isAdded && isaddData && position == getItemCount() - 1) {

            img.setImageResource(addIconImage == 0 ? R.mipmap.default_add_icon : addIconImage);
            clickPosition = IMAGE_ITEM_ADD;
        } else {

            String image = imageItem.path;
            if (showcircle)
                ImageLoader.showCircleImage(img, image);
            else
                ImageLoader.showImage(img, image);

        }

        final int clickPos = clickPosition;
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isaddData) {
                    if (clickPos == IMAGE_ITEM_ADD) {
                        startSelect();
                    } else {
                        startPreview(clickPos);
                    }
                } else {
                    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.getMeasuredWidth(), view.getMeasuredHeight());
                    List<String> urls = new ArrayList<>();
                    for (ImageItem selectedItem : mData) {
                        urls.add(selectedItem.path);
                    }
                    // position also indexes the url list, since that list is built from the same
                    // data in the same order.
                    ImagePagerActivity.startImagePagerActivity(activity != null ? activity : (AppActivity) fragment.getActivity(), urls, position, imageSize); //启动图片浏览器
                }
            }
        });
    }

    private ImageView.ScaleType scaleType;

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /**
     * 自由配置并启动
     */
    private void startSelect() {
        ImagePicker imagePicker = activity != null ? ImagePicker.with(activity) : ImagePicker.with(fragment);
        // The +1 offsets the add row counted in getItemCount: with maxImgCount 9 and three images
        // plus the add row, the limit is 9 - 4 + 1 = 6. Cropping turns off multi-select and uses a
        // 1080 by 1080 area.
        imagePicker.setSelectLimit(maxImgCount - getItemCount() + 1) //设置剩余可选择图片数量
                .setMultiMode(!isCrop)
                .setFocusHeight(1080)
                .setFocusWidth(1080)
                .setCrop(isCrop)
                .setRequestCode(requestCode)
                .build()
                .startSelect().setCallBack(new ImagePickerCallBack() {
            @Override
            public void onSuccess(int requestCode, ArrayList<ImageItem> images) {
                // New picks are appended, then setImages rebuilds the data and re-adds the add row
                // if still under the limit.
                selImageList.addAll(images);
                setImages(selImageList);

            }
        });
    }

    /**
     * 自由配置并启动
     */
    private void startPreview(int position) {
        ImagePicker imagePicker = activity != null ? ImagePicker.with(activity) : ImagePicker.with(fragment);

        // The preview gets its own request code, -(requestCode + 1): 1000 gives -1001 and 0 gives
        // -1, so it never equals a non-negative selection code.
        imagePicker.
                setRequestCode(-1 * (requestCode + 1))
                .build()
                .startPreview(position, (ArrayList) getSelectImages()).setCallBack(new ImagePickerCallBack() {
            @Override
            public void onSuccess(int requestCode, ArrayList<ImageItem> images) {
                // Unlike selection, the preview result replaces the whole list, so the list ends
                // up exactly as the preview returns it.
                selImageList.clear();
                selImageList.addAll(images);
                setImages(selImageList);
            }
        });
    }

    /**
     * 获取已选择的图片列表
     *
     * @return
     */
    public List<ImageItem> getSelectImages() {
        return selImageList;
    }

    /**
     * 设置已选择的图片列表
     *
     * @param imageList
     */
    public void setSelectImages(List<ImageItem> imageList) {
        // The elements are copied in, so later changes to the caller's list do not reach the
        // adapter.
        selImageList.clear();
        selImageList.addAll(imageList);
        setImages(imageList);
    }


    public void setImages(List<ImageItem> datas) {
        // A fresh copy keeps the add row appended below out of the caller's list.
        mData = new ArrayList<>(datas);

        if (isaddData) {
            if (getItemCount() < maxImgCount) {
                //手动添加一个添加按钮的字段
                addData(new ImageItem());
                isAdded = true;
            } else {
                isAdded = false;
            }
        }

        notifyDataSetChanged();
    }

    public void setAddIconImage(int addIconImage) {
        this.addIconImage = addIconImage;
    }


    public void setShowText(boolean showText) {
        this.showtext = showText;
    }

    public void setCrop(boolean crop) {
        isCrop = crop;
    }

    boolean isCrop;
    boolean isShowDeleteButton;

    public void setImageSize(int width, int height) {
        // Height is also scaled with getWidthSize, so both sides go through the same scale
        // function.
        this.width = AutoUtils.getWidthSize(width);
        this.height = AutoUtils.getWidthSize(height);
    }
}
