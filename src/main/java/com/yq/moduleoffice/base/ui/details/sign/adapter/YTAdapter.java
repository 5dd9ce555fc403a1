/*
 * Binds agenda-item rows and runs the start, end and close actions that each row's button
 * triggers. When an item's btn_str equals the adapter's btn_str, a tap sends the close request at
 * once. Any other label toggles the item's isShow flag and, once it is true, opens a popup whose
 * start and end choices each ask for confirmation through a shared hint dialog before posting a
 * status change. A successful reply rewrites the item's btn_str and refreshes the whole list,
 * which decides what the next tap does. setxwma_id must be called first, since both requests send
 * that id.
 */
package com.yq.moduleoffice.base.ui.details.sign.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.PopShow;
import com.yq008.partyschool.base.utils.HintDialog;

public class YTAdapter extends RecyclerBindingAdapter<DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent> {

    /**
     * Public label that picks the direct close path. Each item's btn_str is compared against it on
     * every tap.
     */
    public String btn_str = "决议追踪";
    private HintDialog hintDialog;
    private MyDialog dialog;

    private AbBindingAct act;

    /**
     * Sent as "xwma_id" with both requests. It stays null until setxwma_id is called.
     */
    private String xwma_id;

    public void setxwma_id(String xwma_id) {
        this.xwma_id = xwma_id;
    }

    /**
     * Both dialogs are built once from the activity and reused for every row and request.
     */
    public YTAdapter(AbBindingAct act) {
        super(R.layout.item_yt);
        this.act = act;
        hintDialog = new HintDialog(act);
        dialog = new MyDialog(act);

    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent data) {
        binding.setVariable(BR.data, data);
        LinearLayout operation_layout = holder.getView(R.id.operation_layout);
        // A null label hides the whole operation area, so an item with no label cannot trigger any
        // action.
        if (data.btn_str == null) {
            operation_layout.setVisibility(View.GONE);
        } else {
            operation_layout.setVisibility(View.VISIBLE);
        }
        // The listener is set again on every bind, so a click always acts on the item this row
        // last showed.
        operation_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The check runs at click time, so a label changed by an earlier reply takes
                // effect without rebinding the listener.
                if (btn_str.equals(data.btn_str)) {
                    xwMeetEndNotice(holder,data);
                } else {
                    DilogShow(holder, operation_layout,data);
                }

            }
        });
    }

    /**
     * Flips the item's isShow flag at the holder's current position and refreshes the list. The
     * popup opens only when the flip leaves the flag true.
     */
    private void DilogShow(RecycleBindingHolder holder, LinearLayout operation_layout,DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent data) {
        getData().get(holder.getLayoutPosition()).isShow = !getData().get(holder.getLayoutPosition()).isShow;
        notifyDataSetChanged();
        // If the flag was already true, for example while a popup is still open, the flip leaves
        // it false and no popup is shown.
        if (getData().get(holder.getLayoutPosition()).isShow) {
            PopShow popShow = new PopShow(act, operation_layout);
            popShow.show();
            // Start sends status "1" and End sends status "3", each only after the user confirms
            // in the hint dialog.
            popShow.setPopShowLinsner(new PopShow.PopShowLinsner() {
                @Override
                public void Start() {
                    hintDialog.setHead_text("确认议题开始？");
                    hintDialog.setBtnText("否", "是");
                    hintDialog.show();
                    hintDialog.onListener(new HintDialog.HintDialogBack() {
                        @Override
                        public void Back() {
                            xwReportReadyNotice(holder,data,"1");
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
                            xwReportReadyNotice(holder,data,"3");
                        }
                    });
                }

            });
            // Clearing the flag on dismiss means the next tap flips it back to true and opens the
            // popup again.
            popShow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    getData().get(holder.getLayoutPosition()).isShow = false;


                }
            });

        }
    }

    /**
     * Posts the "xwReportReadyNotice" action with the meeting id, the item's xwra_id and the
     * chosen status to the office URL.
     */
    private void xwReportReadyNotice(RecycleBindingHolder holder, DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent data, String status) {
        dialog.setCancelable(false);
        ParamsString paramsString = new ParamsString("xwReportReadyNotice");
        paramsString.add("xwma_id", xwma_id);
        paramsString.add("xwra_id", data.xwra_id);
        paramsString.add("status", status);
        // The final copy keeps the row's item reachable inside the callback, whose own parameter
        // is also named data.
        final DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent item = data;
        act.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean data) {
                if (data.isSuccess()) {
                    // After this, the label no longer equals btn_str, so later taps open the popup
                    // again. The item passed in is updated, whatever row the holder shows now.
                    item.btn_str = "操作";
                    notifyDataSetChanged();
                }
                // On every reply that reaches onSucceed, the dialog is dismissed and the server
                // message is shown, whether or not it reports success.
                dialog.dismiss();
                Toast.show(data.msg);
            }
        });
    }

    /**
     * Posts the "xwMeetEndNotice" action with the meeting id, the item's xwra_id and the logged-in
     * user's id.
     */
    private void xwMeetEndNotice(RecycleBindingHolder holder, DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent data) {
        dialog.setCancelable(false);
        ParamsString paramsString = new ParamsString("xwMeetEndNotice");
        paramsString.add("xwma_id", xwma_id);
        paramsString.add("xwra_id", data.xwra_id);
        paramsString.add("p_id", AbBindingAct.user.id);
        final DataOfficeSignDetail.Data.ApplyInfo.ChooseOfficeContent item = data;
        act.sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean data) {
                if (data.isSuccess()) {
                    // A null label hides the operation area on the next bind, which the refresh
                    // below triggers, so no further action can be taken on this item.
                    item.btn_str =null;
                    notifyDataSetChanged();
                }
                dialog.dismiss();
                Toast.show(data.msg);
            }
        });

    }

}
