/*
 * Binds the rows of a multi-type list. Each item's getItemType value picks a layout registered in
 * the constructor, and convert fills that row: it binds the item as the data variable and wires
 * the row's views. The adapter is itself the radio, click and text listener for every row, and it
 * turns each event into a call on the AdapterBack given to setAdapterBack. Radio groups carry
 * their row's holder as a tag, so onCheckedChanged can find that row's item. The subclasses shown
 * add the Content layout and call super.convert before they bind it.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.bean.ContentBean;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.utils.Utils;

import java.text.SimpleDateFormat;

public abstract class ContentBaseAdapter extends RecyclerBindingMultiItemAdapter<MultiItemEntity>  implements RadioGroup.OnCheckedChangeListener,View.OnClickListener,TextWatcher {
    /**
     * Item type keys, which must match what an item's getItemType returns. Content is 0 but gets
     * no layout here, so its layout comes from a subclass constructor such as FWAdapter's.
     */
    public static final int Content = 0;
    public static final int Leave = 1;
    /**
     * Receives every row event. The SendFile branch of convert and the radio_content and radio_bm
     * branches call it without a null check, so it has to be set before those rows bind or change.
     * The other paths skip the call when it is null.
     */
    private AdapterBack adapterBack;
    public void setAdapterBack(AdapterBack adapterBack) {
        this.adapterBack = adapterBack;
    }
    /**
     * Btn, SignRbac and PcHz rows get their layout only; convert has no branch for them, so
     * nothing is bound into them here.
     */
    public static final int Btn = 2;
    public static final int Frame=3;
    public static final int participate=4;
    public static final int qt=5;
    public static final int SignRbac=6;
    public static final int PcHz=7;
    public static final int SendFile=8;
    /**
     * Shared by subclasses that show a start and end time. It formats in the device's default time
     * zone.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * The one way row events leave the adapter. Flags are "1" for the first option and "2"
     * otherwise, except where a hidden choice sends its stored value.
     */
    public interface AdapterBack {
        /**
         * 1:同意、2：不同意
         */
        public void  Back(String flag);

        /**
         * Called for btn_sure, and for btn_sure_qt right after Back("1").
         */
        public void  OnClick();
        /**
         * Gets the whole current text of any row's edt after each edit, and an empty string once
         * it is cleared.
         */
        public void  Mark( String text);

        public void  PDFClick();

        /**
         * Gets "1" or "2" from radio_bm, or the stored secret_review when that choice is hidden.
         */
        public void BackBm(String flag);

        /**
         * Gets "1" or "2" from radio_content, or the stored content_review when that choice is
         * hidden.
         */
        public void BackContent(String flag);
    }
    public  ContentBaseAdapter() {
        addItemType(Btn, R.layout.item_office_content_btn);
        addItemType(Frame, R.layout.item_office_content_frame);
        addItemType(participate, R.layout.item_office_content_participate);
        addItemType(Leave, R.layout.item_office_content_yes_no_leave);
        addItemType(qt, R.layout.item_office_content_participate_qt);
        addItemType(SignRbac, R.layout.item_office_content_sign_rbac);
        addItemType(PcHz, R.layout.item_office_content_pc_hz);
        addItemType(SendFile, R.layout.item_office_content_file);
    }
    /**
     * Frame, participate and SendFile items are cast to ContentBean, so items of those types must
     * be that class. Each branch wires its listeners again because a recycled row keeps whatever
     * was set for its previous item.
     */
    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity item) {
      if(item.getItemType()==Frame){
            ContentBean taskBean =(ContentBean) item;
          binding.setVariable(BR.data, taskBean);
          ImageView  img=holder.getView(R.id.img);
          TextView  message=holder.getView(R.id.message);
          // A missing image is null, the literal text "null" or "". For example, img "null" hides
          // the ImageView and shows the message instead.
          if(taskBean.img==null||"null".equals(taskBean.img)||"".equals(taskBean.img)){
              img.setVisibility(View.GONE);
              message.setVisibility(View.VISIBLE);
          }else{
              img.setVisibility(View.VISIBLE);
              message.setVisibility(View.GONE);
              // Otherwise the image replaces the message, loaded from the URL Utils.getImageUrl
              // builds from the stored path.
              ImageLoader.showImage(img, Utils.getImageUrl(taskBean.img));
          }
        }else  if(item.getItemType()==participate){
            binding.setVariable(BR.data, (ContentBean)item);
            holder.getView(R.id.btn_sure).setOnClickListener(this);
            RadioGroup radioGroup = holder.getView(R.id.radio);
            EditText bm= holder.getView(R.id.edt);
            // Removing before adding keeps one watcher per EditText when a recycled row is bound
            // again; adding alone would stack copies and call Mark several times per edit.
            bm.removeTextChangedListener(this);
            bm.addTextChangedListener(this);
            // The tag lets onCheckedChanged reach this row's holder, and through it the item's
            // position.
            radioGroup.setTag(holder);
            radioGroup.setOnCheckedChangeListener(this);
        }else  if(item.getItemType()==qt){
            // The qt row has no radio group; its button sends the flag itself in onClick.
            holder.getView(R.id.btn_sure_qt).setOnClickListener(this);
            EditText bm= holder.getView(R.id.edt);
            bm.removeTextChangedListener(this);
            bm.addTextChangedListener(this);
        }else  if(item.getItemType()==SendFile){
            binding.setVariable(BR.data, item);
            ContentBean taskSendBean = (ContentBean) item;

            RadioGroup radioGroup_cotent = holder.getView(R.id.radio_content);
            // The choice is shown only when is_content_review is 1. Because it is reported from
            // convert, the callback hears it on every bind, even if the user never touches it.
            if(taskSendBean.is_content_review==1){
                holder.getView(R.id.layout_content).setVisibility(View.VISIBLE);
                radioGroup_cotent .setVisibility(View.VISIBLE);
                radioGroup_cotent.setTag(holder);
                radioGroup_cotent.setOnCheckedChangeListener(this);
                //默认选项的点击事件处理；
                if (((RadioButton) radioGroup_cotent.getChildAt(0)).isChecked()) {
                    adapterBack.BackContent("1");
                } else {
                    adapterBack.BackContent("2");
                }
            }else{
                holder.getView(R.id.layout_content).setVisibility(View.GONE);
                // With the choice hidden, the stored content_review is sent as text.
                adapterBack.BackContent(taskSendBean.content_review+"");
            }

            RadioGroup radioGroup_bm = holder.getView(R.id.radio_bm);
            // Same as the content group, but the default choice is reported before the listener
            // is attached.
            if(taskSendBean.is_secret_review==1){
                holder.getView(R.id.layout_bm).setVisibility(View.VISIBLE);
                radioGroup_bm.setVisibility(View.VISIBLE);
                //默认选项的点击事件处理；
                if (((RadioButton) radioGroup_bm.getChildAt(0)).isChecked()) {
                    adapterBack.BackBm("1");
                } else {
                    adapterBack.BackBm("2");
                }
                radioGroup_bm.setTag(holder);
                radioGroup_bm.setOnCheckedChangeListener(this);
            }else{
                holder.getView(R.id.layout_bm).setVisibility(View.GONE);
                // With the choice hidden, the stored secret_review is sent as text.
                adapterBack.BackBm(taskSendBean.secret_review+"");
            }

            // From here on, a SendFile row wires the same radio, button and edt as a participate
            // row.
            holder.getView(R.id.btn_sure).setOnClickListener(this);
            RadioGroup radioGroup = holder.getView(R.id.radio);
            EditText bm= holder.getView(R.id.edt);
            bm.removeTextChangedListener(this);
            bm.addTextChangedListener(this);

            radioGroup.setTag(holder);
            radioGroup.setOnCheckedChangeListener(this);
        }else  if(item.getItemType()==Leave){
            // A Leave row binds the item without a ContentBean cast and wires only the button and
            // the radio.
            binding.setVariable(BR.data, item);
            holder.getView(R.id.btn_sure).setOnClickListener(this);
            RadioGroup radioGroup = holder.getView(R.id.radio);
            radioGroup.setTag(holder);
            radioGroup.setOnCheckedChangeListener(this);
        }
    }

    /**
     * Events are routed by group id because one listener serves every group. radio_content and
     * radio_bm follow the child-0 rule used in convert.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if(group.getId()==R.id.radio){
           RecycleBindingHolder holder = (RecycleBindingHolder)group.getTag();
            EditText bm= holder.getView(R.id.edt);

            ContentBean taskBean = (ContentBean) mData.get(holder.getLayoutPosition());
            // Walks the children in order and stops at the first checked RadioButton. The index
            // counts every child: for children [button, other view, button], checking the last
            // gives i = 2 and Back("2"). Index 0 sends "1"; any other index sends nothing.
            for (int i = 0; i < group.getChildCount(); i++) {
                Object radioButton = group.getChildAt(i);
                if (radioButton instanceof RadioButton) {
                    if (((RadioButton) radioButton).isChecked()) {
                        if(adapterBack!=null&&i==0){
                            adapterBack.Back("1");
                        }else if(adapterBack!=null&&i==2){
                            adapterBack.Back("2");
                        }
                        break;
                    }
                }
            }
        }else if(group.getId() ==R.id.radio_content){
            if (((RadioButton) group.getChildAt(0)).isChecked()) {
                adapterBack.BackContent("1");
            } else {
                adapterBack.BackContent("2");
            }
        }else if(group.getId()==R.id.radio_bm){
            if (((RadioButton) group.getChildAt(0)).isChecked()) {
                adapterBack.BackBm("1");
            } else {
                adapterBack.BackBm("2");
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btn_sure){
            if(adapterBack!=null){
                adapterBack.OnClick();
            }
        }else if(v.getId()==R.id.btn_sure_qt){
            // The qt row always sends "1", and before OnClick, so the receiver has the flag when
            // it handles the submit.
            if(adapterBack!=null){
                adapterBack.Back("1");
                adapterBack.OnClick();
            }
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Every row's edt shares this watcher, so Mark cannot tell which row the text came from.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if(adapterBack!=null){
            adapterBack.Mark(s.toString());
        }
    }
}
