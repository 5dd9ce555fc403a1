/*
 * Bare activity that shows the act_common_fragment layout through its binding base class, with no
 * back button and a null title; onCreate only hands off to the superclass.
 */
package com.yq008.partyschool.base.ui.common;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.databinding.ActCommonFragmentBinding;

public class CommonFragmentAct extends AbBindingAct<ActCommonFragmentBinding> {
    @Override
    public int setContentView() {
        return R.layout.act_common_fragment;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
}
