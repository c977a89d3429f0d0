/*
 * Downloads an APK over HTTP on a background thread while a non-cancelable dialog shows a progress
 * bar, then moves the finished file to the save path. The constructor builds the dialog and clears
 * any earlier partial file, and showAndStart shows the dialog and starts ApkDownloadThread.
 * downloadLoop is the receive loop; it posts status codes through sendStatus to DownloadHandler,
 * which updates the bar on the UI thread and calls the DownloadCallback. The status,
 * downloadedBytes and totalBytes fields are shared between the worker and the handler.
 */
package com.spark.sparkcloudenglish.download;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Proxy;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.net.HttpExecutor;
import com.spark.sparkcloudenglish.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class ApkDownloader{

	/**
	 * Download state checked by the receive loop: it starts at 0, reading goes on only while it is
	 * 0, and the loop sets 2 once all bytes are in.
	 */
	public int status;
	/**
	 * Bytes already appended to filePath; each new request also uses this value as the start of
	 * its Range header.
	 */
	long downloadedBytes;
	long totalBytes; 
	Context context;
	private LayoutInflater layoutInflater;
	AlertDialog progressDialog;
	private AlertDialog.Builder dialogBuilder;
	private String url;
	private String savePath;
	String filePath;
	ProgressBar progressBar;
	DownloadCallback callback;
	DialogInterface.OnKeyListener keyListener = new DialogBackKeyListener(this);

    //初始化Handler
	private Handler handler = new DownloadHandler(this);

    //构造函数
	public ApkDownloader(String url, String savePath, Context context, DownloadCallback callback) {
		this.url = url;
		this.savePath=savePath;
		this.context = context;
		this.callback = callback;
        //初始化对话框
		initDialog();
	}

    //初始化对话框
	private void initDialog() {
		layoutInflater = LayoutInflater.from(context);
		dialogBuilder = new AlertDialog.Builder(context).setCancelable(false);
		dialogBuilder.setCancelable(false);
		dialogBuilder.setOnKeyListener(new CancelKeyListener(this));
		View layout = layoutInflater.inflate(R.layout.apk_downloader_dialog, null);
		progressBar = (ProgressBar) layout.findViewById(R.id.apkDownloaderProgressBar);
		progressDialog = dialogBuilder.create();
		progressDialog.setView(layout, 0, 0, 0, 0);
		// Replaces the key listener the builder applied at create time; both listeners swallow
		// only the Back key.
		progressDialog.setOnKeyListener(keyListener);
		// Temporary download target inside FileUtils.downloadDir, named from the URL.
		filePath=FileUtils.downloadDir
				+FileUtils.fileNameOf(url);
		//清除下载路径下已存在文件
		File file=new File(filePath);
		if (file.exists()) {
			FileUtils.deleteFile(filePath);
		};
	}

    //显示Loading对话框并开始下载
	public void showAndStart() {
		progressDialog.show();
		// start to download file
		startDownloadThread();
	}

    //下载app安装包
	private void startDownloadThread() {
		new ApkDownloadThread(this).start();
	}

    //获得Http响应状态,失败时返回NULL
	private HttpResponse openResponse() {
		// Each attempt builds a new client; any exception while connecting yields null, and the
		// caller treats that as one failed attempt.
		HttpResponse response = null;
		HttpClient httpClient = null;
		try {
            //创建客户端
			HttpGet httpGet = new HttpGet(url);
			httpClient = new DefaultHttpClient();
			// Proxy and timeouts are set on this client's own parameters, so they apply only to
			// this request.
			HttpParams httpParams = httpClient.getParams();

            //有代理时设定代理
			if (HttpExecutor.isNetworkAvailable(context) && Proxy.getDefaultHost() != null){
				String host = Proxy.getDefaultHost();
				int port = Proxy.getDefaultPort();
				HttpHost httpHost = new HttpHost(host, port);
				httpParams.setParameter(ConnRoutePNames.DEFAULT_PROXY, httpHost);
			} else {
				httpParams.removeParameter(ConnRoutePNames.DEFAULT_PROXY);
			}

            //设置超时参数
			HttpConnectionParams.setConnectionTimeout(httpParams, AppConfig.connectTimeout);
			HttpConnectionParams.setSoTimeout(httpParams, AppConfig.readTimeout);

            //设置断点续传参数
			httpGet.addHeader("Range", "bytes=" + downloadedBytes + "-");

			// The Range header asks to resume from downloadedBytes; after 600 bytes it sends
			// bytes=600-, and a server that honors it answers 206 with the rest.
			response = httpClient.execute(httpGet);

		} catch (Exception e) {
			Log.e("ApkDownload", e.toString());
			response = null;
		}
		return response;
	}

	//下载主循环
	final void downloadLoop() {
        // Allows up to four failed attempts (i from 1 to 4), but each successful connection resets
        // i to 0, so a stream that ends early is resumed with a fresh count of attempts.
        Log.i("DemoCouse-Send","downfile");

        //设置循环上限
		int i;
		for (i = 1; i < 5; i++) {
			Log.i("ApkDownload","执行第"+i+"连接");
			HttpResponse response = openResponse();
			if (null != response) {
				FileOutputStream fileOutputStream = null;
				BufferedOutputStream bufferedOutputStream = null;
				InputStream inputStream = null;
				int ret;
				try {
					// Both 200 and 206 are accepted; any other code is logged and counts as a
					// failed attempt.
					int code = response.getStatusLine().getStatusCode();
					if (code == HttpURLConnection.HTTP_OK || code == HttpURLConnection.HTTP_PARTIAL) {
						//连接成功后重置重试计数
						i = 0;
						//续传时应答长度只是剩余部分
						totalBytes = downloadedBytes + response.getEntity().getContentLength();
						// totalBytes is known only now, so message 0 sets the bar maximum before
						// progress starts. With 600 bytes held, a 206 of length 400 gives 1000; an
						// unknown length of -1 gives 599, which the ended stream meets at once.
						sendStatus(0, -2);

                        //初始化下载缓冲
						byte[] buffer = new byte[12288];
						inputStream = response.getEntity().getContent();
						// Opened in append mode so resumed bytes follow those already on disk.
						fileOutputStream = new FileOutputStream(filePath, true);
						bufferedOutputStream = new BufferedOutputStream(fileOutputStream,
								1048576);

                        //开始下载,状态不为下载中时退出循环
						while (status == 0 && status != 1 && status != 3 && status != 4 && status != -1) {
                            //接收流到缓冲
							ret = inputStream.read(buffer);
                            //完成下载退出循环
							if (ret == -1) {
								break;
							}
                            //写入文件
							fileOutputStream.write(buffer, 0, ret);
                            //更新下载计数
							downloadedBytes += ret;
							// Posts progress after each chunk; the handler reads downloadedBytes
							// itself rather than taking it from the message.
							sendStatus(1, 0);

						}
                        //刷新输出流
						bufferedOutputStream.flush();
                        //如果达到总长度,设定为完成状态
                        if (status == 0 && downloadedBytes >= totalBytes) {
							status = 2;
                            Log.i("VendorLog"," downBytes >= totalSize 设置状态为COMPLETE");
                        }else if (status == 0 && downloadedBytes<totalBytes){
                            // The stream ended short: the for loop goes on and, with i reset,
                            // reconnects from downloadedBytes.
                            Log.i("VendorLog"," downBytes < totalSize         cotinue");
                        }else {
                            //暂停或取消时退出循环
                            break;
                        }
					} else {
						Log.e("ApkDownload", String.valueOf(code));
					}
				} catch (IOException e) {
					e.printStackTrace();
					Log.e("ApkDownload", e.toString());
					// A read or write error ends this attempt; finally still closes the streams
					// before the next one.
					continue;
				} finally {
					if (bufferedOutputStream != null) {
						try {
							bufferedOutputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (fileOutputStream != null) {
						try {
							fileOutputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (inputStream != null) {
						try {
							inputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
                    // Completion is handled in finally so the streams are closed before the file
                    // is moved to savePath; data 2 is what makes the handler call onComplete.
                    if (status == 2) {
                        try {
                            FileUtils.moveFile(filePath,savePath);
                            sendStatus(2, 2);
                            break;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
				}
			} else {
				// A null response uses up one attempt.
				continue;
			}
		}
		// Only exhausted attempts leave i at 5; completion and the break when status is no longer
		// 0 exit with a smaller i.
		if (i >= 5) {
			sendStatus(-1, 4);
		}
	}

    //发送Handler消息
	 private void sendStatus(int status, int data) {
		// The status code goes in what and the extra value is boxed into obj; the message is
		// handled on the handler's Looper.
		Message msg = new Message();
		msg.what = status;
		msg.obj = data;
		handler.sendMessage(msg);
	}

}
