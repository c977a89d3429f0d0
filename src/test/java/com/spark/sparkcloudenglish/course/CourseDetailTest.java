/*
 * Opens course details under Robolectric against the test server and checks the intro, the lessons
 * tab, the comments tab, the result of buying, posting a comment, paging and refreshing comments,
 * and collecting. open() starts the detail with iscollect and isbuy set to "0" and waits until the
 * buy button has a label, the sign that the detail's reply has arrived. tab() shows a tab and
 * advances the main looper 50 ms, because a tab loads on its first showing. collected() asks the
 * server for the collected courses, and background() reads which drawable the collect button
 * shows.
 */
package com.spark.sparkcloudenglish.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.ServerTestCase;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.model.ItemInfo;
import com.spark.sparkcloudenglish.model.Lesson;
import com.spark.sparkcloudenglish.model.Question;
import com.spark.sparkcloudenglish.net.request.CommitCommentRequest;
import com.spark.sparkcloudenglish.net.request.CourseListCollectRequest;
import com.spark.sparkcloudenglish.response.parser.CourseBriefListResponse;
import com.spark.sparkcloudenglish.response.parser.SumResponse;
import com.spark.sparkcloudenglish.ui.course.CourseDetailActivity;
import com.spark.sparkcloudenglish.ui.course.VideoActivity;
import com.spark.sparkcloudenglish.ui.main.LoginActivity;
import com.spark.sparkcloudenglish.widget.CustomScrollView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CourseDetailTest extends ServerTestCase {

	private CourseDetailActivity open(String id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
				.putExtra("id", id).putExtra("iscollect", "0").putExtra("isbuy", "0");
		CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
		// The buy button is labelled only once the detail has loaded.
		await(() -> text(activity, R.id.coursedetail_buy).length() > 0);
		return activity;
	}

	private static String text(Activity activity, int id) {
		TextView view = activity.findViewById(id);
		// A missing view yields "" instead of failing, so await conditions can poll before the
		// views exist.
		return view == null ? "" : view.getText().toString();
	}

	/** Shows a tab; its first showing loads it 50 ms later. */
	private static void tab(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
	}

	@Test
	public void aCourseShowsItsIntroLessonsAndComments() {
		CourseDetailActivity activity = open("101");
		await(() -> text(activity, R.id.titleView).equals("自然拼读入门"));
		assertEquals("40", text(activity, R.id.prizeView));
		assertEquals("购买", text(activity, R.id.coursedetail_buy));

		tab(activity, R.id.coursedetnav_tab1);
		ExpandableListView lessons = activity.findViewById(R.id.elv_lesson);
		// One group per lecture, three for course 101.
		await(() -> lessons.getExpandableListAdapter().getGroupCount() == 3);
		lessons.performItemClick(null, 0, 0); // 字母发音, free
		// Clicking flat position 0 expands the free lecture's group, which makes flat position 1
		// its first lesson.
		lessons.performItemClick(null, 1, 0);
		Intent video = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
		Question lecture = (Question) video.getSerializableExtra("list");
		// pos indexes the lesson within the lecture; its path is the server's base URL plus the
		// video path.
		assertEquals(server.baseUrl() + "video/10111.mp4", lecture.getOptions().get(video.getIntExtra("pos", -1)).getExtra());
		lessons.performItemClick(null, 3, 0); // 拼读规则, 20, not bought
		lessons.performItemClick(null, 4, 0);
		// An unbought lecture starts nothing and only shows a toast.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("请购买后观看", ShadowToast.getTextOfLatestToast());

		tab(activity, R.id.coursedetnav_tab3);
		ListView comments = activity.findViewById(R.id.courses1);
		await(() -> comments.getCount() == 3);
		// The header shows the comment count.
		assertEquals("3", text(activity, R.id.header_text));
		// The comment's text is carried in the item's date field.
		assertEquals("发音讲解很细致", ((ItemInfo) comments.getItemAtPosition(0)).getDate());

		// bought through the buying screens: result 110
		activity.findViewById(R.id.coursedetail_buy).performClick();
		Intent buy = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals("40", buy.getStringExtra("pirce"));
		// Result 110 from the buying screens marks the course bought and disables the button.
		shadowOf(activity).receiveResult(buy, 110, null);
		assertEquals("已购买", text(activity, R.id.coursedetail_buy));
		assertFalse(activity.findViewById(R.id.coursedetail_buy).isEnabled());
	}

	@Test
	public void aCommentAsksForALoginThenAppears() {
		CourseDetailActivity activity = open("102");
		tab(activity, R.id.coursedetnav_tab3);
		ListView comments = activity.findViewById(R.id.courses1);
		await(() -> comments.getCount() == 1);
		((EditText) activity.findViewById(R.id.searchInput)).setText("讲得真好");
		activity.findViewById(R.id.searchButton).performClick();
		// Logged out, sending a comment opens the login screen instead of posting.
		assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		login("13800000000", "123456");
		activity.findViewById(R.id.searchButton).performClick();
		// After login, the same tap posts the comment; it appears at the top and the count rises
		// to 2.
		await(() -> comments.getCount() == 2);
		assertEquals("讲得真好", ((ItemInfo) comments.getItemAtPosition(0)).getDate());
		assertEquals("2", text(activity, R.id.header_text));
	}

	@Test
	public void aRefreshedFullPageOfCommentsCanLoadMoreAndAFailedRefreshEnds() {
		login("13800000000", "123456");
		CourseDetailActivity activity = open("101");
		tab(activity, R.id.coursedetnav_tab3);
		ListView comments = activity.findViewById(R.id.courses1);
		await(() -> comments.getCount() == 3);
		// Seven more comments on top of the 3 already there make 10, a full page.
		for (int i = 0; i < 7; i++) {
			send(new CommitCommentRequest(AppConfig.token, AppConfig.channel + "", "101", "第" + i + "条"), new SumResponse());
		}
		CustomScrollView scroll = activity.findViewById(R.id.cycview);
		scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// A 200-pixel drag down on the scroll view starts a refresh.
		scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 200, 0));
		await(() -> comments.getCount() == 10);
		// After a full page of 10, loading more stays enabled.
		assertEquals(true, CourseListTest.field(scroll, "loadEnabled"));

		server.stop();
		scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 200, 0));
		// With the server stopped the refresh fails, yet the view must still leave its refreshing
		// state.
		await(() -> CourseListTest.field(scroll, "refreshing").equals(false));
	}

	private List<String> collected() {
		List<String> ids = new ArrayList<String>();
		for (Lesson course : send(new CourseListCollectRequest(AppConfig.token, AppConfig.channel + "", "0", "10"),
				new CourseBriefListResponse()).getCourses()) {
			ids.add(course.getTitle());
		}
		return ids;
	}

	private static int background(Activity activity, int id) {
		// The resource id the collect button's background was created from, compared below with
		// the two collect icons.
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void collectThenUncollect() {
		login("13800000000", "123456");
		CourseDetailActivity activity = open("102");
		activity.findViewById(R.id.coursedetail_collect).performClick();
		await(() -> background(activity, R.id.coursedetail_collect) == R.drawable.collect_icon);
		assertTrue(collected().contains("102"));

		activity.findViewById(R.id.coursedetail_collect).performClick();
		await(() -> background(activity, R.id.coursedetail_collect) == R.drawable.collect_cancel_icon);
		assertFalse(collected().contains("102"));

		// opened with iscollect=0, but collected on the server: the detail's reply decides the tap
		CourseDetailActivity collectedOne = open("101");
		assertEquals(R.drawable.collect_icon, background(collectedOne, R.id.coursedetail_collect));
		collectedOne.findViewById(R.id.coursedetail_collect).performClick();
		await(() -> background(collectedOne, R.id.coursedetail_collect) == R.drawable.collect_cancel_icon);
		assertFalse(collected().contains("101"));
	}
}
