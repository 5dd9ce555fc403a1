/*
 * Filter form for the election list. It holds a start and end date, the chosen launch people shown
 * as an avatar grid, and a read-status toggle. Dates and people are working copies: redata loads
 * them from the parent Fm_Election and GzrzAct, and submit writes them back, builds a comma-joined
 * send_id and makes the parent reload. The status toggle is different, since it writes to the
 * parent and triggers a reload at once. Picking people opens ZGKQPersonGroupAct through GzrzAct
 * with request code Launch_people.
 */
package com.yq008.partyschool.base.ui.worker.home.zgrz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildLongClickListener;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.GridSpacingItemDecoration;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.DateHelper;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.FmElectionDetailBinding;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.ui.dialog.PopupDateSelector;
import com.yq008.partyschool.base.ui.worker.home.adapter.Zgrz_name_Adapter;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQPersonGroupAct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 *  首页--中共日志---选举---选举总页面---选举详情子页面
 *
 *
 */
public class Fm_Election_Detail extends AbBindingFragment<FmElectionDetailBinding> {
	/**
	 * Matches the span count of 5 given to the GridLayoutManager, so the grid spacing lines up
	 * with the columns.
	 */
	private final int ROW_COUNT = 5;
	private Fm_Election fm_election;
	private GzrzAct act;
	private Zgrz_name_Adapter nameadapter;
	private List<LatelyPerson> Launch_people_list;
    private PopupDateSelector startSelector;
	public long startTime;
	private PopupDateSelector endSelector;
	public long endTime;
	public Fm_Election_Detail(Fm_Election  fm_election) {
	this.fm_election=fm_election;
	}
	/** For the system, which restores the fragment under its Fm_Election. */
	public Fm_Election_Detail() {
	}

    @Override
    protected String setTitle() {
        return null;
    }

    public void redata(){
		// This takes the activity's list by reference, so later removals here also change
		// act.Launch_people_list.
		Launch_people_list=act.Launch_people_list;
		startTime=fm_election.startTime;
		endTime=fm_election.endTime;
		binding.status.setText(fm_election.statusstr);
		// A value of 0 means "no date chosen" everywhere in this class, and the label then shows
		// the "请选择" prompt.
		if(startTime!=0) {
			Date da = new Date();
			da.setTime(startTime);
			binding.startTime.setText(new DateHelper().format(da, "yyyy年MM月dd日"));
		}else{
			binding.startTime.setText("请选择");
		}
		if(endTime!=0){
			Date da = new Date();
			da.setTime(endTime);
			binding.endTime.setText(new DateHelper().format(da,"yyyy年MM月dd日"));
			// The people grid is rebuilt only on this branch, when an end date is set; otherwise
			// it keeps its last contents.
			setList();
		}else{
			binding.endTime.setText("请选择");
		}
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setIsOnTouch(false);
		binding.setFm(this);
		act=(GzrzAct) getAbActivity();
		// When the system recreates this fragment through the no-arg constructor, the parent is
		// recovered here.
		if(fm_election==null) fm_election=(Fm_Election) getParentFragment();
		initView();
	}

	/**
	 * The grid holds one cell per person plus one trailing add cell. Three people give four items,
	 * with the add cell at position 3. The path is the domain followed by p_photo.
	 */
	public void setList(){
		List<ImageItem> beans = new ArrayList<>();
		for(int i=0;i<Launch_people_list.size();i++) {
			LatelyPerson person = Launch_people_list.get(i);
			ImageItem bean = new ImageItem();
			bean.path= ConfigUrl.getDomain()+person.p_photo;
			bean.name=person.p_name;
			beans.add(bean);
		}
		// 末尾的空项作为添加按钮
		beans.add(new ImageItem());
		nameadapter.setNewData(beans);
	}
	public void setList(List<LatelyPerson> list){
		this.Launch_people_list=list;
		setList();
	}
	private void initView() {
		binding.nameRecyclerview.setLayoutManager(new GridLayoutManager(activity, 5){

			@Override
			public boolean canScrollVertically() {
				return false;
			}
		});
		nameadapter = new Zgrz_name_Adapter(this,true);
		nameadapter.setAddIconImage(R.mipmap.add_circle_icon);
		nameadapter.setShowText(true);
		nameadapter.setShowcircle(true);
		setListener();

		binding.nameRecyclerview.setAdapter(nameadapter);

		binding.nameRecyclerview.addItemDecoration(new GridSpacingItemDecoration(
				/*spanCount    = */ROW_COUNT,
				/*spacingPx    = */AutoUtils.getWidthSize(25),
				/*includeEdge  = */false));


	}

	private void setListener() {

		nameadapter.setOnItemChildClickListener(new OnItemChildClickListener<ImageItem, Zgrz_name_Adapter>() {

			@Override
			public void onItemChildClick(Zgrz_name_Adapter adapter, View view, ImageItem item, int position) {
				// Only the trailing add cell has a null path, so this check is what tells the add
				// button apart from a person's cell.
				if (view.getId() == R.id.layout && item.path == null) {
					Intent intent = new Intent(activity,ZGKQPersonGroupAct.class);
					Bundle bundle = new Bundle();
					intent.putExtra("zgrz","");
					// The cast needs the runtime list to be Serializable, as ArrayList is. The
					// result returns to GzrzAct.onActivityResult under act.Launch_people.
					bundle.putSerializable("user", (Serializable) Launch_people_list);
					intent.putExtras(bundle);
					act.startActivityForResult(intent,act.Launch_people);
				}
			}
		});

		nameadapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener<ImageItem, Zgrz_name_Adapter>() {
			@Override
			public boolean onItemChildLongClick(Zgrz_name_Adapter adapter, View view, ImageItem item, int position) {
				if (view.getId() == R.id.layout) {
					// Positions match the list because the grid is built in list order.
					// Long-pressing the add cell gives position == size, which removes nothing but
					// still rebuilds the grid.
					if(Launch_people_list.size()>position) Launch_people_list.remove(position);
					setList();
				}
				return false;
			}
		});
	}

	@Override
	public int setContentView() {
		return R.layout.fm_election_detail;
	}

	public void showReceived(View view) {
		if(fm_election!=null) fm_election.showReceived();

	}

	public void endTime(View view) {
		if (endSelector == null) {
			endSelector = new PopupDateSelector(activity);
			endSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
				@Override
				public void onSelect(Date data) {
					// The choice updates only this form; the parent's endTime changes on submit.
					binding.endTime.setText(new DateHelper().format(data, "yyyy年MM月dd日"));
					endTime=data.getTime();
				}
			});
		}
		// The picker starts at the chosen date, or at the first instant of the current year when
		// none is set.
		if (endTime!= 0)
			endSelector.setSelectData(endTime);
		else {
			int y = Calendar.getInstance().get(Calendar.YEAR);
			endSelector.setSelectData(getYearFirst(y).getTime());
		}
		endSelector.setText("请选择终止日期");
		endSelector.showPopupWindow();
	}
	/**
	 * clear() resets every field before the year is set, so the result is midnight on the first
	 * day of that year in the default time zone.
	 */
	public static Date getYearFirst(int year){
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(Calendar.YEAR, year);
		Date currYearFirst = calendar.getTime();

		return currYearFirst;
	}
	/**
	 * Works like endTime but for the start date; the selector is created once and reused on later
	 * calls.
	 */
	public void shartTime(View view) {

		if (startSelector == null) {
			startSelector = new PopupDateSelector(activity);
			startSelector.setOnselectListener(new PopupDateSelector.OnSelectListener() {
				@Override
				public void onSelect(Date data) {
					binding.startTime.setText(new DateHelper().format(data, "yyyy年MM月dd日"));
					startTime=data.getTime();
				}
			});
		}
		if (startTime != 0)
			startSelector.setSelectData(startTime);
		else {
			int y = Calendar.getInstance().get(Calendar.YEAR);
			startSelector.setSelectData(getYearFirst(y).getTime());
		}
		startSelector.setText("请选择起始日期");
		startSelector.showPopupWindow();
	}

	/**
	 * Clears only the local working copy, and the status toggle is left alone. The list is not
	 * reloaded until submit is called.
	 */
	public void reStart(View view) {
		startTime=endTime=0;
		binding.startTime.setText("请选择");
		binding.endTime.setText("请选择");
		Launch_people_list=new ArrayList<>();
		setList();
	}

	/**
	 * The toggle switches between "未读" (jlr_look "0") and "全部" (jlr_look null). It writes to the
	 * parent directly and applies at once through setNew(), without waiting for submit.
	 */
	public void changeStatus(View view) {
		if(fm_election.statusstr.equals("未读")) {
			binding.status.setText("全部");
			fm_election.statusstr = "全部";
			fm_election.jlr_look=null;
		}else {
			binding.status.setText("未读");
			fm_election.statusstr = "未读";
			fm_election.jlr_look="0";
		}
		fm_election.setNew();

	}

	public void submit(View view) {
		fm_election.startTime=startTime;
		fm_election.endTime=endTime;
		// The activity receives the same list object, not a copy, so both keep sharing it.
		act.Launch_people_list=Launch_people_list;
		fm_election.send_id=null;
		// The people's p_id values are joined with commas; ids 7 and 12 give "7,12". An empty list
		// leaves send_id null.
		for(int i=0;i<Launch_people_list.size();i++){
			LatelyPerson person = Launch_people_list.get(i);
			if(fm_election.send_id==null){
				fm_election.send_id=person.p_id;
				}else
				fm_election.send_id+=","+person.p_id;
		}
		fm_election.reStartReceived();
	}
}
