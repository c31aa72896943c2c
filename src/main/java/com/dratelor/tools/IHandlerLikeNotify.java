package com.dratelor.tools;

/**
 * Receives the device library's events (MainApplication.onJniNotify forwards them).
 */
public interface IHandlerLikeNotify {

	void onNotify(int what, int arg1, int arg2, Object obj);
}
