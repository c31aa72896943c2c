package com.mivevel.adtong.adapter;

import android.app.Activity;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over mList; setList replaces the items and refreshes the list.
 */
public abstract class ArrayListAdapter<T> extends BaseAdapter {

	protected List<T> mList;
	protected Activity mContext;

	public ArrayListAdapter(Activity context) {
		mContext = context;
	}

	public void setList(List<T> list) {
		mList = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList == null ? 0 : mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList == null ? null : mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
