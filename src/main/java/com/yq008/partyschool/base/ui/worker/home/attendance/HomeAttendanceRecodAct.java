/*
 * Shows a class's attendance record as a web page and lets the user re-sort it from a title bar
 * popup. The page URL is built from a fixed path, the class id from the Intent and an order
 * segment. The first load uses order 0, and each choice in the popup reloads the page with the
 * chosen row index as the order.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbWebBackActivity;
import com.yq008.partyschool.base.databean.common.TextCheckModel;
import com.yq008.partyschool.base.ui.common.ui.dialog.TextCheckPopupWindow;

import java.util.ArrayList;

/**
 * H5考勤记录
 */

public class HomeAttendanceRecodAct extends AbWebBackActivity {

    private String class_id;
    /**
     * Ends in "c_id=", so the class id is added straight after it, followed by "/order/N". For
     * class id "12" the first load uses "…c_id=12/order/0".
     */
    private String url_head = ConfigUrl.getDomain() + "/index.php?m=Teacher&c=H5&a=checkingList&c_id=";
    private TextCheckPopupWindow popupWindow;
    private ArrayList<TextCheckModel> list;

    public static void actionStart(Context context, String class_id) {
        Intent intent = new Intent(context, HomeAttendanceRecodAct.class);
        intent.putExtra("class_id", class_id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // The key "class_id" has to match the one that actionStart puts in the Intent.
        class_id = getIntent().getStringExtra("class_id");
        // The web view has to be set up before loadUrl is called on web.
        initWebView((ViewGroup) findView(R.id.webContent));
        // Order 0 matches the "默认" item, which starts out checked in the popup.
        web.loadUrl(url_head + class_id + "/order/0");

        titleBar.setRightText(getString(R.string.sequence))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Built only on the first tap, so the checked item is kept between
                        // openings.
                        if (popupWindow == null) {
                            list = new ArrayList<>();
                            list.add(new TextCheckModel("默认", true));
                            list.add(new TextCheckModel("到课率最高", false));
                            popupWindow = new TextCheckPopupWindow(HomeAttendanceRecodAct.this, titleBar.getRightTextView());
                            popupWindow.setPopBgTransParent(true);
                            popupWindow.setListener(new TextCheckPopupWindow.Listener() {
                                @Override
                                public void onNext(int position) {
                                    // The row index is used as the order value directly; choosing
                                    // index 1 loads "/order/1".
                                    web.loadUrl(url_head + class_id + "/order/" + position);
                                    popupWindow.setCheck(position);
                                    popupWindow.dismiss();

                                }
                            }, list);

                        }
                        popupWindow.show();
                    }
                });

    }


    @Override
    public int setContentView() {
        // Supplies the layout that holds the webContent container used in init().
        return R.layout.tea_home_attendance_recod;
    }

    @Override
    public String setTitle() {
        return getString(R.string.attendance_record);
    }

}
