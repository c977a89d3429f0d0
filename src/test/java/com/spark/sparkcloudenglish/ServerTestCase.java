package com.spark.sparkcloudenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.request.Request;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.TaskImpl;
import com.spark.sparkcloudenglish.request.TaskThreadPool;
import com.spark.sparkcloudenglish.ui.main.LoginActivity;
import com.spark.sparkcloudenglish.util.DialogUtil;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.cj.comm.SharePreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.CourseServer;

/**
 * Starts the stubs/ course server for each test and points the app at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

	protected CourseServer server;

	@Before
	public void startServer() throws ReflectiveOperationException {
		// the wait dialog is static: one left by an earlier test belongs to a torn-down window
		Field dialog = DialogUtil.class.getDeclaredField("progressDialog");
		dialog.setAccessible(true);
		dialog.set(null, null);
		server = CourseServer.start(0);
		AppConfig.cloudUrl = server.baseUrl();
		AppConfig.studyUrl = server.baseUrl() + "course/";
		AppConfig.token = "";
	}

	@After
	public void stopServer() {
		server.stop();
	}

	/** Runs the main looper until the condition holds, as the app's callbacks arrive on it. */
	protected static void await(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		fail("timed out");
	}

	protected static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Clicks a link or button of the screen and starts the activity it asks for. */
	protected static <T extends Activity> T follow(Activity from, int id, Class<T> type) {
		from.findViewById(id).performClick();
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		return start(type, next);
	}

	protected static View find(Object screen, int id) {
		return screen instanceof Dialog ? ((Dialog) screen).findViewById(id) : ((Activity) screen).findViewById(id);
	}

	protected static void type(Object screen, int id, String text) {
		((EditText) find(screen, id)).setText(text);
	}

	protected static String text(Object screen, int id) {
		return ((TextView) find(screen, id)).getText().toString();
	}

	protected static String stored(String key) {
		return SharePreferenceUtil.get().getString(key);
	}

	/** Logs in through the login screen. */
	protected static void login(String tel, String pwd) {
		LoginActivity login = start(LoginActivity.class, null);
		type(login, R.id.teledit, tel);
		type(login, R.id.pwdedit, pwd);
		login.findViewById(R.id.logbtn).performClick();
		await(login::isFinishing);
	}

	/** Sends a request through the app's pipeline and waits for its reply. */
	protected static <T extends ResponseParser> T send(Request request, T parser) {
		boolean[] done = { false };
		TaskThreadPool.getInstance().addTask(new TaskImpl(request, parser, (p, s) -> done[0] = true, RuntimeEnvironment.getApplication()));
		await(() -> done[0]);
		return parser;
	}
}
