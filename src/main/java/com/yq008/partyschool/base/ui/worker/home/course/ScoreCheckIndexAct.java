/*
 * A back-enabled activity whose frame layout is filled on creation with the class list fragment.
 * That fragment then opens the student fragments itself.
 */
package com.yq008.partyschool.base.ui.worker.home.course;

import android.os.Bundle;

import com.yq008.basepro.applib.databinding.AppFrameLayoutBinding;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;

public class ScoreCheckIndexAct extends AbBackBindingActivity<AppFrameLayoutBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openFragment(ScoreCheckClassListFrgmt.class);
    }

    @Override
    public int setContentView() {
        return R.layout.app_frame_layout;
    }

    @Override
    public String setTitle() {
        return null;
    }
}
