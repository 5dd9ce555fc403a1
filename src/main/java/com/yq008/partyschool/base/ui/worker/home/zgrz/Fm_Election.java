/*
 * Hosts two child fragments in one frame and switches between them: RZ_Received shows the election
 * list, and Fm_Election_Detail edits its filters. The public fields statusstr, send_id, jlr_look,
 * startTime and endTime are the filter state the two children share. The detail page writes them,
 * and reStartReceived reloads the list from page 1 before showing it again. The "type" argument is
 * passed on to RZ_Received.
 */
package com.yq008.partyschool.base.ui.worker.home.zgrz;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.FmElectionBinding;
import com.yq008.partyschool.base.db.bean.LatelyPerson;

import java.util.List;

/**
 *  首页--中共日志---选举---选举总页面
 *
 *
 */
public class Fm_Election extends AbBindingFragment<FmElectionBinding> {
	private FragmentManager manager;
	public String statusstr = "全部";

	private RZ_Received rz_received;
	private Fm_Election_Detail fm_election_detail;
	public String send_id;
	private String type;
	public String jlr_look;
	public long startTime;
	public long endTime;

    @Override
    protected String setTitle() {
        return null;
    }
    @Override
	public int setContentView() {
		return R.layout.fm_election;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
    	binding.setFm(this);
		manager = getChildFragmentManager();
		// getArguments() must not be null and should carry "type"; otherwise this line throws.
		type=getArguments().getString("type");
		rz_received = (RZ_Received) manager.findFragmentByTag("received");
		fm_election_detail = (Fm_Election_Detail) manager.findFragmentByTag("detail");
		// Children are added only on first creation. After a restore both are found again by tag.
		// Within the chain, getRz_received() runs before show(rz_received) is evaluated, and the
		// inline assignment sets fm_election_detail before hide, so neither argument is null.
		if (rz_received == null)
			manager.beginTransaction().add(R.id.framelayout,getRz_received(),"received").add(R.id.framelayout,fm_election_detail=new Fm_Election_Detail(this),"detail").show(rz_received).hide(fm_election_detail).commitAllowingStateLoss();
	}
	public void setList(List<LatelyPerson> list) {
		fm_election_detail.setList(list);
	}
	//选举展示
	public void showReceived(){
    	manager.beginTransaction().show(rz_received).hide(fm_election_detail).commitAllowingStateLoss();
		// The status label on the list is synced from statusstr, which changeStatus on the detail
		// page may have toggled. This requires the child's view to exist.
		rz_received.binding.status.setText(statusstr);

	}
	//选举详情
	public void showElectionDetail(){
		// The form is reloaded from the shared state before it is shown, so edits that were never
		// submitted are dropped.
		fm_election_detail.redata();
		manager.beginTransaction().show(fm_election_detail).hide(rz_received).commitAllowingStateLoss();
	}
	public void setNew(){
    	rz_received.setNew();
	}
	private RZ_Received getRz_received(){
		rz_received=new RZ_Received(this);
		Bundle args=new Bundle();
		args.putString("type",type);
		rz_received.setArguments(args);
		return rz_received;
	}
	public void reStartReceived() {
		// Resetting to page 1 makes the new filters apply from the start instead of continuing an
		// old paging position.
		rz_received.setCurrentPage(1);
		rz_received.getListData();
		showReceived();
	}
}
