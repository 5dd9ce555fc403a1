/*
 * Shows the guide pager opened by the launch screen. The pages come either from the guide pictures
 * on storage or from three bundled images. The close buttons it wires up all lead through
 * onOpenActivity, which opens school selection when no domain is set and the login page otherwise,
 * then finishes the guide.
 */
package com.yq008.partyschool.base.ui.launch;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.yq008.basepro.applib.AppGuideAct;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;
import com.yq008.partyschool.base.ui.selectapp.LoginPartySchoolSelectAct;

import java.util.ArrayList;
import java.util.List;

public class SplashAct extends AppGuideAct {

    List<View> views;
    private LayoutInflater inflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getIntent()) views = new ArrayList<>();
        inflater = getLayoutInflater();
        // Example with three stored pictures: page 0 shows btn_close, page 2 shows btn_close1, and
        // page 1 has no close button. With a single picture, only btn_close is wired, because the
        // i == 0 branch is checked first.
        if (hasSDPic()) {
            for (int i = 0; i < guidePics.size(); i++) {
                View view = inflater.inflate(R.layout.splash_view, null);
                if (i == 0) setClose(view.findViewById(R.id.btn_close));
                else if (i == guidePics.size() - 1) {
                    setClose(view.findViewById(R.id.btn_close1));
                }
                views.add(view);
            }
        } else {
            addPic(R.mipmap.guide1);
            addPic(R.mipmap.guide2);
            // For the bundled images, only the third page gets a close button.
            setClose(addPic(R.mipmap.guide3).findViewById(R.id.btn_close1));
        }
        setGuideView((ViewPager) findView(R.id.vp_guide), views);
    }

    /**
     * Inflates one page, uses the drawable as its background, and appends it to the pager list in
     * call order. It returns the page so the caller can find its buttons.
     */
    private View addPic(int drawable) {
        View v = inflater.inflate(R.layout.splash_view, null);
        ((ImageView) v.findViewById(R.id.iv_ad)).setBackgroundResource(drawable);
        views.add(v);
        return v;
    }

    @Override
    public void onOpenActivity() {
        if (ConfigUrl.getDomain() == null) {
            openActivity(LoginPartySchoolSelectAct.class);
        } else {
            openActivity(new Intent(activity, LoginIndexAct.class));
        }
        closeActivity();
    }

    @Override
    public int setContentView() {
        return R.layout.splash;
    }

    /**
     * Makes the button visible and sends its taps to onOpenActivity, which leaves the guide.
     */
    private void setClose(View v) {
        v.setVisibility(View.VISIBLE);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOpenActivity();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
