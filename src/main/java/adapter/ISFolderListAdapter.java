/*
 * Binds a list of ISFolder records to RecyclerView rows that show each folder's name, creation
 * time and file count. onCreateViewHolder inflates one row per holder, onBindViewHolder passes the
 * position to the holder, and the holder keeps the bound folder and position so its tap and
 * long-press handlers can report them to the FolderSelectListener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bean.ISFolder;

import com.pelrofen.imageprocess.R;

import java.util.List;

public class ISFolderListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private FolderSelectListener mFolderSelectListener;
    private List<ISFolder> mFolderList;

    /**
     * A tap reports the bound folder object, while a long press reports only its adapter position.
     */
    public interface FolderSelectListener {
        void onFolderSelected(ISFolder folder);

        void onFolderLongClick(int pos);
    }

    /**
     * The list reference is stored, not copied, so changes the caller makes to it appear once the
     * adapter is notified. The listener may be null, and then gestures are ignored.
     */
    public ISFolderListAdapter(Context context, FolderSelectListener folderSelectListener, List<ISFolder> folderList) {
        mContext = context;
        mFolderList = folderList;
        mFolderSelectListener = folderSelectListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_is_folder, parent, false);
        return new FolderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FolderViewHolder) holder).showData(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        if (mFolderList == null) {
            return 0;
        }
        return mFolderList.size();
    }

    private class FolderViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName, tvCreateDateTime, tvFiles;
        /**
         * These are reset on every bind because holders are reused, so they refer to the item most
         * recently bound to this row.
         */
        private ISFolder mISFolder;
        private int itemPos;

        public FolderViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_folderName);
            tvCreateDateTime = view.findViewById(R.id.tv_createTime);
            tvFiles = view.findViewById(R.id.tv_folderFiles);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mFolderSelectListener != null) {
                        mFolderSelectListener.onFolderSelected(mISFolder);
                    }
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (mFolderSelectListener != null) {
                        mFolderSelectListener.onFolderLongClick(itemPos);
                    }
                    // Returning true consumes the long press, so the tap handler does not also
                    // fire.
                    return true;
                }
            });
        }

        public void showData(int pos) {
            itemPos = pos;
            mISFolder = mFolderList.get(pos);
            tvName.setText(mISFolder.folderName);
            tvCreateDateTime.setText(mISFolder.createTime);
            // String.valueOf turns the file count into text before it is displayed.
            tvFiles.setText(String.valueOf(mISFolder.files));
        }
    }
}
