/*
 * Feeds a list view with files: setData stores the given array, and getCount and getItem read from
 * it. getView shows each file's name in the device row layout and hides the other two text views.
 * setData must be called before the list asks for a count, since the array is unset until then.
 */
package com.dratelor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivevel.adtong.R;

import java.io.File;

/** 
 * 
 * @描述	: mp4文件list的适配器
 */
public class Mp4FileAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater inflater;
	private File[]fileArray;
	
	public Mp4FileAdapter(Context context){
		mContext = context;
		inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	/**
	 * 
	 * @Title: setData 
	 * @Description: 设置列表中的文件数据 
	 */
	public void setData(File[]files) {
		// The array is kept by reference and replaces any earlier one rather than adding to it.
		this.fileArray = files;
	}

	@Override
	public int getCount() {
		return fileArray.length;
	}

	@Override
	public Object getItem(int position) {
		return fileArray[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {	
		FileHolder devHolder;		
		if (null == convertView) {			
			convertView = inflater.inflate(R.layout.dratelor_device_item, null);
			devHolder = new FileHolder();			
			devHolder.listNo = (TextView) convertView
					.findViewById(R.id.listno);
			devHolder.deviceNo = (TextView) convertView
					.findViewById(R.id.deviceno);
			devHolder.deviceIP = (TextView) convertView
					.findViewById(R.id.deviceip);
			convertView.setTag(devHolder);
		} else {
			devHolder = (FileHolder) convertView.getTag();
		}		
		// The row layout is shared with device lists, so the number and address views are hidden
		// and only the name view stays visible.
		devHolder.listNo.setVisibility(View.GONE);
		devHolder.deviceNo.setText(fileArray[position].getName());
		devHolder.deviceIP.setVisibility(View.GONE);
		
		return convertView;
	}

	class FileHolder {
		TextView listNo;
		TextView deviceNo;
		TextView deviceIP;
	}
}
