/*
 * Checks app start and the home screen under Robolectric against the test server: the splash logs
 * in with saved credentials and opens Main, an upgrade.do answer shows an optional (mode 1) or
 * forced (mode 2) dialog, APK download threads end, and home shows the server's banner and course
 * grids and reloads them on a pull. runSplash advances the splash's two seconds and then polls for
 * the screen it starts; splashUpToTheUpgradeDialog sets the server's upgrade mode first and waits
 * for the dialog. assertDownloadsEnd joins any download thread found.
 */
package com.spark.sparkcloudenglish.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.ServerTestCase;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.download.ApkDownloader;
import com.spark.sparkcloudenglish.ui.course.CourseDetailActivity;
import com.spark.sparkcloudenglish.ui.main.Main;
import com.spark.sparkcloudenglish.ui.main.MainActivity;
import com.spark.sparkcloudenglish.ui.main.SplashActivity;
import com.spark.sparkcloudenglish.util.FileUtils;

import java.io.File;
import java.time.Duration;

import org.cj.comm.SharePreferenceUtil;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends ServerTestCase {

	/** Runs the splash's fade and its requests until it starts the next screen. */
	private Intent runSplash(Activity splash) {
		// Two seconds covers the splash's fade before it sends its requests.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent[] next = new Intent[1];
		// The array lets the lambda keep the intent it found.
		await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
		return next[0];
	}

	@Test
	public void startLogsInWithTheSavedCredentialsAndOpensMain() throws Exception {
		SharePreferenceUtil.get().set("user_tel", "13800000000");
		// The splash logs in with these saved values, so the token, name and balance are filled
		// afterwards.
		SharePreferenceUtil.get().set("user_pwd", "123456");
		Intent next = runSplash(Robolectric.buildActivity(SplashActivity.class).setup().get());
		assertEquals(Main.class.getName(), next.getComponent().getClassName());
		assertFalse(AppConfig.token.isEmpty());
		assertEquals("小明", SharePreferenceUtil.get().getString("user_name"));
		assertEquals("100.00", SharePreferenceUtil.get().getString("user_balance"));
	}

	/** Runs the splash until the dialog of an upgrade.do answer of this mode shows. */
	private SplashActivity splashUpToTheUpgradeDialog(int mode) {
		server.setUpgrade(mode);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Waits for a dialog that has the confirm button, the upgrade dialog, rather than for any
		// dialog.
		await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm) != null);
		return splash;
	}

	@Test
	public void forcedUpgradeHasNoCancelAndInstallsTheDownloadedApk() throws InterruptedException {
		SplashActivity splash = splashUpToTheUpgradeDialog(2);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A forced upgrade hides the cancel button.
		assertEquals(View.GONE, dialog.findViewById(R.id.dialog_cancel).getVisibility());
		dialog.findViewById(R.id.dialog_confirm).performClick();
		Intent[] install = new Intent[1];
		await(() -> (install[0] = shadowOf(splash).getNextStartedActivity()) != null);
		assertEquals(Intent.ACTION_VIEW, install[0].getAction());
		File apk = new File(install[0].getData().getPath());
		// The install intent points at the downloaded file, which must not be empty.
		assertTrue(apk.getPath(), apk.length() > 0);
		assertDownloadsEnd();
		assertEquals("已下载完毕", ShadowToast.getTextOfLatestToast());
	}

	/** The APK download threads end within a few seconds. */
	private static void assertDownloadsEnd() throws InterruptedException {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			// Download threads are found by their class's simple name among all live threads.
			if (thread.getClass().getSimpleName().equals("ApkDownloadThread")) {
				// Each thread gets up to 5 seconds to end.
				thread.join(5000);
				assertFalse(thread.isAlive());
			}
		}
	}

	@Test
	public void aPausedDownloadEndsItsThread() throws InterruptedException {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		ApkDownloader downloader = new ApkDownloader(server.baseUrl() + "apk/sparkcloudenglish-1.00.002.apk",
				FileUtils.downloadDir + "sparkcloudenglish.apk", splash, null);
		// The status is set to 1 before starting, and the test then expects the download thread to
		// end.
		downloader.status = 1;
		downloader.showAndStart();
		assertDownloadsEnd();
	}

	@Test
	public void aForcedUpgradeWhoseDownloadFailsEndsTheStart() {
		SplashActivity splash = splashUpToTheUpgradeDialog(2);
		server.stop();
		ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm).performClick();
		await(splash::isFinishing);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		// With the server stopped the forced download fails: the splash finishes, and even 2
		// seconds later it has started no next screen.
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void cancellingAnOptionalUpgradeGoesOnToMain() {
		SplashActivity splash = splashUpToTheUpgradeDialog(1);
		View cancel = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel);
		// An optional upgrade shows the cancel button.
		assertEquals(View.VISIBLE, cancel.getVisibility());
		cancel.performClick();
		Intent[] next = new Intent[1];
		await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
		assertEquals(Main.class.getName(), next[0].getComponent().getClassName());
	}

	@Test
	public void homeShowsTheServersBannersAndCoursesOpensTheTappedCourseAndReloadsOnAPull() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		MainActivity home = (MainActivity) main.getLocalActivityManager().getActivity("main");
		TextView caption = home.findViewById(R.id.article_title);
		GridView featured = home.findViewById(R.id.RMGrid);
		// Both the banner caption and the featured grid load asynchronously.
		await(() -> caption.getText().length() > 0 && featured.getAdapter().getCount() > 0);
		assertEquals("自然拼读，轻松开口", caption.getText().toString());
		assertEquals(5, featured.getAdapter().getCount());
		// Idling lays out the grid, so child 1 exists.
		shadowOf(Looper.getMainLooper()).idle();
		View cell = featured.getChildAt(1);
		assertNotNull(cell);
		cell.findViewById(R.id.course_item_container).performClick();
		Intent detail = shadowOf(home).getNextStartedActivity();
		assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
		// The second featured cell is course 102.
		assertEquals("102", detail.getStringExtra("id"));

		// at the top, a pull down that starts on a course grid reloads both lists
		home.findViewById(R.id.pulltorefreshv).scrollTo(0, 0);
		GridView newest = home.findViewById(R.id.NewGrid);
		// Old items are compared by reference; a reload replaces them with new objects.
		Object oldFeatured = featured.getAdapter().getItem(0), oldNewest = newest.getAdapter().getItem(0);
		int[] at = new int[2];
		cell.getLocationInWindow(at);
		View window = main.getWindow().getDecorView();
		// The gesture starts on a course cell, which must still reach the pull view.
		pull(window, at);
		await(() -> featured.getAdapter().getItem(0) != oldFeatured && newest.getAdapter().getItem(0) != oldNewest);

		// a refused reload shows the server's reason for each list, and the next pull reloads again
		server.refuse("rm_list.do");
		int toasts = ShadowToast.shownToastCount();
		pull(window, at);
		// Refusing rm_list.do yields two toasts, one per list, as the comment above states.
		await(() -> ShadowToast.shownToastCount() == toasts + 2);
		server.refuse(null);
		Object refused = featured.getAdapter().getItem(0);
		pull(window, at);
		await(() -> featured.getAdapter().getItem(0) != refused);
	}

	private static void pull(View window, int[] at) {
		for (int[] step : new int[][] { { MotionEvent.ACTION_DOWN, 0 }, { MotionEvent.ACTION_MOVE, 150 }, { MotionEvent.ACTION_UP, 300 } }) {
			// Down 10 pixels inside the cell, then a move of 150 and an up 300 pixels lower.
			window.dispatchTouchEvent(MotionEvent.obtain(0, 0, step[0], at[0] + 10, at[1] + 10 + step[1], 0));
		}
	}
}
