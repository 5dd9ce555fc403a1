/*
 * Collects the picker's settings through chained setters that return this, and build hands back
 * the ImagePicker given at construction. Sizes passed to the output and focus setters are scaled
 * by AutoUtils.getWidthSize before they are stored. The object is Parcelable, so writeToParcel and
 * the Parcel constructor must write and read the fields in the same order.
 */
package com.yq008.basepro.applib.imagepicker;

import android.os.Parcel;
import android.os.Parcelable;

import com.yq008.basepro.applib.imagepicker.view.CropImageView;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;

public class ImagePickerOption implements Parcelable {

    public boolean isMultiMode = false;  //图片选择模式
    public int selectLimit = 9;  //图片最大选择数量
    public boolean isCrop = false;        //是否需要裁剪
    public boolean isShowCamera = true;   //是否显示拍照按钮
    public boolean isShowDeleteButton = true;

    public boolean isSaveRectangle = false;  //保存时的图像是否为矩形


    /**
     * The default 500 is scaled, and both height defaults also use the width scale, so the default
     * box is square on any screen.
     */
    public int outPutX = AutoUtils.getWidthSize(500); //裁剪保存宽度
    public int outPutY = AutoUtils.getWidthSize(500); //裁剪保存高度

    public int focusWidth = AutoUtils.getWidthSize(500); //焦点框的宽度
    public int focusHeight = AutoUtils.getWidthSize(500); //焦点框的高度

    public int requestCode = -1000;
    public CropImageView.Style style = CropImageView.Style.RECTANGLE; //焦点框的样式

    /**
     * This field is not written to the parcel, so an instance rebuilt from a Parcel holds null
     * here.
     */
    private ImagePicker imagePicker;

    public ImagePickerOption(ImagePicker imagePicker) {
        this.imagePicker = imagePicker;
    }


    /**
     * Reads the fields back in exactly the order writeToParcel writes them, and each boolean comes
     * as a byte where nonzero means true.
     */
    protected ImagePickerOption(Parcel in) {
        isMultiMode = in.readByte() != 0;
        selectLimit = in.readInt();
        isCrop = in.readByte() != 0;
        isShowCamera = in.readByte() != 0;
        isShowDeleteButton = in.readByte() != 0;
        isSaveRectangle = in.readByte() != 0;
        outPutX = in.readInt();
        outPutY = in.readInt();
        focusWidth = in.readInt();
        focusHeight = in.readInt();
        requestCode = in.readInt();
        int tmpStyle = in.readInt();
        // -1 marks a null style, and any other value is an enum ordinal, so reordering the Style
        // constants changes what old parcels decode to.
        style = tmpStyle == -1 ? null : CropImageView.Style.values()[tmpStyle];
    }

    public static final Creator<ImagePickerOption> CREATOR = new Creator<ImagePickerOption>() {
        @Override
        public ImagePickerOption createFromParcel(Parcel in) {
            return new ImagePickerOption(in);
        }

        @Override
        public ImagePickerOption[] newArray(int size) {
            return new ImagePickerOption[size];
        }
    };

    public ImagePickerOption setMultiMode(boolean multiMode) {
        isMultiMode = multiMode;
        return this;
    }

    /**
     * Returns void, so unlike the other setters it ends a chain.
     */
    public void setShowDeleteButton(boolean showDeleteButton) {
        isShowDeleteButton = showDeleteButton;
    }

    public ImagePickerOption setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
        return this;
    }

    public ImagePickerOption setCrop(boolean crop) {
        isCrop = crop;
        return this;
    }

    public ImagePickerOption setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public ImagePickerOption setShowCamera(boolean showCamera) {
        isShowCamera = showCamera;
        return this;
    }

    public ImagePickerOption setSaveRectangle(boolean saveRectangle) {
        isSaveRectangle = saveRectangle;
        return this;
    }

    public ImagePickerOption setOutPutX(int outPutX) {
        // The argument is not stored raw; for example, 300 is stored as
        // AutoUtils.getWidthSize(300).
        this.outPutX = AutoUtils.getWidthSize(outPutX);
        return this;
    }

    public ImagePickerOption setOutPutY(int outPutY) {
        this.outPutY = AutoUtils.getWidthSize(outPutY);
        return this;
    }

    public ImagePickerOption setFocusWidth(int focusWidth) {
        this.focusWidth = AutoUtils.getWidthSize(focusWidth);
        return this;
    }

    /**
     * Height is scaled by the width factor too, the same as outPutY.
     */
    public ImagePickerOption setFocusHeight(int focusHeight) {
        this.focusHeight = AutoUtils.getWidthSize(focusHeight);
        return this;
    }

    public ImagePickerOption setStyle(CropImageView.Style style) {
        this.style = style;
        return this;
    }

    /**
     * Returns the picker passed to the constructor, so a chain of setters ends back at it.
     */
    public ImagePicker build() {
        return imagePicker;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(isMultiMode ? (byte) 1 : (byte) 0);
        dest.writeInt(selectLimit);
        dest.writeByte(isCrop ? (byte) 1 : (byte) 0);
        dest.writeByte(isShowCamera ? (byte) 1 : (byte) 0);
        dest.writeByte(isShowDeleteButton ? (byte) 1 : (byte) 0);
        dest.writeByte(isSaveRectangle ? (byte) 1 : (byte) 0);
        dest.writeInt(outPutX);
        dest.writeInt(outPutY);
        dest.writeInt(focusWidth);
        dest.writeInt(focusHeight);
        dest.writeInt(requestCode);
        // Writes the enum ordinal, or -1 for null, matching the decode in the Parcel constructor.
        dest.writeInt(style == null ? -1 : style.ordinal());
    }
}
