package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.ui.main.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The local start (README): runs the stubs/ course server, points the app at it, launches
 * SplashActivity under Robolectric (the app's host here), lets the splash chain run, launches
 * each screen it starts as the host would, and prints the screen that shows: the activity's name
 * and its visible texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		CourseServer server = CourseServer.start(Integer.getInteger("port", 0));
		AppConfig.cloudUrl = server.baseUrl();
		AppConfig.studyUrl = server.baseUrl() + "course/";
		Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
			Intent next = shadowOf(screen).getNextStartedActivity();
			if (next != null && next.getComponent() != null) {
				screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName(), true,
						getClass().getClassLoader()).asSubclass(Activity.class), next).setup().get();
			}
		}
		System.out.println("== " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView());
		server.stop();
	}

	private static void print(View view) {
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
