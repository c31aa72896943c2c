package com.dorrafen.micropay.sdk.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a picture when run: the bytes are fetched off the main thread and handed, with the
 * HTTP status, to the handler on the main thread (null result on failure). img is the view it is
 * meant for.
 */
public class DownloadPicReq extends Request implements Runnable {
	public ImageView img;

	public DownloadPicReq(IResponseHandler handler, Context context, String url, ImageView img) {
		super(handler, url);
		this.img = img;
	}

	@Override
	public void run() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				int code = 0;
				byte[] bytes = null;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(getRequestUrl())
							.openConnection();
					conn.setConnectTimeout(15000);
					conn.setReadTimeout(30000);
					code = conn.getResponseCode();
					if (code == HttpURLConnection.HTTP_OK) {
						InputStream in = conn.getInputStream();
						ByteArrayOutputStream out = new ByteArrayOutputStream();
						byte[] b = new byte[8192];
						int n;
						while ((n = in.read(b)) > 0) {
							out.write(b, 0, n);
						}
						in.close();
						bytes = out.toByteArray();
					}
					conn.disconnect();
				} catch (Exception e) {
					e.printStackTrace();
				}
				final int status = code;
				final byte[] result = bytes;
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						handler.handleResponse(DownloadPicReq.this, status, result);
					}
				});
			}
		}, "DownloadPicReq").start();
	}
}
