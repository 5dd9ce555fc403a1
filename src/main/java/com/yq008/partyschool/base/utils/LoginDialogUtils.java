/*
 * Asks the user to log in as staff or as a student by reusing the hint dialog layout, its confirm
 * button labelled for staff and its cancel button for students. show stores the JSON object from
 * the login response, and a click passes the matching nested object ("personnel" or "student") to
 * LoginDialogBack. The buttons have click handlers only after onListener has been called, and
 * clicks read the object given to the last show call.
 */
package com.yq008.partyschool.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.yq008.partyschool.base.R;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginDialogUtils implements View.OnClickListener {
    public Dialog dialog;
    public TextView head_text,teacher,student;
    private LoginDialogBack dialogBack;
    private JSONObject jsonObject;
    private float density;

    public LoginDialogUtils(Activity context) {
        dialog = new Dialog(context, R.style.all_diog);
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        View view = LayoutInflater.from(context).inflate(R.layout.hint_dialog, null);
        head_text = view.findViewById(R.id.hinttv);
        teacher = view.findViewById(R.id.btn_sure);
        student = view.findViewById(R.id.cancel);
        dialog.setContentView(view);
        Display d = context.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Width is the screen width less pxtodp(50), which is 50 multiplied by density and
        // rounded, e.g. 150 at density 3.
        p.width = d.getWidth() - pxtodp(50);
        dialog.getWindow().setAttributes(p);//设置生效
        dialog.getWindow().setWindowAnimations(R.style.Dilog_anim);
        dialog.setCanceledOnTouchOutside(false);

    }




    public int pxtodp(float pxVal) {
        return (int) (pxVal * density + 0.5f);
    }

    /**
     * Click handlers are attached here and not in the constructor, so until this is called the
     * buttons do nothing.
     */
    public void onListener(LoginDialogBack dialogBack) {
        teacher.setOnClickListener(this);
        student.setOnClickListener(this);
        this.dialogBack = dialogBack;
    }

    /**
     * Labels are set on each show, and the JSON object is kept for the later click.
     */
    public void show(JSONObject jsonObject) {
        teacher.setText("教职工");
        student.setText("学员");
        head_text.setText("请选择登录身份");
        this.jsonObject = jsonObject;
        dialog.show();
    }



    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_sure) {//确定
            // The dialog closes before the callback runs.
            dismiss();
            if (dialogBack!=null)
                try {
                    // A JSONException from the lookup or from the callback is caught and printed,
                    // so the callback is simply skipped or cut short.
                    dialogBack.TeacherBack(getJsonObj("personnel"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        } else if (viewId == R.id.cancel) {//取消
            dismiss();
            if (dialogBack!=null)
                try {
                    dialogBack.UserBack(getJsonObj("student"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }


    private JSONObject getJsonObj(String key) throws JSONException {
        // isNull is true when the key is absent or holds JSON null, and both give null; a value
        // that is not an object makes getJSONObject throw JSONException.
        if (jsonObject.isNull(key)) {
            return null;
        } else {
            return jsonObject.getJSONObject(key);
        }
    }

    public interface LoginDialogBack {
         /**
          * UserBack receives the "student" object and TeacherBack the "personnel" object; either
          * may be null.
          */
         void  UserBack(JSONObject object) throws JSONException;
         void  TeacherBack(JSONObject object) throws JSONException;
    }
}
