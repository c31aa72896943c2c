// Replacement for xUtils' HTTP client: send() performs the request with HttpURLConnection on a
// worker thread and calls back on the main thread with the body as a String (status 2xx), else
// with an HttpException.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {

	private final Handler main = new Handler(Looper.getMainLooper());

	public <T> void send(final HttpRequest.HttpMethod method, final String url,
			final RequestParams params, final RequestCallBack<T> callBack) {
		new Thread("HttpUtils") {
			public void run() {
				int code = 0;
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
					c.setConnectTimeout(15000);
					c.setReadTimeout(15000);
					c.setRequestMethod(method.name());
					if (method.hasBody() && params != null) {
						byte[] body = params.formBody().getBytes("UTF-8");
						c.setDoOutput(true);
						c.setRequestProperty("Content-Type",
								"application/x-www-form-urlencoded; charset=UTF-8");
						OutputStream out = c.getOutputStream();
						out.write(body);
						out.close();
					}
					code = c.getResponseCode();
					InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
					ByteArrayOutputStream buf = new ByteArrayOutputStream();
					if (in != null) {
						byte[] b = new byte[4096];
						for (int n; (n = in.read(b)) > 0;) {
							buf.write(b, 0, n);
						}
						in.close();
					}
					final String text = buf.toString("UTF-8");
					final int status = code;
					c.disconnect();
					main.post(new Runnable() {
						@SuppressWarnings("unchecked")
						public void run() {
							if (status >= 200 && status < 300) {
								callBack.onSuccess(new ResponseInfo<T>(status, (T) text));
							} else {
								callBack.onFailure(new HttpException(status, text, null), text);
							}
						}
					});
				} catch (final Exception e) {
					final int status = code;
					main.post(new Runnable() {
						public void run() {
							callBack.onFailure(new HttpException(status, e.toString(), e),
									e.toString());
						}
					});
				}
			}
		}.start();
	}
}
