package com.mivevel.adtong.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over a list of items the caller hands in (kept, not copied); subclasses make
 * the row views.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

	private List<T> items = new ArrayList<T>();

	public void setItems(List<T> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
