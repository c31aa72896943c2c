/*
 * Adapts a list of City items for a list view, inflating select_city_list_item rows that show each
 * city's name and remark. Rows are recycled through a ViewHolder stored as the view tag, so
 * findViewById runs only when a row is first inflated.
 */
package com.mivevel.adtong.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivevel.adtong.R;
import com.mivevel.adtong.bean.City;

public class SelectCityListAdapter<T> extends ArrayListAdapter<T> {

	private LayoutInflater inflater;
	private Activity ctx;

	public SelectCityListAdapter(Activity context) {
		super(context);
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflating with a null parent means the row gets no layout params from the list.
			convertView = inflater.inflate(R.layout.select_city_list_item, null);
			holder.tvCityName = (TextView) convertView.findViewById(R.id.column_title);
			holder.tvCityRemark = (TextView) convertView.findViewById(R.id.column_remark);


			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		City item = (City) mList.get(position);
		holder.tvCityName.setText(item.getName());
		holder.tvCityRemark.setText(item.getCityRemark());
		return convertView;
	}

	static class ViewHolder {
		TextView tvCityName;
		TextView tvCityRemark;
	}

}
