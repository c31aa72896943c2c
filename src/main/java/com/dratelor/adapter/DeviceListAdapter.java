/*
 * Feeds a list view with devices: setData adds Device entries to an internal list, getCount and
 * getItem read from that list, and getView binds each row. Each row uses a reused item layout, and
 * its text views are cached in a holder kept as the row's tag. setData must be called before the
 * list asks for a count, because the backing list is created only there.
 */
package com.dratelor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dratelor.activity.BaseActivity;
import com.dratelor.beans.Device;
import com.mivevel.adtong.R;

import java.util.ArrayList;

public class DeviceListAdapter extends BaseAdapter {

    private BaseActivity m_activity;
    private ArrayList<Device> m_deviceList;
    private LayoutInflater m_adapterInflater;

    public DeviceListAdapter(BaseActivity activity) {
        m_activity = activity;
        m_adapterInflater = (LayoutInflater) m_activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setData(ArrayList<Device> dataList) {
        // The list is created lazily on the first call. Later calls append to it rather than
        // replace it, so the count grows with each call.
        if (null == m_deviceList) {
            m_deviceList = new ArrayList<Device>();
        }

        m_deviceList.addAll(dataList);
    }

    @Override
    public int getCount() {
        return m_deviceList.size();
    }

    @Override
    public Object getItem(int index) {
        return m_deviceList.get(index);
    }

    @Override
    public long getItemId(int index) {
        // The row position doubles as its id, so ids follow position rather than a particular
        // device.
        return index;
    }

    @Override
    public View getView(int index, View view, ViewGroup group) {
        int m_layouId = R.layout.dratelor_device_item;

        DeviceHolder devHolder;
        // Only a fresh row is inflated and searched for its views. A recycled row brings its
        // holder back through its tag.
        if (null == view) {
            view = m_adapterInflater.inflate(m_layouId, null);
            devHolder = new DeviceHolder();
            devHolder.listNo = (TextView) view.findViewById(R.id.listno);
            devHolder.deviceNo = (TextView) view.findViewById(R.id.deviceno);
            devHolder.deviceIP = (TextView) view.findViewById(R.id.deviceip);
            view.setTag(devHolder);
        } else {
            devHolder = (DeviceHolder) view.getTag();
        }
        // Numbering is one-based: index 0 shows "1", index 4 shows "5".
        devHolder.listNo.setText((index + 1) + "");
        devHolder.deviceNo.setText(m_deviceList.get(index).getFullNo());
        devHolder.deviceIP.setText(m_deviceList.get(index).getIp());
        return view;
    }

    class DeviceHolder {
        TextView listNo;
        TextView deviceNo;
        TextView deviceIP;
    }
}
