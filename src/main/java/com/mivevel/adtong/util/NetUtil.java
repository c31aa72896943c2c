/*
 * Sends JSON GET and POST requests through JsonGetRequest and JsonPostRequest on one lazily
 * created Volley queue. The default forms prefix the given path with AppUtil.getAddress(ctx).
 * Passing isComplex as true, or calling addGetTask2, uses the string as the full URL instead.
 */
package com.mivevel.adtong.util;

import android.content.Context;

import com.mivevel.adtong.widget.volley.JsonGetRequest;
import com.mivevel.adtong.widget.volley.JsonPostRequest;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;

import java.util.Map;

import org.json.JSONObject;

/**
 * Each call adds a request to a shared Volley RequestQueue and returns at once. The result arrives later through
 * listener or errolistener.
 */
public class NetUtil {

	/**
	 * Built from the application context, so the queue keeps no reference to the Context passed by
	 * whichever caller created it.
	 */
	private static RequestQueue sRequestQueue;

	/**
	 * Being synchronized prevents two first calls on different threads from building two queues.
	 */
	private static synchronized RequestQueue getQueue(Context ctx){
		if(sRequestQueue == null)
			sRequestQueue = Volley.newRequestQueue(ctx.getApplicationContext());
		return sRequestQueue;
	}

	/**
	 * 创建一个post请求，用volley发送请求
	 * @param paramap 请求参数
	 * @param Api 请求地址
	 */
	public static void addPostTask(final Context ctx,Map paramap,String Api,Response.Listener<JSONObject> listener,Response.ErrorListener errolistener){
		RequestQueue mRequestQueue = getQueue(ctx);
		// The URL is plain concatenation with no separator added, so the base address and Api must
		// join correctly on their own.
		Request<JSONObject> request = new JsonPostRequest(ctx, AppUtil.getAddress(ctx)+Api,
				listener,
				errolistener,
				paramap);
		mRequestQueue.add(request);
	}
	/**
	 * With isComplex true, Api is taken as a full URL and sent unchanged. With false, the request
	 * is the same as the five-argument form.
	 */
	public static void addPostTask(final Context ctx,Map paramap,String Api,Response.Listener<JSONObject> listener,Response.ErrorListener errolistener,boolean isComplex){
		RequestQueue mRequestQueue = getQueue(ctx);
		Request<JSONObject> request = null;
		if(isComplex)
			request = new JsonPostRequest(ctx, Api, listener,  errolistener, paramap);
		else
			request = new JsonPostRequest(ctx, AppUtil.getAddress(ctx)+Api,listener,errolistener, paramap);
		mRequestQueue.add(request);
	}
	
	/**
	 * 创建一个get请求，用volley发送请求
	 * @param Api 请求地址
	 */
	public static void addGetTask(final Context ctx,String Api,Response.Listener<JSONObject> listener,Response.ErrorListener errolistener){
		RequestQueue mRequestQueue = getQueue(ctx);
		Request<JSONObject> request = new JsonGetRequest(ctx, AppUtil.getAddress(ctx)+Api,
				listener,
				errolistener);
		mRequestQueue.add(request);
	}
	/**
	 * Same as addGetTask with isComplex true: Api is used as the full URL without the base
	 * address.
	 */
	public static void addGetTask2(final Context ctx,String Api,Response.Listener<JSONObject> listener,Response.ErrorListener errolistener){
		RequestQueue mRequestQueue = getQueue(ctx);
		Request<JSONObject> request = new JsonGetRequest(ctx, Api,
				listener,
				errolistener);
		mRequestQueue.add(request);
	}
	
	
	public static void addGetTask(final Context ctx,String Api,Response.Listener<JSONObject> listener,Response.ErrorListener errolistener, boolean isComplex){
		RequestQueue mRequestQueue = getQueue(ctx);
		Request<JSONObject> request = null;
		if(isComplex)
			request = new JsonGetRequest(ctx, Api,
					listener,
					errolistener);
		else
			request = new JsonGetRequest(ctx, AppUtil.getAddress(ctx)+Api,
					listener,
					errolistener);
		mRequestQueue.add(request);
	}
}
