/*
 * Process-wide Application that sets up the SDKs, the image loader and the logger once in
 * onCreate, then acts as a shared hub for the running app. Activities are tracked in two ways: a
 * list that addActivity fills and onTerminate finishes, and a stack driven by push and pop.
 * Callbacks from native threads arrive at onJniNotify and are forwarded to whichever notifier was
 * last registered with setCurrentNotifyer. A string map holds status values that any holder of the
 * application can read and change.
 */
package com.mivevel.adtong.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.baidu.mapapi.SDKInitializer;
import com.dratelor.activity.BaseActivity;
import com.dratelor.tools.IHandlerLikeNotify;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.dorrafen.micropay.activity.SDKApplication;
import com.dorrafen.micropay.payplugin.res.ResLoader;
import com.dorrafen.micropay.util.SdkClient;
import com.mivevel.adtong.R;
import com.mivevel.adtong.util.xlog.LogConfiguration;
import com.mivevel.adtong.util.xlog.XLog;
import com.mivevel.adtong.util.xlog.border.BorderConfiguration;
import com.mivevel.adtong.util.xlog.formatter.log.DefaultLogFormatter;
import com.mivevel.adtong.util.xlog.formatter.message.json.DefaultJsonFormatter;
import com.mivevel.adtong.util.xlog.formatter.message.method.DefaultMethodFormatter;
import com.mivevel.adtong.util.xlog.formatter.message.throwable.DefaultThrowableFormatter;
import com.mivevel.adtong.util.xlog.formatter.message.xml.DefaultXmlFormatter;
import com.mivevel.adtong.util.xlog.printer.AndroidPrinter;
import com.mivevel.adtong.util.xlog.printer.SystemPrinter;
import com.mivevel.adtong.util.xlog.printer.file.FilePrinter;
import com.mivevel.adtong.util.xlog.printer.file.backup.FileSizeBackupStrategy;
import com.mivevel.adtong.util.xlog.printer.file.naming.DateFileNameGenerator;

import im.fir.sdk.FIR;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

public class MainApplication extends SDKApplication implements
		IHandlerLikeNotify {

	/**
	 * Every activity registered through addActivity; nothing here removes entries, and the list is
	 * only read when the process terminates.
	 */
	private List<FragmentActivity> activities = new ArrayList<FragmentActivity>();
	// 保存后台各种状态的集合
	private HashMap<String, String> statusHashMap;
	/**
	 * Target of onJniNotify; null until setCurrentNotifyer is called, and while it is null
	 * notifications are logged and dropped.
	 */
	private IHandlerLikeNotify currentNotifyer;
	// Activity容器
	private Stack<BaseActivity> activityStack;

	@Override
	public void onCreate() {
		super.onCreate();
		// 初始化一个用于保存后台各种状态的集合
		statusHashMap = new HashMap<String, String>();
		// 初始化一个用于保存Activity的容器
		activityStack = new Stack<BaseActivity>();
		currentNotifyer = null;

		// Publishes this application as SdkClient's static context; the application lives as long
		// as the process, so holding it statically does not keep an activity alive.
		SdkClient.mContext = this;
		ResLoader.init(this); // SDK初始化
		FIR.init(this);
		// Baidu map SDK initialization is skipped when Build.BRAND equals "generic", compared
		// without regard to case.
		if (!"generic".equalsIgnoreCase(android.os.Build.BRAND)) {
			SDKInitializer.initialize(getApplicationContext());
		}
		CoreApp.init(this, getPackageName());

		// Must run before any ImageLoader display call, because the singleton will not load images
		// until it has been given a configuration.
		initImageLoader(getApplicationContext());

		// Log setup uses the tag MY_TAG and the default formatters, and passes three printers: an
		// Android printer with a box border of length 100, a standard-output printer, and files
		// under /sdcard/xlog/ named by date, with size-based backup at 1024*1024 = 1,048,576.
		XLog.init(// 初始化XLog
				2,
				new LogConfiguration.Builder().tag("MY_TAG") // 指定 TAG
						.jsonFormatter(new DefaultJsonFormatter())
						.xmlFormatter(new DefaultXmlFormatter())
						.methodFormatter(new DefaultMethodFormatter())
						.throwableFormatter(new DefaultThrowableFormatter())
						.build(),
				new AndroidPrinter(
						new BorderConfiguration.Builder().enable(true)
								.horizontalBorderChar('═')
								.verticalBorderChar('║')
								.borderLength(100).build()),
				new SystemPrinter(),
				new FilePrinter.Builder("/sdcard/xlog/") // 指定保存日志文件的路径
						.fileNameGenerator(new DateFileNameGenerator()) // 指定日志文件名生成器
						.backupStrategy(
								new FileSizeBackupStrategy(1024 * 1024)) // 指定日志文件备份策略
						.logFormatter(new DefaultLogFormatter()) // 指定日志格式化器
						.build());

	}

	/**
	 * Static, so it can be called with any Context; it builds one configuration and hands it to
	 * the ImageLoader singleton. Cached files go to the app-owned directory adtong/Cache. Loading
	 * uses three threads at priority NORM_PRIORITY - 1 (5 - 1 = 4), served first in, first out.
	 * Decoded bitmaps use RGB_565 at two bytes per pixel, so a 480x800 image takes 480*800*2 =
	 * 768,000 bytes. Separate placeholder drawables cover loading, an empty URI and a failed load.
	 */
	public static void initImageLoader(Context c) {
		File cacheDir = StorageUtils.getOwnCacheDirectory(c, "adtong/Cache");// 获取到缓存的目录地址
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				c)
				.memoryCacheExtraOptions(480, 800)
				.diskCacheExtraOptions(480, 800, null)
				.threadPoolSize(3) // 线程池内加载的数量
				.threadPriority(Thread.NORM_PRIORITY - 1)
				.tasksProcessingOrder(QueueProcessingType.FIFO)
				.denyCacheImageMultipleSizesInMemory()
				.memoryCacheSize(100 * 1024 * 1024)
				.memoryCacheSizePercentage(13)
				.memoryCache(new WeakMemoryCache())
				.diskCache(new UnlimitedDiscCache(cacheDir))// 自定义缓存路径
				.diskCacheSize(500 * 1024 * 1024).diskCacheFileCount(100)
				.diskCacheFileNameGenerator(new HashCodeFileNameGenerator())
				.imageDownloader(new BaseImageDownloader(c))
				.imageDecoder(new BaseImageDecoder(false))
				.defaultDisplayImageOptions(
						new DisplayImageOptions.Builder()
								.showImageOnLoading(R.drawable.logo_normal) // 设置图片下载期间显示的图片
								.showImageForEmptyUri(R.drawable.logo_faild) // 设置图片Uri为空或是错误的时候显示的图片
								.showImageOnFail(R.drawable.logo_error) // 设置图片加载或解码过程中发生错误显示的图片
								.cacheOnDisk(true)
								// 是否缓存磁盘本地缓存
								.bitmapConfig(Bitmap.Config.RGB_565)
								.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
								.considerExifParams(true)
								.build()).writeDebugLogs().build();
		ImageLoader.getInstance().init(config);
	}

	/**
	 * No duplicate check is made: adding the same activity twice makes onTerminate call finish on
	 * it twice.
	 */
	public void addActivity(FragmentActivity activity) {
		activities.add(activity);
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		// Finishes each registered activity, then ends the process with status 0, so nothing keeps
		// running after termination.
		for (FragmentActivity activity : activities) {
			activity.finish();
		}
		// 程序退出时， 退出进程
		System.exit(0);
	}


	/**
	 * 所有JNI线程统一回调
	 */
	public synchronized void onJniNotify(int what, int uchType, int cntIndex,
			Object msgContent) {

		// The method is synchronized on the application, so native threads deliver one
		// notification at a time; with no notifier set, the message is only logged under CS_APP
		// and then lost.
		if (currentNotifyer != null) {
			currentNotifyer.onNotify(what, uchType, cntIndex, msgContent);
		} else {
			Log.e("CS_APP", "null notifyer");
		}

	}

	/**
	 * Left empty, so the application ignores notifications sent to it directly; forwarding is done
	 * in onJniNotify instead.
	 */
	@Override
	public void onNotify(int what, int arg1, int arg2, Object obj) {

	}

	/* --------------------- getter | setter ------------------------- */

	public void setCurrentNotifyer(IHandlerLikeNotify notify) {
		// Replaces any previous notifier; passing null turns forwarding off.
		currentNotifyer = notify;
	}

	public HashMap<String, String> getStatusHashMap() {
		// Returns the live map, so a change made by one caller is seen by everyone holding the
		// application.
		return statusHashMap;
	}

	public void push(BaseActivity activity) {
		activityStack.push(activity);
	}

	public BaseActivity pop() {
		// An empty stack yields null instead of the EmptyStackException that Stack.pop would
		// throw, so callers must check for null.
		if (!activityStack.isEmpty()) {
			return activityStack.pop();
		} else {
			return null;
		}
	}
}
