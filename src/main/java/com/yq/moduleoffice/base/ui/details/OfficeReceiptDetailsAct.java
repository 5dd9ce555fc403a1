/*
 * Receipt-detail screen that injects router fields before super.onCreate, gives a fixed title and
 * asks the base activity for a back button; it binds no data of its own.
 */
package com.yq.moduleoffice.base.ui.details;

import android.os.Bundle;

import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.utils.ARouterUtils;

/**
 * 回执详情
 */
public class OfficeReceiptDetailsAct extends AbActivity {
    DataOfficeSignDetail data;

    @Override
    public int setContentView() {
        return 0;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        ARouterUtils.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public String setTitle() {
        return "回执详情";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
