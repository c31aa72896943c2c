package com.dorrafen.micropay.sdk.request;

/** Receives a request's result on the main thread (for a download, the bytes). */
public interface IResponseHandler {
	void handleResponse(Request req, int code, Object result);
}
