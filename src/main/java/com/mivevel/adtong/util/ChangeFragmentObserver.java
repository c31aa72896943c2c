/*
 * Process-wide broadcaster that hands a Fragment to every registered ChangeFragmentCallBack, in
 * registration order, when changeFragment is called. Add, delete and broadcast all lock the same
 * callback list.
 */
package com.mivevel.adtong.util;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class ChangeFragmentObserver{

	private static volatile ChangeFragmentObserver instance;
	private List<ChangeFragmentCallBack> mChangeFragmentCallbackList;
	
	protected ChangeFragmentObserver() {
		mChangeFragmentCallbackList = new ArrayList<ChangeFragmentCallBack>();
		
	}

	/**
	 * The first call creates the instance, and later calls return that same object.
	 */
	public static ChangeFragmentObserver getInstance() {
		if (instance == null) {
			instance = new ChangeFragmentObserver();
		}
		return instance;
	}
	
	
	public void addChangeFragmentCallback(ChangeFragmentCallBack mCallback) {
		synchronized (mChangeFragmentCallbackList) {
			mChangeFragmentCallbackList.add(mCallback);
		}
	}

	public void delChangeFragmentCallback(ChangeFragmentCallBack mCallback) {
		synchronized (mChangeFragmentCallbackList) {
			mChangeFragmentCallbackList.remove(mCallback);
		}
	}
	
	public void changeFragment(Fragment fragment) {
		
		// Callbacks run on the caller's thread while the list lock is held, so a callback must not
		// register or remove callbacks during the loop.
		synchronized (mChangeFragmentCallbackList) {
			if (mChangeFragmentCallbackList.size() > 0) {
				for (ChangeFragmentCallBack mCallBack : mChangeFragmentCallbackList) {
					mCallBack.onChangeFragment(fragment);
				}
			}
		}
	}

	
	
	
	public interface ChangeFragmentCallBack {
		void onChangeFragment(Fragment fragment);
	}
}
