/*
 * Lets the user pick people from a grouped list hosted in ZGKQPersonFm and returns the pick to the
 * caller. The "MyApplyLeader", "MyApplyPerson" and "zgrz" extras are checked only for presence.
 * They change the title and the prompt shown when nothing is chosen. Results leave by two paths
 * with the same shape: the confirm button reads the fragment's work id and user list, and
 * onActivityResult relays what a child screen sent back. Both set result code 1 with "workid" and
 * a serializable "user" list, then close.
 */
package com.yq008.partyschool.base.ui.worker.home.check;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.GkqpersonSelectBinding;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.ui.worker.home.check.fm.ZGKQPersonFm;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 展开二级列表.
 */
public class ZGKQPersonGroupAct extends AbBackBindingActivity<GkqpersonSelectBinding> {

    private ZGKQPersonFm fm;
    /**
     * Filled from the caller's "user" extra in onCreate, so it is null when the caller sends none;
     * it is public and the activity is handed to the layout binding.
     */
    public List<LatelyPerson> latelyPersons = new ArrayList<>();
    /**
     * Starts in leave-approval mode; any non-null "zgrz" extra turns it off, which makes the
     * empty-selection prompt ask for a recipient instead of an approver.
     */
    public boolean isZGKQ = true;//工考请假
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);

        latelyPersons = (List<LatelyPerson>) getIntent().getSerializableExtra("user");

        binding.setAct(this);
        // Only the presence of the extra matters; its value is never read.
        if (getIntent().getStringExtra("zgrz")!=null){
            isZGKQ = false;
        }
        // The listener refers to fm, which is assigned further down; it only runs on a later
        // click, after onCreate has finished.
        titleBar.setRightText(getString(R.string.determine)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String workid = fm.getWorkId();
                List<LatelyPerson> user = fm.getUser();
                if (workid == null||workid.equals("")){
                    // Prompt precedence matches setTitle: meeting leader first, then meeting
                    // participant, then isZGKQ picks between approver and recipient.
                    if (getIntent().getStringExtra("MyApplyLeader")!=null){
                        Toast.show("请选择参会领导");
                    }else if (getIntent().getStringExtra("MyApplyPerson")!=null){
                        Toast.show("请选择参会人员");
                    }else {
                        if (isZGKQ){
                            Toast.show("请选择审批人");
                        }else {
                            Toast.show("请选择发送人");
                        }
                    }

                }else {
                    Intent intent = new Intent();
                    intent.putExtra("workid",workid);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("user", (Serializable) user);
                    intent.putExtras(bundle);
                    setResult(1,intent);
                    closeActivity();
                }
            }
        });
        fm = new ZGKQPersonFm();
        openFragment(fm);
    }

    /**
     * Extras are tested in a fixed order, so the first one present wins; with both "MyApplyLeader"
     * and "zgrz" set, the title asks for meeting leaders.
     */
    public String setTitle(){
        if (getIntent().getStringExtra("MyApplyLeader")!=null){
            return "选择参会领导";
        }else if (getIntent().getStringExtra("MyApplyPerson")!=null){
            return "选择参会人员";
        }else if (getIntent().getStringExtra("zgrz")!=null){
            return "选择发送人";
        }else {
            return "选择审批人";
        }
    }


    @Override
    public int setContentView() {
        return R.layout.gkqperson_select;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null data is relayed whatever the request or result code, so this screen closes
        // too; a child that returns no intent leaves it open.
        if (data!=null){
            Intent intent = new Intent();
            intent.putExtra("workid",data.getStringExtra("workid"));
            // The list is packed again under the same "user" key, so callers get the same shape as
            // from the confirm button.
            List<LatelyPerson> user = (List<LatelyPerson>) data.getSerializableExtra("user");
            Bundle bundle = new Bundle();
            bundle.putSerializable("user", (Serializable) user);
            intent.putExtras(bundle);
            setResult(1,intent);
            closeActivity();
        }
    }

}
