/*
 * Person-list variant of the group fragment with its own layout; its search extras carry only
 * SEARCH_SEND_SMS, because this override does not call the parent's and so adds no group id.
 */
package com.yq008.partyschool.base.ui.worker.home.check.fm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.R;

/**
 * 人员列表
 */

public class ZGKQPersonFm extends ZGKQGroupFm {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Intent getIntentExtraParmas(Intent intent) {
        return intent.putExtra("SEARCH_SEND_SMS", true);

    }

    @Override
    public int setContentView() {
        return R.layout.zgkqpersonfm;
    }

}
