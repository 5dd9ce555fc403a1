/*
 * Dialog-styled activity that shows the text passed in the "msg" extra and can be left only
 * through its button. That button clears every activity tracked by AppActivityManager and opens
 * the login screen.
 */
package com.yq008.partyschool.base.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.yq008.basepro.util.AppActivityManager;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;

public class MsgDialogAct extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before setContentView, or requesting the window feature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉对话框的标题
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_msg_one);

        TextView tvMsg = findViewById(R.id.tv_dialog_msg);
        tvMsg.setText(getIntent().getStringExtra("msg"));

        findViewById(R.id.btn_mid).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppActivityManager.getInstance().removeAllActivity();
                MsgDialogAct.this.finish();
                MsgDialogAct.this.startActivity(new Intent(MsgDialogAct.this,LoginIndexAct.class));
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for the back key swallows it, so together with
        // setFinishOnTouchOutside(false) the button is the only exit.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
