/*
 * Shows ISImage entries as thumbnails with a selection checkbox, reusing the folder row layout
 * with its three text fields hidden and its checkbox shown. On each bind the holder loads the
 * image file through Glide and restores the checkbox from the item's select flag. Taps report the
 * file path to the OnImageSelectListener. Checkbox changes are written into the bound ISImage
 * before the listener is told, so the image list itself holds the selection state.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bean.ISImage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelrofen.imageprocess.R;

import java.util.List;

public class ISImageListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private OnImageSelectListener mImageSelectListener;
    private List<ISImage> mImageList;

    /**
     * onImageSelected carries no data, so the listener must read the select flags in the list to
     * learn which images are chosen.
     */
    public interface OnImageSelectListener {

        void onPicViewClick(String imgPath);

        void onImageSelected();
    }

    public ISImageListAdapter(Context context, List<ISImage> imageList, OnImageSelectListener imageSelectListener) {
        mContext = context;
        mImageList = imageList;
        mImageSelectListener = imageSelectListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The folder row layout is reused here, and the holder constructor adapts it for images.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_is_folder, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageViewHolder) holder).showData(position);
    }

    @Override
    public int getItemCount() {
        if (mImageList == null) {
            return 0;
        }
        // A null list counts as empty.
        return mImageList.size();
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imvImage;
        private TextView tvName, tvCreateDateTime, tvFiles;
        private CheckBox cbSelected;
        private ISImage mISImage;
        private int pos;

        public ImageViewHolder(View view) {
            super(view);
            cbSelected = view.findViewById(R.id.cb_selected);
            // The checkbox is made visible and the text fields hidden once per holder, not on
            // every bind.
            cbSelected.setVisibility(View.VISIBLE);
            imvImage = view.findViewById(R.id.imv_image);
            tvName = view.findViewById(R.id.tv_folderName);
            tvCreateDateTime = view.findViewById(R.id.tv_createTime);
            tvFiles = view.findViewById(R.id.tv_folderFiles);
            tvName.setVisibility(View.GONE);
            tvCreateDateTime.setVisibility(View.GONE);
            tvFiles.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mImageSelectListener != null) {
                        mImageSelectListener.onPicViewClick(mISImage.mFile);
                    }
                }
            });

            cbSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Storing the flag on the bound item lets the selection survive view
                    // recycling, because showData reads it back from here.
                    mISImage.select = isChecked;
                    if (mImageSelectListener != null) {
                        mImageSelectListener.onImageSelected();
                    }
                }
            });
        }

        public void showData(int pos) {
            this.pos = pos;
            // mISImage must be assigned before setChecked below. setChecked fires the change
            // listener when the state differs, and that listener writes into mISImage, so the
            // item's own flag is the one written back.
            mISImage = mImageList.get(pos);
            // Both the memory cache and the disk cache are skipped, so every bind decodes the file
            // again and any change to the file appears. The album icon is shown while the image
            // loads.
            Glide.with(mContext).load(mISImage.mFile).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.ic_open_album).into(imvImage);
            // If the recycled checkbox held a different state, this call fires onCheckedChanged,
            // so onImageSelected can also be called during binding.
            cbSelected.setChecked(mISImage.select);
        }
    }
}
