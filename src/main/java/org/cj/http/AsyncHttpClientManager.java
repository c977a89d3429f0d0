/*
 * Eagerly built singleton holding one AsyncHttpClient, so every caller of get() shares the same
 * client instance.
 */
package org.cj.http;

import org.cj.http.core.AsyncHttpClient;

public class AsyncHttpClientManager {
	static AsyncHttpClientManager manager=new AsyncHttpClientManager();
	AsyncHttpClient client = new AsyncHttpClient();
	private AsyncHttpClientManager() {
	}
	public static AsyncHttpClientManager get(){
		return manager;
	}
	public AsyncHttpClient getAsyncHttpClient(){
		return client;
	}
}
