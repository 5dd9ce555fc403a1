/*
 * Hosts two child fragments in R.id.framelayout and switches between them with a radio group:
 * Fm_Election (type "1") for the first button and RZ_Received (type "2") for the third.
 * onViewCreated reuses children already registered under the tags "election" and "received" and
 * adds only the missing ones, then shows the election fragment with the first button checked.
 * setList forwards a LatelyPerson list to the election fragment, so it works only after
 * onViewCreated.
 */
package com.yq008.partyschool.base.ui.worker.home.zgrz;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.FmLJournalBinding;
import com.yq008.partyschool.base.db.bean.LatelyPerson;

import java.util.List;

public class L_Journal extends AbBindingFragment<FmLJournalBinding> implements RadioGroup.OnCheckedChangeListener {
    private Fm_Election fm_election;
    private RZ_Received rz_received;
    private FragmentManager manager;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        manager = getChildFragmentManager();
        // Looking up by tag keeps a restored child manager from getting a second copy of each
        // fragment.
        rz_received = (RZ_Received) manager.findFragmentByTag("received");
        fm_election = (Fm_Election) manager.findFragmentByTag("election");
        FragmentTransaction transaction = manager.beginTransaction();
        if (rz_received == null) {
            transaction.add(R.id.framelayout, rz_received = getReceived("2"), "received");
        }
        if (fm_election == null) {
            transaction.add(R.id.framelayout, fm_election = getElection("1"), "election");
        }
        // commitAllowingStateLoss lets the transaction commit even after the host's state has been
        // saved.
        transaction.show(fm_election)
                .hide(rz_received)
                .commitAllowingStateLoss();
        ((RadioButton) binding.radio.getChildAt(0)).setChecked(true);
        // The listener is attached after the first button is checked, so that initial check does
        // not run onCheckedChanged.
        binding.radio.setOnCheckedChangeListener(this);
    }

    /**
     * fm_election is assigned in onViewCreated; calling this earlier throws NullPointerException.
     */
    public void setList(List<LatelyPerson> list) {
        fm_election.setList(list);
    }

    /**
     * The type string reaches the fragment through its arguments under the key "type".
     */
    public RZ_Received getReceived(String type) {
        RZ_Received fm = new RZ_Received(null);
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fm.setArguments(bundle);
        return fm;
    }

    public Fm_Election getElection(String type) {
        Fm_Election fm = new Fm_Election();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fm.setArguments(bundle);
        return fm;
    }

    @Override
    public int setContentView() {
        return R.layout.fm_l_journal;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Works by child index rather than checkedId: index 0 shows the election fragment, index 2
        // calls showMy, and any other checked index, such as 1, changes nothing.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);//找到选中的那个，然后再拿出来
            if (child instanceof RadioButton) {
                if (((RadioButton) child).isChecked()) {
                    if (i == 0) {
                        manager.beginTransaction().show(fm_election).hide(rz_received).commitAllowingStateLoss();
                        return;
                    } else if (i == 2) {
                        showMy();
                        return;
                    }
                }
            }
        }
    }

    @Override
    protected String setTitle() {
        return null;
    }

    /**
     * When another button is checked, checking index 2 fires onCheckedChanged, which calls showMy
     * again; that nested setChecked is a no-op on the already checked button, so the recursion
     * stops after one extra transaction.
     */
    public void showMy() {
        ((RadioButton) binding.radio.getChildAt(2)).setChecked(true);
        manager.beginTransaction().show(rz_received).hide(fm_election).commitAllowingStateLoss();
    }
}
