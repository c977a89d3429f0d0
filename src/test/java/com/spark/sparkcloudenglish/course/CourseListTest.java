/*
 * Checks the course tab inside Main: choosing a class from the filter popup, paging its courses by
 * scrolling, opening a detail and restarting at the first page for a new class; also that the
 * filter opens nothing before the categories arrive, and that search waits for two letters.
 * field() reads a private field by reflection, and CourseDetailTest uses it too; rows() counts
 * only data rows by leaving out header and footer views.
 */
package com.spark.sparkcloudenglish.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.ServerTestCase;
import com.spark.sparkcloudenglish.model.Lesson;
import com.spark.sparkcloudenglish.ui.course.CourseActivity;
import com.spark.sparkcloudenglish.ui.course.CourseDetailActivity;
import com.spark.sparkcloudenglish.ui.course.SearchActivity;
import com.spark.sparkcloudenglish.ui.main.Main;
import com.spark.sparkcloudenglish.widget.AutoListView;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class CourseListTest extends ServerTestCase {

	static Object field(Object owner, String name) {
		try {
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return f.get(owner);
		} catch (ReflectiveOperationException e) {
			// Reflection errors become an AssertionError, so callers need no checked exception and
			// a missing field fails the test.
			throw new AssertionError(e);
		}
	}

	static int rows(ListView list) {
		return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	@Test
	public void aClassListsItsCoursesPageByPageATapOpensTheDetailAndTheNextClassStartsAtItsFirstPage() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		((RadioGroup) main.findViewById(R.id.radioGroup1)).check(R.id.radio_course);
		// Main hosts the course tab as a local activity under the key "course".
		CourseActivity activity = (CourseActivity) main.getLocalActivityManager().getActivity("course");
		// The filter popup needs the categories, which load asynchronously.
		await(() -> !((List<?>) field(activity, "categoryItems")).isEmpty());
		activity.findViewById(R.id.courseactivity_filterbox).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		ListView classes = popup.getContentView().findViewById(R.id.subcategory_list);
		assertEquals(2, classes.getCount());
		classes.performItemClick(null, 0, 0);
		assertEquals("三年级", ((TextView) activity.findViewById(R.id.courseactivity_filterlabel)).getText().toString());
		AutoListView list = activity.findViewById(R.id.courseactivity_courselist);
		// The first page of the chosen class holds 10 courses.
		await(() -> rows(list) == 10);
		// the user scrolls to the footer: the next page loads
		for (int i = 0; i < 10; i++) {
			// 3000 pixels of scrolling reach the footer, which loads the next page of 2, giving
			// 12.
			list.scrollListBy(300);
		}
		await(() -> rows(list) == 12);
		// Position 0 is a header row, so position 12 is the last of the 12 courses and position 1
		// the first.
		assertEquals("英语动画配音", ((Lesson) list.getItemAtPosition(12)).getCode());

		list.performItemClick(null, 1, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(CourseDetailActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("101", intent.getStringExtra("id"));

		// after paging, the next class chosen shows its first page
		activity.findViewById(R.id.courseactivity_filterbox).performClick();
		classes.performItemClick(null, 1, 0);
		assertEquals("五年级", ((TextView) activity.findViewById(R.id.courseactivity_filterlabel)).getText().toString());
		// The second class has a single course; exactly 1 row shows that the list restarted at
		// page one instead of adding to the previous pages.
		await(() -> rows(list) == 1);
	}

	@Test
	public void aTapOnTheFilterBeforeTheCategoriesArriveOpensNothing() {
		// With the server stopped the categories never arrive, so a tap on the filter must not
		// open a popup.
		server.stop();
		CourseActivity activity = start(CourseActivity.class, null);
		activity.findViewById(R.id.courseactivity_filterbox).performClick();
		assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
	}

	@Test
	public void searchWaitsForTwoLettersThenListsMatches() throws Exception {
		SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
		EditText edit = activity.findViewById(R.id.edit);
		AutoListView list = activity.findViewById(R.id.keywords_);
		edit.setText("英");
		Thread.sleep(800);
		shadowOf(Looper.getMainLooper()).idle();
		// After waiting out the input delay, one letter has sent no search request.
		assertNull(server.lastRequest("coursesearch.do"));

		edit.setText("同步");
		// Two letters start the search, and it lists 2 matches.
		await(() -> rows(list) == 2);
		assertEquals("三年级英语同步精讲", ((Lesson) list.getItemAtPosition(1)).getCode());
		list.performItemClick(null, 1, 0);
		assertEquals("103", shadowOf(activity).getNextStartedActivity().getStringExtra("id"));
	}
}
