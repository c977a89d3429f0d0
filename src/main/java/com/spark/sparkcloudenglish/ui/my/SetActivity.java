/*
 * Settings screen. initViews binds the rows, builds a non-cancelable upgrade dialog, shows logout
 * only when a token exists, and starts CacheSizeTask to fill the cache size label. The row clicks
 * work as follows. Clearing the cache runs CacheClearTask, which reports through handler. The
 * feedback and about rows open their screens. The update row sends an UpgradeRequest answered by
 * UpdateCheckCallback. The rate row opens the store page. Logout blanks the token and the stored
 * user fields. Confirming the upgrade dialog downloads the APK from downloadInfo's URL to
 * StorageConfig.apkPath, and onComplete then opens that file for installation.
 */
package com.spark.sparkcloudenglish.ui.my;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.download.ApkDownloader;
import com.spark.sparkcloudenglish.download.DownloadCallback;
import com.spark.sparkcloudenglish.net.request.UpgradeRequest;
import com.spark.sparkcloudenglish.response.parser.UpgradeResponse;
import com.spark.sparkcloudenglish.ui.BaseActivity;
import com.spark.sparkcloudenglish.util.FileUtils;
import com.spark.sparkcloudenglish.util.StorageConfig;

import java.io.File;
import java.io.IOException;

import org.cj.comm.SharePreferenceUtil;
import org.cj.upgrade.AppUpgrade;
import org.cj.upgrade.DownLoadInfo;

/**
 * 设置界面
 */
public class SetActivity extends BaseActivity implements View.OnClickListener,AppUpgrade.AppUpgradeListener{
	private RelativeLayout rowClearCache,rowFeedback,rowAbout,rowUpdate,rowRate;
	/**
	 * Package-visible so that the helper tasks and callbacks can reach these views and the
	 * download info.
	 */
	TextView cacheSizeText;
	Button logoutButton;
	Dialog upgradeDialog;
	TextView dialogTitle,dialogMessage;
	Button dialogCancelButton;
	/**
	 * Only its URL is read here, when the upgrade is confirmed.
	 */
	DownLoadInfo downloadInfo=new DownLoadInfo();
	
	@Override
	public void initViews() {
		setContentView(R.layout.activity_set);
		showBackButton();
		setTitleText(getResources().getString(R.string.set));
		rowClearCache=(RelativeLayout) findViewById(R.id.row_cache_clear);
		rowFeedback=(RelativeLayout) findViewById(R.id.row_feedback);
		rowAbout=(RelativeLayout) findViewById(R.id.row_about);
		rowUpdate=(RelativeLayout) findViewById(R.id.row_update_check);
		rowRate=(RelativeLayout) findViewById(R.id.row_rate_us);
		cacheSizeText=(TextView) findViewById(R.id.text_cache_size);
		logoutButton=(Button)findViewById(R.id.button_logout);
		
		// The upgrade dialog is built once and reused. Because it is not cancelable, neither the
		// back key nor an outside touch closes it; only its cancel and confirm buttons do.
		upgradeDialog=new Dialog(this, R.style.Dialog_No_Border_Fullscreen);
		upgradeDialog.setContentView(R.layout.dialog_upgrade);
		dialogTitle=(TextView) upgradeDialog.findViewById(R.id.dialog_title);
		dialogMessage=(TextView) upgradeDialog.findViewById(R.id.dialog_message);
		upgradeDialog.setCancelable(false);
		upgradeDialog.setCanceledOnTouchOutside(false);
		dialogCancelButton=(Button) upgradeDialog.findViewById(R.id.dialog_cancel);
		
		// Logout is offered only while a token is present.
		if(AppConfig.hasToken()){
			logoutButton.setVisibility(View.VISIBLE);
		}else{
			logoutButton.setVisibility(View.GONE);
		}
		
		
		// Sizing runs on its own thread so that walking the cache directories does not block the
		// screen from appearing.
		new Thread(new CacheSizeTask(this)).start();
		
		rowClearCache.setOnClickListener(this);
		rowFeedback.setOnClickListener(this);
		rowAbout.setOnClickListener(this);
		rowUpdate.setOnClickListener(this);
		rowRate.setOnClickListener(this);
		logoutButton.setOnClickListener(this);
		dialogCancelButton.setOnClickListener(this);
		upgradeDialog.findViewById(R.id.dialog_confirm).setOnClickListener(this);
	}

	@Override
	public void initData() {
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.row_cache_clear:
			new Thread(new CacheClearTask(this)).start();
			break;
		case R.id.row_feedback:
			startActivity(new Intent(this, FeedBackActivity.class));
			break;
		case R.id.row_about:
			startActivity(new Intent(this, AboutActivity.class));
			break;
		case R.id.row_update_check:
			executeRequest(new UpgradeRequest(), new UpgradeResponse(), updateCheckCallback, "");
			break;
		case R.id.row_rate_us:
			// A market URI carrying this package name asks an installed store app to show this
			// app's page.
			Uri uri = Uri.parse("market://details?id="+getPackageName());
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
			break;
		case R.id.button_logout:
			// The token and each stored user field are blanked rather than removed. finish runs
			// only if every preference write succeeds, because an IOException jumps past it.
			try {
				AppConfig.token="";
				SharePreferenceUtil.get().set("user_id", "");
				SharePreferenceUtil.get().set("user_name", "");
				SharePreferenceUtil.get().set("user_tel", "");
				SharePreferenceUtil.get().set("user_pwd", "");
				SharePreferenceUtil.get().set("user_balance","");
				SharePreferenceUtil.get().set("user_favorcode","");
				SharePreferenceUtil.get().set("user_imgurl","");
				finish();
			} catch (IOException e) {
				e.printStackTrace();
			}

			break;
		case R.id.dialog_cancel:
			upgradeDialog.cancel();
			break;
		case R.id.dialog_confirm:
			// The dialog is closed and storage is initialised before the downloader is handed
			// StorageConfig.apkPath.
			upgradeDialog.cancel();
			FileUtils.initStorage();
			new ApkDownloader(downloadInfo.getUrl(), StorageConfig.apkPath, this,
					upgradeListener).showAndStart();
			break;
		}
	}
	
	
	/**
	 * Like the other callback fields below, this is created at construction, so it exists before
	 * initViews or a click can trigger work that uses it.
	 */
	ResultCallback updateCheckCallback=new UpdateCheckCallback(this);


	/**
	 * Receives 0 or 1 from CacheClearTask.
	 */
	public Handler handler = new SetHandler(this);
	
	DownloadCallback upgradeListener=new SetTaskListener(this);


	@Override
	public void onCancle(int code) {
	}

	@Override
	public void onComplete(int code) {
		// Opens the downloaded file with the APK MIME type so that the system package installer
		// handles it, started in a new task.
		Intent install = new Intent(Intent.ACTION_VIEW);
		install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		install.setDataAndType(
				Uri.fromFile(new File(StorageConfig.apkPath)),
				"application/vnd.android.package-archive");
		startActivity(install);
	}

	@Override
	public void onError(Object error) {
	}
}
