/*
 * Start-up screen that fades in the logo and prepares an upgrade dialog. Its work is sequenced by
 * messages to SplashHandler: an upgrade check whose callback either shows the dialog or moves on
 * to automatic login, and a login whose callback opens the main screen. Confirming the dialog
 * downloads the package described by downloadInfo. Cancelling it, or an upgrade listener cancel or
 * error, continues with login by sending message 1001. The handler and callbacks all hold this
 * activity and share downloadInfo and the dialog views through package-private fields.
 */
package com.spark.sparkcloudenglish.ui.main;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.request.ResultCallback;
import com.spark.sparkcloudenglish.download.ApkDownloader;
import com.spark.sparkcloudenglish.download.DownloadCallback;
import com.spark.sparkcloudenglish.ui.BaseActivity;
import com.spark.sparkcloudenglish.util.FileUtils;

import org.cj.upgrade.AppUpgrade.AppUpgradeListener;
import org.cj.upgrade.DownLoadInfo;

public class SplashActivity extends BaseActivity implements View.OnClickListener,
		AppUpgradeListener {

	private ImageView logoView;
	Dialog upgradeDialog;
	TextView upgradeTitleText;
	TextView upgradeMessageText;
	Button upgradeCancelButton;

	/**
	 * Starts empty and is replaced by the upgrade callback with the server's upgrade info, which
	 * the dialog, the download and the installer all read.
	 */
	DownLoadInfo downloadInfo = new DownLoadInfo();
	Handler handler = new SplashHandler(this);
	ResultCallback loginCallback = new SplashLoginCallback(this);
	ResultCallback upgradeCallback = new SplashUpgradeCallback(this);
	DownloadCallback downloadListener = new SplashDownloadListener(this);

	@Override
	public void initViews() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_splash);
		logoView = (ImageView) findViewById(R.id.logo);

		// The dialog is built once up front. SplashHandler later fills in its title and message
		// and may hide the cancel button before showing it.
		upgradeDialog = new Dialog(this, R.style.dialog);
		upgradeDialog.setContentView(R.layout.dialog_upgrade);
		upgradeTitleText = (TextView) upgradeDialog
				.findViewById(R.id.dialog_title);
		upgradeMessageText = (TextView) upgradeDialog
				.findViewById(R.id.dialog_message);
		// Neither back nor a touch outside the dialog dismisses it, so the user must choose
		// confirm or cancel.
		upgradeDialog.setCancelable(false);
		upgradeDialog.setCanceledOnTouchOutside(false);
		((Button) upgradeDialog.findViewById(R.id.dialog_confirm))
				.setOnClickListener(this);
		upgradeCancelButton = (Button) upgradeDialog
				.findViewById(R.id.dialog_cancel);
		upgradeCancelButton.setOnClickListener(this);

		// The logo fades from 10 percent to full opacity over two seconds. What follows the fade
		// is left to SplashAnimationListener.
		AlphaAnimation alpha = new AlphaAnimation(0.1f, 1.00f);
		logoView.setAnimation(alpha);
		alpha.setDuration(2000);
		logoView.startAnimation(alpha);
		alpha.setAnimationListener(new SplashAnimationListener(this));

	}

	@Override
	public void initData() {
	}

	/**
	 * A cancelled upgrade goes on to automatic login instead of stopping start-up; messageType is
	 * not used.
	 */
	@Override
	public void onCancle(int messageType) {

		handler.sendEmptyMessage(1001);
	}

	@Override
	public void onComplete(int messageType) {
	}

	/**
	 * Errors take the same path as a cancel, so start-up continues with login.
	 */
	@Override
	public void onError(Object error) {

		handler.sendEmptyMessage(1001);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dialog_confirm:

			// Confirm closes the dialog, prepares storage, then downloads to downloadDir plus the
			// file name taken from the URL. SplashDownloadListener later installs from that same
			// path.
			upgradeDialog.cancel();
			FileUtils.initStorage();
			new ApkDownloader(downloadInfo.getUrl(), FileUtils.downloadDir
					+ FileUtils.fileNameOf(downloadInfo.getUrl()), this,
					downloadListener).showAndStart();
			break;
		// Cancel skips the upgrade and proceeds to login.
		case R.id.dialog_cancel:
			upgradeDialog.cancel();
			handler.sendEmptyMessage(1001);
			break;

		}
	}
}
