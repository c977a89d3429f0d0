/*
 * Thin wrapper over HttpExecutor. The constructor passes the request parts on unchanged, isConnect
 * delegates to isNetworkAvailable, and post delegates to execute, returning the response bytes.
 */
package org.cj.http;

import android.content.Context;

import com.spark.sparkcloudenglish.net.HttpExecutor;

import java.io.IOException;
import java.net.URISyntaxException;

import org.apache.http.Header;
import org.apache.http.client.ClientProtocolException;

/**
 * POST 由 HttpExecutor 完成
 */
public class HttpUtils extends HttpExecutor {

	public HttpUtils(String url, Header[] headers, byte[] data, byte[] extra, Context context) {
		super(url, headers, data, extra, context);
	}

	public static boolean isConnect(Context context) {
		return isNetworkAvailable(context);
	}

	/**
	 * Every exception from execute passes through unchanged, so callers must handle protocol, I/O,
	 * state and URI errors.
	 */
	public byte[] post() throws ClientProtocolException, IOException, IllegalStateException, URISyntaxException {
		return execute();
	}
}
