package com.dorrafen.micropay.sdk.request;

/** A request to a URL whose result goes to an IResponseHandler. */
public abstract class Request {
	protected final IResponseHandler handler;
	private final String url;

	protected Request(IResponseHandler handler, String url) {
		this.handler = handler;
		this.url = url;
	}

	public String getRequestUrl() {
		return url;
	}
}
