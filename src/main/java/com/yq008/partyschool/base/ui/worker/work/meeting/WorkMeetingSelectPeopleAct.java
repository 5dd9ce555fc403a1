/*
 * Hosts WorkmeetingSelectPeopleListFragment inside the shared common_fragment layout for choosing
 * meeting participants. onCreate copies the is_office, id, type and apply_info_id extras into
 * public fields. It then opens the fragment with the group id and the Extra.isReturnId flag taken
 * from the same Intent.
 */
package com.yq008.partyschool.base.ui.worker.work.meeting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.constant.Extra;

public class WorkMeetingSelectPeopleAct extends AbBackActivity {
    /**
     * Sends no extras, so IS_OFFICE is false, the string fields are null, and the fragment gets a
     * null group id with isReturnId false.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, WorkMeetingSelectPeopleAct.class);
        context.startActivity(intent);
    }

    public boolean IS_OFFICE;
    public String id, type, apply_info_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IS_OFFICE = getIntent().getBooleanExtra("is_office", false);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        apply_info_id = getIntent().getStringExtra("apply_info_id");
        WorkmeetingSelectPeopleListFragment workGroupListFragment =
                WorkmeetingSelectPeopleListFragment.newInstance(getIntent().getStringExtra("EXTRA_STRING_GROUP_ID"), getIntent().getBooleanExtra(Extra.isReturnId, false));
        openFragment(workGroupListFragment);

    }

    @Override
    public int setContentView() {
        return R.layout.common_fragment;
    }

    @Override
    public String setTitle() {
        return getString(R.string.select_participant);
    }
}
