/*
 * Base screen for the payment SDK: a vertical LinearLayout that builds its own content, posts
 * parameter maps through SdkClient with one shared response handler, gives feedback by toast, and
 * implements the ActivityHook callbacks, most as empty hooks. Construction runs onCreate, which
 * creates the handler, adds the content named by getContentViewID, then calls onCreateDone. Server
 * replies flow from the handler into handResponse and failures into showNetworkError, both open to
 * override. Views sit on the hosting activity's viewStack, which onBackPressed unwinds.
 */
package com.dorrafen.micropay.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrafen.micropay.activity.BaseActivity;
import com.dorrafen.micropay.activity.SDKApplication;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.sdk.YijiPayActivity;
import com.dorrafen.micropay.util.DialogUtils;
import com.dorrafen.micropay.util.HttpsResponseHandler;
import com.dorrafen.micropay.util.SdkClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mivevel.adtong.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseView extends LinearLayout implements
		View.OnClickListener, ActivityHook {

	protected static final String TAG = "BaseView";
	public BaseActivity mContext;
	public SDKApplication mYjApp;
	public static final int YIJI_PAYER_STSTEM = 0x65;
	/**
	 * One handler serves every request this view sends; each send overload overwrites its
	 * ctrProgress flag before posting.
	 */
	protected HttpsResponseHandler responseHander;

	protected BaseView(BaseActivity context) {
		super(context);
		// onCreate runs inside the constructor, so overrides of getContentViewID or onCreateDone
		// run before the subclass's field initializers and constructor body, and must not rely on
		// subclass fields.
		onCreate(context);
	}

	protected BaseView(BaseActivity context, AttributeSet attr) {
		super(context, attr);
		onCreate(context);
	}

	/** params 页面布局ID */
	protected Object getContentViewID() {
		return null;
	}

	/**
	 * Called once at the end of onCreate, after the content is in place, so subclasses can look up
	 * child views here.
	 */
	protected void onCreateDone() {

	}

	protected void onCreate(BaseActivity context) {
		setOrientation(VERTICAL);
		mContext = context;
		mYjApp = SDKApplication.getInstance();// 获得SDKApplication的实例
		// onSuccess forwards a null cause, so handResponse's error branch is skipped for good
		// replies; onFailure closes the progress dialog before calling showNetworkError, which
		// does nothing unless overridden.
		responseHander = new HttpsResponseHandler() {

			@Override
			public void onSuccess(int statusCode, String responseString,
					JSONObject responseJson) {
				handResponse(statusCode, responseString, responseJson, null);
			}

			@Override
			protected void onFailure(int statusCode, String content,
					Throwable cause) {
				DialogUtils.dismissProgressDialog();
				showNetworkError(statusCode, cause);
			}

			@Override
			public void handResponse(int statusCode, String service,
					JSONObject responseJson, Throwable cause) {
				// BaseView.this is required because the anonymous class declares a handResponse
				// with the same signature; an unqualified call would recurse into itself.
				BaseView.this.handResponse(statusCode, service, responseJson, cause);
			}

			@Override
			public int getBusinessCode() {
				return BaseView.YIJI_PAYER_STSTEM;
			}
		};
		Object obj = getContentViewID();
		if (null != obj) {
			// An Integer is taken as a layout resource and inflated with this view as parent; a
			// View is added filling both dimensions; null or any other type adds nothing.
			if (obj instanceof Integer) {
				int id = ((Integer) obj).intValue();
				LayoutInflater.from(mContext).inflate(id, this);
			} else if (obj instanceof View) {
				View v = ((View) obj);
				this.addView(v, new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.MATCH_PARENT));
			}
		}

		onCreateDone();
	}

	/**
	 * 向服务器提交请求
	 * 
	 */
	public void send(Map<String, String> params) {
		((HttpsResponseHandler) responseHander).ctrProgress = false;
		// The flag set above lives on the shared handler, so it reflects whichever send ran last;
		// this overload always sets it to false.
		SdkClient.post(params, responseHander);
	}

	/**
	 * 向服务器提交请求
	 * 
	 * @param params
	 * @param ctrProgress
	 */
	public void send(Map<String, String> params, boolean ctrProgress) {
		((HttpsResponseHandler) responseHander).ctrProgress = ctrProgress;
		SdkClient.post(params, responseHander);
	}
	public void sendImage(Map<String, Object> params) {
		((HttpsResponseHandler) responseHander).ctrProgress = false;
		// Posts a map with Object values through the three-argument SdkClient.post, with
		// ctrProgress cleared first.
		SdkClient.post(params, responseHander ,true);
	}
	/**
	 * 网络请求错误时候的提示
	 * 
	 * @param statusCode
	 *            错误代码
	 * @param error
	 */
	public void showNetworkError(int statusCode, Throwable error) {
	}

	/**
	 * If resultMessage is missing, the JSONException is only printed and no toast appears.
	 */
	protected void defaultDealWith(String action, JSONObject json) {
		try {
			showToast(json.getString("resultMessage"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	protected void onRequestFailed(String message) {
		DialogUtils.dismissProgressDialog();
		showToast(message);
	}

	public void handResponse(int statusCode, String responseString,
			JSONObject responseJson, Throwable cause) {
		// Only a non-null cause does anything here. SocketTimeoutException is tested before
		// IOException because it is a subclass of IOException and would otherwise get the
		// connection-error message.
		if (cause != null) {
			if (cause instanceof SocketTimeoutException) {
				showToast("网络请求超时");
			} else if (cause instanceof IOException) {
				showToast("服务器连接错误");
			} else {
				showToast("请求数据错误");
			}
			if (DialogUtils.isProgressShow()) {
				DialogUtils.dismissProgressDialog();
			}
		}
	}

	public Gson getGson() {
		// A new Gson is built on every call.
		return new GsonBuilder().create();
	}

	public void closeOptionMenu() {
		BaseViewManager.closePopMenu();
	}

	public View popOptionMenu(int menuId) {
		return BaseViewManager.popOptionMenu(mContext, menuId, null);
	}

	public View getPopwinView() {
		return BaseViewManager.getPopwinView();
	}

	public void popOptionMenu(int menuId, PopupWindow.OnDismissListener listener) {
		BaseViewManager.popOptionMenu(mContext, menuId, listener);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onBackPressed() {
		// With two or fewer views on the stack the activity finishes. Otherwise the current view
		// and the one beneath it are both popped, and the earlier one is resumed and set as the
		// content again; any exception on the way also finishes the activity.
		if (mContext.viewStack.size() <= 2) {
			mContext.finish();
		} else {
			try {
				mContext.viewStack.pop();// 当前view出栈
				BaseView preBase = mContext.viewStack.pop();
				preBase.onResume();
				mContext.setContentView(preBase);// 之前的view显示出来
			} catch (Exception e) {
				// 直接结束当前的activity
				mContext.finish();
			}
		}
	}

	@Override
	public void onStartActivity(Intent intent) {

	}

	@Override
	public void onStartActivityForResult(Intent intent, int requestCode) {

	}


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	public void onNewIntent(Intent intent) {

	}

	@Override
	public void onResume() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onStart() {

	}

	@Override
	public void onStop() {

	}

	@Override
	public void onRestart() {

	}

	@Override
	public void onFinish() {

	}

	/**
	 * Where the toast has a default view (a ViewGroup whose first child is a TextView), its text is
	 * drawn white. The toast is centred and shown for the long duration.
	 */
	public void showToast(String msg) {
		Toast toast = Toast.makeText(mContext, msg, Toast.LENGTH_LONG);
		toast.setGravity(Gravity.CENTER, 0, 0);
		ViewGroup toastView = (ViewGroup) toast.getView();
		if (toastView != null) { // text toasts have no view from API 30 on
		// The cast assumes the default toast layout, whose first child is a TextView.
		TextView text = (TextView) toastView.getChildAt(0);
		text.setTextSize(TypedValue.COMPLEX_UNIT_DIP,
				ResLoader.getDim(R.color.title_bg_color));
		text.setTextColor(Color.WHITE);
		}
		toast.show();
	}

	public void startActivity(int type) {
		// Each overload opens YijiPayActivity with type in the activityType extra; the
		// two-argument form waits for a result under requestCode, and the three-argument form also
		// passes bundle as activityBundle.
		Intent intent = new Intent(mContext, YijiPayActivity.class);
		intent.putExtra("activityType", type);
		mContext.startActivity(intent);
	}

	public void startActivity(int type, int requestCode) {
		Intent intent = new Intent(mContext, YijiPayActivity.class);
		intent.putExtra("activityType", type);
		mContext.startActivityForResult(intent, requestCode);
	}
	
	public void startActivity(int type, int requestCode, Bundle bundle) {
		Intent intent = new Intent(mContext, YijiPayActivity.class);
		intent.putExtra("activityType", type);
		intent.putExtra("activityBundle", bundle);
		mContext.startActivityForResult(intent, requestCode);
	}
	
	/**
	 * activity已经加载完毕
	 */
	public void onContentViewLoaded() {
	}
	
	/**
	 * 延伸控件的点击范围
	 * 
	 * @param view
	 */
	public void extendsScope(View view) {
		Rect bounds = new Rect();
		view.getHitRect(bounds);
		bounds.offset(80, 80);
		view.setTouchDelegate(new TouchDelegate(bounds, view));
	}

	/**
	 * 延伸控件的点击范围,x，y方向
	 * 
	 * @param view
	 */
	public void extendsScope(View view, int x, int y) {
		Rect bounds = new Rect();
		view.getHitRect(bounds);
		bounds.offset(x, y);
		view.setTouchDelegate(new TouchDelegate(bounds, view));
	}

}
