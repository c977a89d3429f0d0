package org.cj.http;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;

import org.apache.http.client.ClientProtocolException;

public interface _IHttp {
	/**
	 * IO流缓存大小
	 */
	int MAX_BUFFER_SIZE = 1024*8;
	/**
	 * 获取返回响应
	 */
	byte[] getRespData();

	/**
	 * 上下文
	 */
	Context getContext();

	/**
	 * 设置连接次数
	 * @param time
	 */
	void setHttpConnectCount(int time);
	/**
	 * 设置连接超时
	 * @param connectTimeout
	 */
	void setConnectTimeout(int connectTimeout);
	/**
	 * 获取流大小
	 */
	long getTotalSize();
	/**
	 * 获取状态码
	 */
	Const.NetWork getRespStatus();
	/**
	 * post方式发送数据，获取流
	 * @throws ClientProtocolException
	 * @throws IOException
	 * @throws IllegalStateException
	 * @throws URISyntaxException
	 */
	byte[] post() throws ClientProtocolException, IOException,
			IllegalStateException, URISyntaxException;

	/**
	 * 获取流
	 * @throws IllegalStateException
	 * @throws IOException
	 * @throws URISyntaxException
	 */
	InputStream getInputStream() throws IllegalStateException, IOException,
			URISyntaxException;
}
