/*
 * Abstract multi-type adapter for detail-screen rows that turns widget events into AdapterBack
 * calls. The constructor registers layouts for the Btn, Frame and participate types; Content gets
 * no layout here. convert fills Frame rows with either an image or a message, and wires
 * participate rows with a radio choice, a remark field and a confirm button. All of these events
 * report to the single adapterBack. The edt field is shared, so text events always read the
 * EditText from the participate row bound most recently.
 */
package com.yq008.partyschool.base.ui.worker.office.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.office.bean.ContentBean;

import java.text.SimpleDateFormat;

public abstract class ContentBaseAdapter extends RecyclerBindingMultiItemAdapter<MultiItemEntity> implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, TextWatcher {

    public static final int Content = 1;
    public static final int Btn = 2;
    public static final int Frame = 3;
    public static final int participate = 4;
    /**
     * The pattern formats to year-month-day hour:minute, without seconds.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private AdapterBack adapterBack;
    /**
     * Holds the EditText of the participate row bound last. afterTextChanged reads from this
     * field, not from the Editable it is given.
     */
    EditText edt;

    public ContentBaseAdapter() {
        addItemType(Btn, R.layout.item_content_btn);
        addItemType(Frame, R.layout.item_content_frame);
        addItemType(participate, R.layout.item_content_participate);
    }

    public void setAdapterBack(AdapterBack back) {
        adapterBack = back;
    }


    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
        if (item.getItemType() == Frame) {
            ContentBean bean = (ContentBean) item;
            binding.setVariable(BR.data, bean);
            ImageView img = holder.getView(R.id.img);
            TextView message = holder.getView(R.id.message);
            // A non-null img shows the image loaded from the domain plus the relative path and
            // hides the message. Otherwise only the message is shown.
            if (bean.img != null) {
                img.setVisibility(View.VISIBLE);
                message.setVisibility(View.GONE);
                ImageLoader.showImage(img, AppUrl.getDomain() + bean.img);
            } else {
                img.setVisibility(View.GONE);
                message.setVisibility(View.VISIBLE);
            }
        } else if (item.getItemType() == participate) {
            binding.setVariable(BR.data, (ContentBean) item);
            holder.getView(R.id.btn_sure).setOnClickListener(this);
            RadioGroup radioGroup = holder.getView(R.id.radio);
            edt = holder.getView(R.id.edt);
            // Removing the listener before adding it keeps a rebound row from registering the
            // adapter twice, which would make Mark fire twice per edit.
            edt.removeTextChangedListener(this);
            edt.addTextChangedListener(this);
            radioGroup.setOnCheckedChangeListener(this);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Scans the children for the first checked RadioButton. The index counts every child, so
        // index 0 sends "1", index 2 sends "2", and any other checked index sends nothing.
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof RadioButton) {
                if (((RadioButton) v).isChecked()) {
                    if (adapterBack != null && i == 0) {
                        adapterBack.Back("1");
                    } else if (adapterBack != null && i == 2) {
                        adapterBack.Back("2");
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Mark receives the trimmed text after every edit.
        if (adapterBack != null) {
            adapterBack.Mark(edt.getText().toString().trim());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_sure) {
            if (adapterBack != null) {
                adapterBack.OnClick();
            }
        }
    }

    /**
     * Back gets the participation flag "1" or "2", Mark gets the trimmed remark, and OnClick is
     * called when the confirm button is pressed.
     */
    public interface AdapterBack {
        void Back(String Participate_flag);

        void Mark(String remark);

        void OnClick();
        void PDFClick();
    }
}
