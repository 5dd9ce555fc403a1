/*
 * Hosts a search-result fragment for choosing an approver and hands the choice back to the screen
 * that opened it. The search text from the "STRING_Conent" extra goes to the fragment as an
 * argument. The title bar's confirm button reads the fragment's work id and selected people. When
 * a work id is present it returns both with result code 1 and closes; otherwise it only shows a
 * toast asking for an approver.
 */
package com.yq008.partyschool.base.ui.worker.home.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.ui.worker.home.check.fm.ZGKQSearchAddListFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZGKQPersonAct extends AbBackActivity {

    ZGKQSearchAddListFragment fragment = new ZGKQSearchAddListFragment();
    public List<LatelyPerson> latelyPersons = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        fragment = new ZGKQSearchAddListFragment();
        titleBar.setRightText(getString(R.string.determine)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String workid = fragment.getWorkId();
                List<LatelyPerson> user = fragment.getUser();
                // Null and the empty string both count as nothing chosen, so the screen stays
                // open.
                if (workid ==null||workid.equals("")){
                    Toast.show("请选择审批人");
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("workid",workid);
                    Bundle bundle = new Bundle();
                     // The list from the fragment is cast to Serializable so it can travel under
                     // the "user" key.
                     bundle.putSerializable("user", (Serializable) user);
                    intent.putExtras(bundle);
                    // Result code 1 is used rather than the platform's RESULT_OK, so callers must
                    // test for 1.
                    setResult(1,intent);
                    closeActivity();
                }
            }
        });
        // The search text is copied from the launching intent into the fragment's arguments under
        // the same key before the fragment is opened.
        Bundle bundle = new Bundle();
        bundle.putString("STRING_Conent",getIntent().getStringExtra("STRING_Conent"));
        fragment.setArguments(bundle);
        openFragment(fragment);
    }

    public String setTitle(){
        return getString(R.string.search_result);
    }

    @Override
    public int setContentView() {
        return R.layout.common_fragment;
    }
}
