/*
 * Shows a centered dialog, three quarters of the screen wide, where the user types a name for a
 * new contact group. Cancel only dismisses the dialog. Confirm checks the trimmed text and posts a
 * createNewGroup request, with the current user's id as p_id and the name as g_name. On a
 * successful response it calls the listener and then dismisses.
 */
package com.yq008.partyschool.base.ui.worker.contact.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.ab.AbBindingAct;

/**
 * 创建我的通讯录分组
 */
public class DialogContactsMyGroupAdd extends Dialog {

    /**
     * Called once the group has been created, just before the dialog closes.
     */
    DialogContactsMyGroupAdd.OnClickListener listener;
    /**
     * The hosting activity supplies strings and sends the request, and its type decides where the
     * user id is read from.
     */
    private final AppActivity act;

    public interface OnClickListener {
        void onDialogClick();
    }

    int roomId;

    public DialogContactsMyGroupAdd(AppActivity act, DialogContactsMyGroupAdd.OnClickListener listener) {
        super(act, R.style.Dialog);
        this.act = act;
        this.listener = listener;
        setContentView(R.layout.dialog_tea_contacts_my_group_add);
        et_content = findViewById(R.id.et_content);
        initWindowParams();
        findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSet();
            }
        });
    }

    private EditText et_content;

    private void initWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is a fraction of the screen: a 1080 px wide screen gives (int)(1080 * 0.75) =
        // 810 px.
        lp.width = (int) (AutoLayoutConifg.getInstance().getScreenWidth() * 0.75);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    private void requestSet() {
        // The text is trimmed so a name of only spaces counts as empty and is rejected before any
        // request is sent.
        String content = et_content.getText().toString().trim();
        if (content.length() == 0) {
            MyToast.showError("请输入分组名字");
            return;
        }
        ParamsString params = new ParamsString("createNewGroup");
        // If the host is an AbActivity, the id comes from AbActivity's static user; otherwise the
        // host is cast to AbBindingAct and its static user is read.
        if (act instanceof AbActivity) {
            AbActivity act = (AbActivity) this.act;
            params.add("p_id", AbActivity.user.id);
        } else {
            AbBindingAct act = (AbBindingAct) this.act;
            params.add("p_id", AbBindingAct.user.id);
        }
        params.add("g_name", content);
        act.sendBeanPost(BaseBean.class, params, act.getString(R.string.loading), new HttpBaseBeanCallBack() {
            @Override
            public void onSucceed(BaseBean bean) {
                // On a non-success bean nothing happens, so the dialog stays open and the user can
                // try again.
                if (bean.isSuccess()) {
                    listener.onDialogClick();
                    dismiss();
                }
            }
        });
    }
}
