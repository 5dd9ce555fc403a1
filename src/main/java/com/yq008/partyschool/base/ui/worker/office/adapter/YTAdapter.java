/*
 * Lists topics, each with an operation area whose click takes one of two paths chosen by
 * item.btn_str. When it equals the adapter's btn_str the adapter posts xwMeetEndNotice; otherwise
 * it toggles the item's isShow flag and shows a PopShow whose Start and End choices ask for
 * confirmation, then post xwReportReadyNotice with status "1" or "3". Both posts carry the xwma_id
 * given to setxwma_id, so it must be set before any click, and each success rewrites btn_str and
 * rebinds the list.
 */
package com.yq008.partyschool.base.ui.worker.office.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.office.bean.Detail_Bean;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.PopShow;
import com.yq008.partyschool.base.utils.HintDialog;

public class YTAdapter extends RecyclerBindingAdapter<Detail_Bean.Data.ApplyInfo.ChooseContent> {


    /**
     * Public, and compared by value with each item's btn_str; an item carrying this text takes the
     * xwMeetEndNotice path.
     */
    public String btn_str = "决议追踪";
    private AbBindingAct act;
    /**
     * One confirm dialog for all rows; each Start or End re-registers its callback, so confirming
     * acts on the row and status chosen last.
     */
    private HintDialog hintDialog;
    private MyDialog dialog;
    private String xwma_id;

    public YTAdapter(AbBindingAct act) {
        super(R.layout.item_office_yt);
        this.act = act;
        hintDialog = new HintDialog(act);
        dialog = new MyDialog(act);
    }

    /**
     * Stores the value sent as xwma_id in both requests; until called it is null.
     */
    public void setxwma_id(String xwma_id) {
        this.xwma_id = xwma_id;
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, Detail_Bean.Data.ApplyInfo.ChooseContent item) {

        binding.setVariable(BR.data, item);
        LinearLayout operationLayout = holder.getView(R.id.operation_layout);


        // A null btn_str hides the whole operation area, which is how a row loses its button after
        // xwMeetEndNotice succeeds.
        if (item.btn_str == null) {
            operationLayout.setVisibility(View.GONE);
        } else {
            operationLayout.setVisibility(View.VISIBLE);
        }

        // Set on every bind, replacing the previous listener, so a click acts on the item bound to
        // this holder now.
        operationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btn_str.equals(item.btn_str)) {
                    xwMeetEndNotice(holder, item);
                } else {
                    DilogShow(holder, operationLayout, item);
                }
            }
        });
    }

    private void DilogShow(RecycleBindingHolder holder, LinearLayout operationLayout, Detail_Bean.Data.ApplyInfo.ChooseContent item) {
        // Flips the flag on the entry at the holder's current position and rebinds every row; a
        // second click while it is set flips it back to false and shows no popup.
        getData().get(holder.getLayoutPosition()).isShow = !getData().get(holder.getLayoutPosition()).isShow;
        notifyDataSetChanged();
        if (getData().get(holder.getLayoutPosition()).isShow) {
            PopShow show = new PopShow(act, operationLayout);
            show.show();
            show.setPopShowLinsner(new PopShow.PopShowLinsner() {
                @Override
                public void Start() {
                    hintDialog.setHead_text("确认议题开始？");
                    hintDialog.setBtnText("否", "是");
                    hintDialog.show();
                    hintDialog.onListener(new HintDialog.HintDialogBack() {
                        @Override
                        public void Back() {
                            xwReportReadyNotice(holder, item, "1");
                        }
                    });
                }

                @Override
                public void End() {
                    hintDialog.setHead_text("确认议题结束？");
                    hintDialog.setBtnText("否", "是");
                    hintDialog.show();
                    hintDialog.onListener(new HintDialog.HintDialogBack() {
                        @Override
                        public void Back() {
                            xwReportReadyNotice(holder, item, "3");
                        }
                    });
                }
            });
            // Any dismissal resets the flag without a rebind, so the next click opens the popup
            // again.
            show.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    getData().get(holder.getLayoutPosition()).isShow = false;
                }
            });
        }
    }

    /**
     * 报告当前议题准备开始，结束
     */
    private void xwReportReadyNotice(RecycleBindingHolder holder, Detail_Bean.Data.ApplyInfo.ChooseContent item, String mStatus) {
        dialog.setCancelable(false);
        ParamsString params = new ParamsString("xwReportReadyNotice");
        params.add("xwma_id", xwma_id);
        params.add("xwra_id", item.xwra_id);
        params.add("status", mStatus);
        act.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, params, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int tag, BaseBean result) {
                // On success the text becomes "操作", which differs from the adapter's btn_str, so
                // later clicks still open the popup; the message is shown either way.
                if (result.isSuccess()) {
                    item.btn_str = "操作";
                    notifyDataSetChanged();
                }
                dialog.dismiss();
                Toast.show(result.msg);
            }
        });
    }

    /**
     * 会议结束
     */
    private void xwMeetEndNotice(RecycleBindingHolder holder, Detail_Bean.Data.ApplyInfo.ChooseContent item) {
        dialog.setCancelable(false);
        ParamsString params = new ParamsString("xwMeetEndNotice");
        params.add("xwma_id", xwma_id);
        params.add("xwra_id", item.xwra_id);
        // Adds the current user's id, read from AbBindingAct's static user.
        params.add("p_id", AbBindingAct.user.id);
        act.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, params, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int tag, BaseBean result) {
                if (result.isSuccess()) {
                    // Clearing btn_str hides the operation area on the rebind that follows.
                    item.btn_str = null;
                    notifyDataSetChanged();
                }
                dialog.dismiss();

                Toast.show(result.msg);
            }
        });
    }

}
