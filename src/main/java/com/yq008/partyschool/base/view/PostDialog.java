/*
 * Wraps a Dialog whose content is a RecyclerView fed by a PostDialogAdapter. setData fills the
 * list and visisbleDialog shows the dialog. Tapping an item passes the tapped view's text to the
 * listener and closes the dialog. Tapping the background also closes it.
 */
package com.yq008.partyschool.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.partyschool.base.databinding.DialogPostBinding;
import com.yq008.partyschool.base.ui.worker.home.khjd.adapter.PostBean;
import com.yq008.partyschool.base.ui.worker.home.khjd.adapter.PostDialogAdapter;

import java.util.List;

/**
 * 选择职务: the posts of a student's training class in a list; the one tapped goes back to the
 * listener as its text.
 */
public class PostDialog {
    private final Dialog dialog;
    /**
     * Created with the object, so setData can be called before or after the dialog is shown.
     */
    private final PostDialogAdapter adapter = new PostDialogAdapter();
    private PostDialogListener listener;

    public interface PostDialogListener {
        void DialogBack(String spost);
    }

    public PostDialog(Activity activity, String s_id) {
        dialog = new Dialog(activity);
        DialogPostBinding binding = DialogPostBinding.inflate(activity.getLayoutInflater());
        binding.recycler.setLayoutManager(new LinearLayoutManager(activity));
        binding.recycler.setAdapter(adapter);
        // The background view closes the dialog without calling the listener.
        binding.rlBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener<PostBean.Data, PostDialogAdapter>() {
            @Override
            public void onItemClick(PostDialogAdapter adapter, View view, PostBean.Data item, int position) {
                // Sends the tapped view's visible text, not a field of item; if the tapped view is
                // not a TextView, nothing is sent but the dialog still closes.
                if (listener != null && view instanceof TextView) {
                    listener.DialogBack(((TextView) view).getText().toString());
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(binding.getRoot());
    }

    public void setListener(PostDialogListener listener) {
        this.listener = listener;
    }

    public void setData(List<PostBean.Data> data) {
        // Replaces whatever list the adapter held before.
        adapter.setNewData(data);
    }

    public void visisbleDialog() {
        dialog.show();
    }
}
