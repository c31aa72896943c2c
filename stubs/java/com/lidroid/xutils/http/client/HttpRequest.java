// Replacement for xUtils' request: its HTTP methods.
package com.lidroid.xutils.http.client;

public class HttpRequest {

	public enum HttpMethod {
		GET, POST, PUT, DELETE, HEAD;

		public boolean hasBody() {
			return this == POST || this == PUT;
		}
	}
}
