/*
 * Sends one HTTP POST per execute call and returns the raw response bytes. The constructor stores
 * the URL, optional headers and body. execute then builds a fresh client that only knows plain
 * http, applies the timeouts from AppConfig, sends the request and closes the client. The status
 * code is kept for getResponseCode, so read it after execute returns. isNetworkAvailable is a
 * separate static check of the device's active connection.
 */
package com.spark.sparkcloudenglish.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.spark.sparkcloudenglish.common.AppConfig;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

/**
 * 把请求体 POST 到地址，返回应答内容
 */
public class HttpExecutor {

	private String url;
	private Header[] headers;
	private byte[] body;
	/**
	 * -1 until a response arrives. It stays -1 if execute throws before the server answers.
	 */
	private int responseCode = -1;

	public HttpExecutor(String url, Header[] headers, byte[] body, byte[] extra, Context context) {
		this.url = url;
		this.headers = headers;
		this.body = body;
	}

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network gives null, which is reported as false rather than thrown.
		return info != null && info.isConnected();
	}

	public byte[] execute() throws ClientProtocolException, IOException, IllegalStateException, URISyntaxException {
		RequestConfig config = RequestConfig.custom()
				.setConnectTimeout(AppConfig.connectTimeout)
				.setSocketTimeout(AppConfig.readTimeout).build();
		// A malformed URL throws URISyntaxException here, before any connection is made.
		HttpPost post = new HttpPost(new URI(url));
		post.setConfig(config);
		// With null headers only the client's default headers are sent.
		if (headers != null) {
			post.setHeaders(headers);
		}
		post.setEntity(new ByteArrayEntity(body));
		// 课程服务器走 http；只注册 http，平台自带的 org.apache.http.conn.ssl 与 httpclient 的不兼容
		CloseableHttpClient client = HttpClients.custom().setConnectionManager(new BasicHttpClientConnectionManager(
				RegistryBuilder.<ConnectionSocketFactory>create()
						.register("http", PlainConnectionSocketFactory.getSocketFactory()).build())).build();
		try {
			// A new client is built for each call and closed in finally, so its connection is
			// released even when execute or reading the body throws.
			HttpResponse response = client.execute(post);
			responseCode = response.getStatusLine().getStatusCode();
			// The whole body is returned whatever the status, so a 500 reply still yields bytes,
			// and callers must check getResponseCode.
			return EntityUtils.toByteArray(response.getEntity());
		} finally {
			client.close();
		}
	}

	public int getResponseCode() {
		return responseCode;
	}
}
