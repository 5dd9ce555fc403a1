/*
 * Confirmation screen for logging in by scanned code: it reads the scanned text from the "result"
 * extra and waits for the user to confirm or cancel. Confirming splits that text into key-value
 * pairs with SplitURLUtil and posts them to the "QRCode" action, together with the current user's
 * id, type and phone. A successful reply shows the server message and closes the screen; a failed
 * reply only shows the error message.
 */
package com.yq008.partyschool.base.ui.common.ui;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.databinding.CommonScanCodeLoginBinding;
import com.yq008.partyschool.base.utils.SplitURLUtil;

import java.util.Map;

import org.json.JSONException;

/**
 * 扫码登录
 */
public class ScanCodeLoginAct extends AbBindingAct<CommonScanCodeLoginBinding> {
    private String result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        // This raw scan text is parsed only when the user taps the login button.
        result = getIntent().getStringExtra("result");
    }

    @Override
    public int setContentView() {
        return R.layout.common_scan_code_login;
    }

    public void onClick(View view) {
        int id = view.getId();
        // The button ids come from the bound layout; any other id is ignored.
        if (id == R.id.btn_login) {
            login();
        } else if (id == R.id.tv_un_login) {
            closeActivity();
        }
    }

    private void login() {
        Map<String, String> map = SplitURLUtil.getMapArr(result);
        ParamsString params = new ParamsString("QRCode");
        // The user type is sent as "1" for a student and "2" for anyone else.
        params.add("user_id",user.id)
                .add("user_type",user.isStutent()?"1":"2")
                .add("user_phone",user.phone)
        ;
        // Every pair parsed from the scan is added after the user fields, so the request carries
        // all of them.
        for (String key : map.keySet()) {
            params.add(key,map.get(key));
        }
        sendJsonObjectPost(params, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int whatCode, MyJsonObject bean) {
                try {
                    // The screen stays open on failure so the user can try again or cancel.
                    if (bean.isSuccess()) {
                        MyToast.showOk(bean.getMsg());
                        closeActivity();

                    } else {
                        MyToast.showError(bean.getMsg());
                    }
                } catch (JSONException e) {
                    // If reading the reply fails with a JSONException, the trace is printed and
                    // neither toast appears.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public String setTitle() {
        return "后台登录确认";
    }
}
