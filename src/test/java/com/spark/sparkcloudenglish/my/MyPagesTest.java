/*
 * Drives the screens reached from the app's "my" tab under Robolectric against the server that
 * ServerTestCase provides: profile and logout, nickname and password changes, favour codes, bought
 * and collected courses, recharge, feedback, image cache, forced update and the about page. Most
 * tests log in, open the tab through myTab and then step from screen to screen with follow,
 * checking what the views show and what the server or the stored preferences hold afterwards.
 * Server replies come back asynchronously, so results are waited on with await conditions rather
 * than asserted at once. Whether a click sent a request is judged by whether a new dialog appeared
 * since the click.
 */
package com.spark.sparkcloudenglish.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.ServerTestCase;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.model.Lesson;
import com.spark.sparkcloudenglish.model.Module;
import com.spark.sparkcloudenglish.net.request.CourseCollectRequest;
import com.spark.sparkcloudenglish.response.parser.LogoutResponse;
import com.spark.sparkcloudenglish.ui.adapter.CouponMixedAdapter;
import com.spark.sparkcloudenglish.ui.adapter.FavorCodeListAdapter;
import com.spark.sparkcloudenglish.ui.course.CourseDetailActivity;
import com.spark.sparkcloudenglish.ui.main.LoginActivity;
import com.spark.sparkcloudenglish.ui.main.Main;
import com.spark.sparkcloudenglish.ui.my.AboutActivity;
import com.spark.sparkcloudenglish.ui.my.AccountSetActivity;
import com.spark.sparkcloudenglish.ui.my.FeedBackActivity;
import com.spark.sparkcloudenglish.ui.my.MyActivity;
import com.spark.sparkcloudenglish.ui.my.MyCollectActivity;
import com.spark.sparkcloudenglish.ui.my.MyCourseActivity;
import com.spark.sparkcloudenglish.ui.my.RechargeActivity;
import com.spark.sparkcloudenglish.ui.my.ResetPwdActivity;
import com.spark.sparkcloudenglish.ui.my.SetActivity;
import com.spark.sparkcloudenglish.ui.my.WatchNoteActivity;
import com.spark.sparkcloudenglish.ui.my.favorcode.AddFavorCodeActivity;
import com.spark.sparkcloudenglish.util.FileSizeFormatter;
import com.spark.sparkcloudenglish.util.FileUtils;
import com.spark.sparkcloudenglish.util.StorageConfig;
import com.spark.sparkcloudenglish.widget.AutoListView;
import com.spark.sparkcloudenglish.widget.sweetalertdialog.SweetAlertDialog;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.cj.comm.SharePreferenceUtil;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MyPagesTest extends ServerTestCase {

	/**
	 * Builds and sets up Main, checks the my tab's radio button and fetches the embedded activity
	 * that Main's LocalActivityManager keeps under the id "my"; LocalActivityManager.getActivity
	 * gives null when no activity has that id, so if checking the button did not create the tab,
	 * each test using this fails at its first view lookup.
	 */
	private static MyActivity myTab() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		((RadioGroup) main.findViewById(R.id.radioGroup1)).check(R.id.radio_my);
		return (MyActivity) main.getLocalActivityManager().getActivity("my");
	}

	/** The message bar that a refused check puts at the top of the container. */
	private static String refusal(View container) {
		// EditText is a TextView, so without this check the cast would also succeed on an input
		// field and return its typed text; the assertion makes sure a message bar was really
		// inserted in front of the inputs.
		View bar = ((ViewGroup) container).getChildAt(0);
		assertFalse(bar instanceof EditText);
		return ((TextView) bar).getText().toString();
	}

	@Test
	public void myTabShowsTheProfileOpensItsScreensAndLogOutShowsTheLoginRow() {
		login("13800000000", "123456");
		MyActivity my = myTab();
		assertEquals("小明", text(my, R.id.user_name));
		assertEquals("100.00", text(my, R.id.money_money));
		// Once logged in, both the no-login row and the r_note row must be hidden.
		assertEquals(View.GONE, my.findViewById(R.id.layout_center_nologin).getVisibility());
		assertEquals(View.GONE, my.findViewById(R.id.layout_center_r_note).getVisibility());
		follow(my, R.id.layout_center_money, RechargeActivity.class);
		follow(my, R.id.layout_center_user, AccountSetActivity.class);
		follow(my, R.id.layout_center_prch, MyCourseActivity.class);
		follow(my, R.id.layout_center_collect, MyCollectActivity.class);
		SetActivity set = follow(my, R.id.layout_center_set, SetActivity.class);

		set.findViewById(R.id.button_logout).performClick();
		assertTrue(set.isFinishing());
		assertEquals("", AppConfig.token);
		assertEquals("", stored("user_name"));
		assertEquals("", stored("user_pwd"));
		assertEquals("", stored("user_balance"));
		// Nothing here navigates back to the tab, so its resume is called by hand; the assertions
		// below expect resuming to re-read the login state and show the no-login row in place of
		// the profile.
		new Instrumentation().callActivityOnResume(my); // back on the tab
		assertEquals(View.VISIBLE, my.findViewById(R.id.layout_center_nologin).getVisibility());
		assertEquals(View.GONE, my.findViewById(R.id.user_name).getVisibility());
		// Logged out, the same user row that opened AccountSetActivity above must now lead to
		// LoginActivity.
		follow(my, R.id.layout_center_user, LoginActivity.class);
	}

	@Test
	public void newNicknameReachesTheServerAndShows() throws Exception {
		login("13800000000", "123456");
		AccountSetActivity account = follow(myTab(), R.id.layout_center_user, AccountSetActivity.class);
		assertEquals("小明", text(account, R.id.nick));
		// The nickname row opens a dialog whose input is prefilled with the current name; it is
		// reached as ShadowDialog's latest dialog.
		account.findViewById(R.id.layout_sset_nickname).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("小明", text(dialog, R.id.nick_input));
		type(dialog, R.id.nick_input, "小刚");
		dialog.findViewById(R.id.nick_save).performClick();
		// Saving goes through the server, so the label is awaited, and only then is the stored
		// name checked.
		await(() -> text(account, R.id.nick).equals("小刚"));
		assertEquals("小刚", stored("user_name"));

		// Blanking the stored name and logging in again shows that the new name comes back in the
		// server's login reply and is not only kept on the device.
		SharePreferenceUtil.get().set("user_name", "");
		login("13800000000", "123456");
		assertEquals("小刚", stored("user_name"));
	}

	@Test
	public void passwordChangeIsCheckedReachesTheServerAndTheNewPasswordLogsIn() {
		login("13800000000", "123456");
		AccountSetActivity account = follow(myTab(), R.id.layout_center_user, AccountSetActivity.class);
		ResetPwdActivity reset = follow(account, R.id.layout_sset_password, ResetPwdActivity.class);
		View container = reset.findViewById(R.id.container);
		// 000000 is not the current password 123456, so submitting must be refused on the device
		// with a message and no request.
		type(reset, R.id.editText_pwd_current, "000000");
		type(reset, R.id.editText_pwd_new, "654321");
		type(reset, R.id.editText_pwd_confirm, "654321");
		// Taken before submitting: a sent request would show a new dialog, so the same latest
		// dialog afterwards means nothing was sent.
		Dialog before = ShadowDialog.getLatestDialog();
		reset.findViewById(R.id.button_submit).performClick();
		assertEquals("当前密码不正确", refusal(container));
		assertSame(before, ShadowDialog.getLatestDialog()); // no request

		// Now the current password is right, but the confirmation 654320 differs from 654321,
		// which gives the second refusal, again without a request.
		type(reset, R.id.editText_pwd_current, "123456");
		type(reset, R.id.editText_pwd_confirm, "654320");
		reset.findViewById(R.id.button_submit).performClick();
		assertEquals("新密码与确认密码不一致", refusal(container));
		assertSame(before, ShadowDialog.getLatestDialog());

		type(reset, R.id.editText_pwd_confirm, "654321");
		reset.findViewById(R.id.button_submit).performClick();
		// With all three fields valid the change is sent, and the stored password becoming 654321
		// marks the reply's arrival.
		await(() -> "654321".equals(stored("user_pwd")));
		// Clearing the token first means the non-empty token afterwards can only come from a
		// successful login with the new password.
		AppConfig.token = "";
		login("13800000000", "654321");
		assertFalse(AppConfig.token.isEmpty());
	}

	@Test
	public void favourCodeIsAddedAndListedAndTheExpiredTabListsTheOld() {
		login("13800000000", "123456");
		AccountSetActivity account = follow(myTab(), R.id.layout_center_user, AccountSetActivity.class);
		AddFavorCodeActivity codes = follow(account, R.id.layout_sset_favorcode, AddFavorCodeActivity.class);
		ViewPager pager = codes.findViewById(R.id.coupon_tab_pager);
		// Each pager page holds its own coupon_listview; page 0 is the usable-codes list.
		ListView usable = pager.getChildAt(0).findViewById(R.id.coupon_listview);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the lists load 50 ms after
		await(() -> usable.getCount() == 4); // header, VOUCH5, ZHE9, footer

		// Adding NEW20 must grow the list to 5 rows: header, VOUCH5, NEW20, ZHE9, footer, so the
		// new code lands between the two existing ones.
		codes.findViewById(R.id.navigator_add_favor_code_btn).performClick();
		Dialog add = ShadowDialog.getLatestDialog();
		type(add, R.id.favor_code_input, "NEW20");
		add.findViewById(R.id.favor_code_confirm_btn).performClick();
		await(() -> usable.getCount() == 5);
		assertEquals("NEW20", ((Module) usable.getItemAtPosition(2)).getName());
		// A row is built straight from the adapter to check its rendering: the 20 yuan title and
		// the expiry line with its label.
		View row = usable.getAdapter().getView(2, null, usable);
		assertEquals("20元", text(row, R.id.coupon_title));
		assertEquals("截止日期： 2099-12-31", text(row, R.id.coupon_item_expiry));
		// No toast may have shown the session token's text.
		assertFalse(ShadowToast.showedToast(AppConfig.token));

		// Tapping the favor tab loads the second page after the same 50 ms delay; its 3 rows are
		// header, OLD20 and footer.
		codes.findViewById(R.id.tab_item_favor).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		ListView old = pager.getChildAt(1).findViewById(R.id.coupon_listview);
		await(() -> old.getCount() == 3);
		assertEquals("OLD20", ((Module) old.getItemAtPosition(1)).getName());
		// Both adapters get a single Module of level 0, which the test names unknown, and must
		// still return a row instead of throwing.
		Module unknown = new Module();
		unknown.setLevel(0);
		assertNotNull(new FavorCodeListAdapter(codes, List.of(unknown)).getView(0, null, old));
		assertNotNull(new CouponMixedAdapter(codes, List.of(unknown)).getView(0, null, old));
	}

	/**
	 * Reads the text of the TextView with that id inside a view, such as a row built from an
	 * adapter; an id that is absent gives a NullPointerException and a view that is not a TextView
	 * a ClassCastException.
	 */
	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void myCoursesListTheBoughtOneMyCollectionTheCollectedOnesAndATapOpensTheDetail() {
		login("13800000000", "123456");
		MyActivity my = myTab();
		MyCourseActivity courses = follow(my, R.id.layout_center_prch, MyCourseActivity.class);
		ListView bought = courses.findViewById(R.id.list_mycourse);
		// The list becoming visible is taken as the sign that the bought courses have loaded.
		await(() -> bought.getVisibility() == View.VISIBLE);
		// Position 0 is a header, so the one bought course, 105, sits at 1, and the count of 3
		// adds header and footer.
		assertEquals("105", ((Lesson) bought.getItemAtPosition(1)).getTitle());
		assertEquals(3, bought.getCount());
		// performItemClick with a null view and id 0 still runs the list's item listener; the
		// intent it starts must carry the course id and isbuy 1.
		bought.performItemClick(null, 1, 0);
		Intent detail = shadowOf(courses).getNextStartedActivity();
		assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("105", detail.getStringExtra("id"));
		assertEquals("1", detail.getStringExtra("isbuy"));

		MyCollectActivity collect = follow(my, R.id.layout_center_collect, MyCollectActivity.class);
		ListView collected = collect.findViewById(R.id.list_mycollect);
		await(() -> collected.getVisibility() == View.VISIBLE);
		// Four rows: header, courses 103 and 101, footer.
		assertEquals(4, collected.getCount());
		assertEquals("103", ((Lesson) collected.getItemAtPosition(1)).getTitle());
		assertEquals("101", ((Lesson) collected.getItemAtPosition(2)).getTitle());
		assertEquals("￥20", text(collected.getAdapter().getView(1, null, collected), R.id.hot_course_price));
		collected.performItemClick(null, 2, 0);
		detail = shadowOf(collect).getNextStartedActivity();
		assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("101", detail.getStringExtra("id"));
		// Opened from the collection, course 101 must carry iscollect 1 and isbuy 0, the flags of
		// a collected but unbought course.
		assertEquals("1", detail.getStringExtra("iscollect"));
		assertEquals("0", detail.getStringExtra("isbuy"));
	}

	@Test
	public void aRefusedCollectionPageIsAskedForAgain() {
		// A separate account collects courses 101 to 111, eleven in all, one more than the first
		// page of ten holds.
		login("13700000002", "222222");
		for (int id = 101; id <= 111; id++) {
			// Only the collection made on the server matters here, so each reply is handed to a
			// LogoutResponse and not inspected.
			send(new CourseCollectRequest(AppConfig.token, AppConfig.channel + "", id + ""), new LogoutResponse());
		}
		MyCollectActivity collect = follow(myTab(), R.id.layout_center_collect, MyCollectActivity.class);
		AutoListView collected = collect.findViewById(R.id.list_mycollect);
		await(() -> collected.getCount() == 12); // header, a page of ten, footer
		// With the collection list refused, an onScroll showing rows 0 to 11 of 12 reaches the end
		// and asks for the next page, which fails.
		server.refuse("courselist_collect.do");
		collected.onScroll(collected, 0, 12, 12);
		Dialog wait = ShadowDialog.getLatestDialog();
		// The loading dialog must close after the refusal rather than stay up.
		await(() -> !wait.isShowing());
		server.refuse(null);
		// With the refusal lifted, the scroll is repeated inside the condition until the eleventh
		// course arrives and makes 13 rows, so the failed page must not have been taken as loaded.
		await(() -> {
			collected.onScroll(collected, 0, 12, 12);
			return collected.getCount() == 13;
		});
	}

	@Test
	public void alipayRechargeEndsUnpaidAndTheBalanceStays() {
		login("13800000000", "123456");
		RechargeActivity recharge = follow(myTab(), R.id.layout_center_money, RechargeActivity.class);
		// With no amount entered the button leaves an empty message bar and shows no toast.
		recharge.findViewById(R.id.alipay_button).performClick();
		assertEquals("", refusal(recharge.findViewById(R.id.container)));
		assertEquals(0, ShadowToast.shownToastCount());

		// With 50 entered the payment runs and ends in a single toast with empty text; the
		// unchanged dialog and a balance of 100.00, both stored and after a fresh login, show that
		// no charge reached the server.
		type(recharge, R.id.amount_input, "50");
		recharge.findViewById(R.id.alipay_button).performClick();
		Dialog before = ShadowDialog.getLatestDialog();
		await(() -> ShadowToast.shownToastCount() == 1);
		assertEquals("", ShadowToast.getTextOfLatestToast());
		assertSame(before, ShadowDialog.getLatestDialog()); // no charge request
		assertEquals("100.00", stored("user_balance"));
		login("13800000000", "123456");
		assertEquals("100.00", stored("user_balance"));
	}

	@Test
	public void feedbackWithTextReachesTheServerAndEmptyIsRefused() {
		// Started without an intent and without logging in; an empty submit shows a custom toast
		// whose text is in its R.id.toast view, and neither a dialog nor a feedback.do request
		// follows.
		FeedBackActivity feedback = start(FeedBackActivity.class, null);
		feedback.findViewById(R.id.btn_feedback_submit).performClick();
		assertEquals("请您留下您的宝贵建议",
				((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast)).getText().toString());
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(server.lastRequest("feedback.do"));

		type(feedback, R.id.edittext_feedback, "希望多一些口语课");
		feedback.findViewById(R.id.btn_feedback_submit).performClick();
		// The thank-you is a SweetAlertDialog, so waiting on that type tells it apart from any
		// earlier dialog.
		await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
		Dialog thanks = ShadowDialog.getLatestDialog();
		assertEquals("感谢您的反馈意见", text(thanks, R.id.content_text));
		// server.lastRequest gives the last feedback.do request, which must contain the typed
		// text.
		assertTrue(server.lastRequest("feedback.do").contains("希望多一些口语课"));
		// Confirming the thanks must close the feedback screen.
		thanks.findViewById(R.id.confirm_button).performClick();
		assertTrue(feedback.isFinishing());
	}

	@Test
	public void cacheSizeCountsTheImagesTheAppCachedAndClearingEmptiesIt() {
		// The image cache directory is deleted first so the one cover loaded below is the only
		// file counted.
		File images = new File(StorageConfig.imageCacheDir);
		FileUtils.deleteFile(images.getPath());
		// a course's cover goes to the image loader's disk cache
		start(CourseDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
				.putExtra("id", "101").putExtra("iscollect", "0").putExtra("isbuy", "0"));
		// A file whose name ends in .tmp is not yet taken as the cover; the wait ends once the
		// single file has its final name.
		await(() -> images.list() != null && images.list().length == 1 && !images.list()[0].endsWith(".tmp"));
		// The expected label comes from the same FileSizeFormatter, so the test does not depend on
		// the cover's byte count.
		String size = FileSizeFormatter.format(images.listFiles()[0].length());
		SetActivity set = start(SetActivity.class, null);
		await(() -> text(set, R.id.text_cache_size).equals(size));
		// Clearing must blank the label and delete the directory itself; a new settings screen
		// then shows 0B for the missing directory.
		set.findViewById(R.id.row_cache_clear).performClick();
		await(() -> text(set, R.id.text_cache_size).isEmpty());
		assertFalse(images.exists());
		SetActivity again = start(SetActivity.class, null);
		await(() -> text(again, R.id.text_cache_size).equals("0B"));
	}

	@Test
	public void forcedUpdateFromSettingsHidesCancelAndInstallsTheDownloadedApk() {
		// Upgrade mode 2 is the forced update, whose dialog must hide its cancel button.
		server.setUpgrade(2);
		SetActivity set = start(SetActivity.class, null);
		set.findViewById(R.id.row_update_check).performClick();
		// Requiring the dialog_confirm view keeps any other dialog that is showing from ending the
		// wait.
		await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm) != null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(View.GONE, dialog.findViewById(R.id.dialog_cancel).getVisibility());
		dialog.findViewById(R.id.dialog_confirm).performClick();
		// A one-element array lets the lambda keep the intent it found, since a local captured by
		// a lambda must be effectively final.
		Intent[] install = new Intent[1];
		await(() -> (install[0] = shadowOf(set).getNextStartedActivity()) != null);
		// The install is an ACTION_VIEW on the downloaded apk's path, and that file must not be
		// empty.
		assertEquals(Intent.ACTION_VIEW, install[0].getAction());
		assertEquals(StorageConfig.apkPath, install[0].getData().getPath());
		assertTrue(new File(StorageConfig.apkPath).length() > 0);
	}

	@Test
	public void aboutAndWatchNotesOpen() {
		// follow also works from a screen opened with start, here the settings screen, not only
		// from the tab.
		AboutActivity about = follow(start(SetActivity.class, null), R.id.row_about, AboutActivity.class);
		assertEquals(10, ((ListView) about.findViewById(R.id.about_list)).getCount());
		about.findViewById(R.id.btn_back).performClick();
		assertTrue(about.isFinishing());
		// Started on its own without logging in; only its title is checked.
		WatchNoteActivity notes = start(WatchNoteActivity.class, null);
		assertEquals("观看笔记", text(notes, R.id.title));
	}
}
