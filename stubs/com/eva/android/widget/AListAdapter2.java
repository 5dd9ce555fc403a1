// Stand-in for the eva toolkit's (com.eva.*) list adapter: the subclass gives the list (createListData) and the rows.
package com.eva.android.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class AListAdapter2<T> extends BaseAdapter {
	protected Activity context;
	protected int itemResId;
	protected LayoutInflater layoutInflater;
	protected ArrayList<T> listData;

	public AListAdapter2(Activity context, int itemResId) {
		this.context = context;
		this.itemResId = itemResId;
		this.layoutInflater = LayoutInflater.from(context);
		this.listData = createListData();
	}

	protected abstract ArrayList<T> createListData();

	public ArrayList<T> getListData() {
		return listData;
	}

	public void setListData(ArrayList<T> listData) {
		this.listData = listData;
	}

	public boolean checkIndexValid(int index) {
		return listData != null && index >= 0 && index < listData.size();
	}

	@Override
	public int getCount() {
		return listData == null ? 0 : listData.size();
	}

	@Override
	public Object getItem(int position) {
		return listData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
