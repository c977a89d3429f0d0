/*
 * Drives buying course 101 through the Robolectric screens against the test server. order() logs
 * in, opens the lecture chooser with the extras the detail's buy button sends, picks the two
 * priced lectures and follows to the order screen; pay() follows on from there to the payment
 * screen. Each test then checks prices, discount and voucher arithmetic, a balance payment, a
 * refused balance payment or the Alipay path, reading results from views, intents, shared
 * preferences and fresh server queries. The fields purchase and order keep the screens order()
 * opened, so a test can later hand result 110 back through them.
 */
package com.spark.sparkcloudenglish.buying;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.ServerTestCase;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.model.Lesson;
import com.spark.sparkcloudenglish.net.request.CourseListBuyRequest;
import com.spark.sparkcloudenglish.network.request.payment.AddFavorCodeRequest;
import com.spark.sparkcloudenglish.response.parser.HeartbeatResponse;
import com.spark.sparkcloudenglish.response.parser.CourseListResponse;
import com.spark.sparkcloudenglish.ui.course.OrderEnsureActivity;
import com.spark.sparkcloudenglish.ui.course.PayCourseActivity;
import com.spark.sparkcloudenglish.ui.course.PurchaseCourseActivity;
import com.spark.sparkcloudenglish.ui.course.favorcode.UseFavorCodeActivity;
import com.spark.sparkcloudenglish.widget.sweetalertdialog.SweetAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.cj.comm.SharePreferenceUtil;
import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Buying course 101 (lectures: free, 20, 20) from its detail's buy button, against the stubs/ server. */
public class BuyingTest extends ServerTestCase {

	/**
	 * Set by order() or by a test directly, and used later to deliver results back to the chooser.
	 */
	PurchaseCourseActivity purchase;
	OrderEnsureActivity order;

	/**
	 * PayTask.paid is static, so the Alipay test setting it to true would otherwise make every
	 * later test's Alipay payment succeed.
	 */
	@After
	public void unpaid() {
		PayTask.paid = false;
	}

	/** Logs in through the login screen, chooses lectures 2 and 3 and opens the order. */
	private void order(String tel, String pwd) {
		login(tel, pwd);
		// the intent CourseDetailActivity's buy button builds
		Intent detail = new Intent(RuntimeEnvironment.getApplication(), PurchaseCourseActivity.class).putExtra("id", "101")
				.putExtra("name", "自然拼读入门").putExtra("img", "img/course/101.png").putExtra("pirce", "40")
				.putExtra("lecture_num", "3");
		purchase = start(PurchaseCourseActivity.class, detail);
		ListView lectures = purchase.findViewById(R.id.courselist);
		// The lecture rows arrive asynchronously; clicking before all 3 exist would target
		// positions that are not there yet.
		await(() -> lectures.getCount() == 3);
		// Position 0 is the free lecture, so positions 1 and 2 pick the two lectures at 20 each, a
		// total of 40.
		lectures.performItemClick(null, 1, 1);
		lectures.performItemClick(null, 2, 2);
		order = follow(purchase, R.id.purchassure, OrderEnsureActivity.class);
		// The order's payable amount is filled in later; waiting until it no longer starts with
		// "￥" means the computed value, such as "36", is in place before any test reads it.
		await(() -> !text(order, R.id.payment_payMoney).startsWith("￥"));
	}

	private PayCourseActivity pay() {
		PayCourseActivity pay = follow(order, R.id.payment_pay, PayCourseActivity.class);
		// The balance label is filled asynchronously, ending in the user's balance, e.g.
		// "100.00)".
		await(() -> !text(pay, R.id.tv_5).isEmpty());
		return pay;
	}

	private List<String> boughtCourses() {
		List<String> ids = new ArrayList<>();
		// Queries the server with the current token and channel; getTitle carries the course id
		// here, which is why callers look for "101".
		for (Lesson course : send(new CourseListBuyRequest(AppConfig.token, AppConfig.channel + ""), new CourseListResponse()).getCourses()) {
			ids.add(course.getTitle());
		}
		return ids;
	}

	@Test
	public void choosingTwoLecturesShowsTheirSum() {
		order("13800000000", "123456");
		assertEquals("￥40.0", text(purchase, R.id.purchmon));
		// The chosen lectures reach the order as comma-joined ids: 1012 and 1013 are lectures 2
		// and 3 of course 101.
		assertEquals("1012,1013", order.getIntent().getStringExtra("ids"));
		assertEquals("￥40.0", text(order, R.id.payment_courseTotal));
	}

	@Test
	public void loggedOutTheOrderOpensWithThePrice() {
		// Logged out and given only the id extra, the chooser still loads the lectures; choosing
		// one at 20 gives ￥20.0.
		purchase = start(PurchaseCourseActivity.class, new Intent(RuntimeEnvironment.getApplication(), PurchaseCourseActivity.class).putExtra("id", "101"));
		ListView lectures = purchase.findViewById(R.id.courselist);
		await(() -> lectures.getCount() == 3);
		lectures.performItemClick(null, 1, 1);
		order = follow(purchase, R.id.purchassure, OrderEnsureActivity.class);
		assertEquals("￥20.0", text(order, R.id.payment_courseTotal));
	}

	@Test
	public void orderShowsTheLowestDiscountAndAVoucherLowersIt() {
		order("13800000000", "123456");
		// 40 at 9折 (90 percent) gives 36.
		assertEquals("9折", text(order, R.id.payment_discount));
		assertEquals("36", text(order, R.id.payment_payMoney));

		UseFavorCodeActivity vouchers = follow(order, R.id.payment_voucherLayout, UseFavorCodeActivity.class);
		// the invalid tab loads when shown: the user's expired voucher
		vouchers.findViewById(R.id.tv_tab_coupon).performClick();
		// The invalid tab loads 50 ms after it is first shown, so the main looper is advanced past
		// that delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		ListView invalid = vouchers.findViewById(R.id.courseList);
		await(() -> invalid.getCount() == 3);
		// The voucher is read from row 1, as in the usable list below, where row 1 is the voucher
		// tapped.
		assertEquals("￥20", ((TextView) invalid.getChildAt(1).findViewById(R.id.coupon_amount)).getText().toString());
		// the usable tab: VOUCH5 (5 off from 20)
		ListView usable = vouchers.findViewById(R.id.couponSelectList);
		await(() -> usable.getCount() == 3);
		usable.performItemClick(null, 1, 1);
		vouchers.findViewById(R.id.btn_navigate_confirm_button).performClick();
		// The voucher screen's result is not routed back automatically, so its result code and
		// intent are handed to the order screen by hand.
		shadowOf(order).receiveResult(vouchers.getIntent(), shadowOf(vouchers).getResultCode(),
				shadowOf(vouchers).getResultIntent());
		assertEquals("-￥5", text(order, R.id.payment_voucher));
		// 36 minus the 5 from VOUCH5 gives 31.0.
		assertEquals("31.0", text(order, R.id.payment_payMoney));
		// the same voucher chosen again: it is taken off the amount before any voucher, once
		vouchers = follow(order, R.id.payment_voucherLayout, UseFavorCodeActivity.class);
		// The voucher screen gets 36, the amount before the voucher, so applying VOUCH5 again
		// yields 31.0 rather than 26.
		assertEquals("36", vouchers.getIntent().getStringExtra("money"));
		ListView again = vouchers.findViewById(R.id.couponSelectList);
		await(() -> again.getCount() == 3);
		// No row is tapped this time; confirming keeps VOUCH5 chosen, and the amount stays 31.0.
		vouchers.findViewById(R.id.btn_navigate_confirm_button).performClick();
		shadowOf(order).receiveResult(vouchers.getIntent(), shadowOf(vouchers).getResultCode(),
				shadowOf(vouchers).getResultIntent());
		assertEquals("31.0", text(order, R.id.payment_payMoney));

		PayCourseActivity pay = pay();
		// The chosen voucher travels on to the payment screen in the voucher_id extra.
		assertEquals("VOUCH5", pay.getIntent().getStringExtra("voucher_id"));
		pay.findViewById(R.id.pay).performClick();
		await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
		// 100 minus the 31 paid leaves 69.0.
		assertEquals("69.0", balanceAfterConfirming(pay));
	}

	private static String header(ListView list) {
		// Position 0 of the adapter is the pull-to-refresh header, a TextView whose label reflects
		// the refresh state.
		return ((TextView) list.getAdapter().getView(0, null, list)).getText().toString();
	}

	/** A pull down on the list; it ends when the header shows the pull label again. */
	private static void pullAndAwaitTheEnd(ListView list) {
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// A down at y 0 and an up at y 200 make one 200-pixel drag, enough to start a refresh.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 200, 0));
		String pullLabel = list.getContext().getString(R.string.pull_to_refresh_pull_label);
		// The header shows the pull label again only once a refresh has ended, whether it
		// succeeded or failed.
		await(() -> header(list).equals(pullLabel));
	}

	@Test
	public void theVoucherListsShowAVoucherAddedLaterAndEndAFailedRefresh() {
		login("13700000002", "222222"); // no vouchers yet
		// The voucher is added on the server before the screen opens, so the first load must
		// already include it.
		send(new AddFavorCodeRequest(AppConfig.token, "VOUCH10"), new HeartbeatResponse());
		UseFavorCodeActivity vouchers = start(UseFavorCodeActivity.class, new Intent(RuntimeEnvironment.getApplication(),
				UseFavorCodeActivity.class).putExtra("money", "60").putExtra("course_id", "101"));
		ListView usable = vouchers.findViewById(R.id.couponSelectList);
		await(() -> usable.getCount() == 3);
		ListView invalid = vouchers.findViewById(R.id.courseList);
		vouchers.findViewById(R.id.tv_tab_coupon).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		// With no invalid vouchers the invalid list is hidden.
		await(() -> invalid.getVisibility() == View.GONE);
		// NEW20 (from 100) is not usable at 60: the invalid tab shows it when shown again
		send(new AddFavorCodeRequest(AppConfig.token, "NEW20"), new HeartbeatResponse());
		vouchers.findViewById(R.id.tv_tab_course).performClick();
		// Leaving the tab and showing it again reloads it, which is how the newly added NEW20
		// appears.
		vouchers.findViewById(R.id.tv_tab_coupon).performClick();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		await(() -> invalid.getVisibility() == View.VISIBLE && invalid.getCount() == 3);

		// An invalid token makes both refreshes fail; each must still end with the pull label
		// back.
		AppConfig.token = "expired";
		pullAndAwaitTheEnd(invalid);
		pullAndAwaitTheEnd(usable);
	}

	private static String balanceAfterConfirming(PayCourseActivity pay) {
		Dialog success = ShadowDialog.getLatestDialog();
		success.findViewById(R.id.confirm_button).performClick();
		// 110 is the result code for a finished purchase; the payment screen finishes with it.
		assertEquals(110, shadowOf(pay).getResultCode());
		assertTrue(pay.isFinishing());
		// The balance after the purchase is read from shared preferences, where it is saved under
		// user_balance.
		return SharePreferenceUtil.get().getString("user_balance");
	}

	@Test
	public void payingFromACoveringBalanceBuysTheCourse() {
		order("13800000000", "123456");
		PayCourseActivity pay = pay();
		assertEquals("100.00)", text(pay, R.id.tv_5));
		pay.findViewById(R.id.pay).performClick();
		await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
		// 100 minus 36 leaves 64.0.
		assertEquals("64.0", balanceAfterConfirming(pay));
		assertTrue(boughtCourses().contains("101"));
		// 110 goes back through the order and the lecture choice to the course detail
		shadowOf(order).receiveResult(pay.getIntent(), 110, null);
		// Handing 110 to the order screen and then to the chooser shows that each one passes it on
		// and finishes, so it reaches the course detail.
		shadowOf(purchase).receiveResult(order.getIntent(), 110, null);
		assertEquals(110, shadowOf(purchase).getResultCode());
		assertTrue(purchase.isFinishing());
	}

	@Test
	public void aBalanceThatDoesNotCoverItGetsTheServersRefusalAndEachTrySendsTheSameBalance() {
		order("13900000001", "111111");
		PayCourseActivity pay = pay();
		// Two tries, each expected to raise one more toast; the balance field sent is -35.0 both
		// times, so a refused try does not change what the next try sends.
		for (int i = 1; i <= 2; i++) {
			pay.findViewById(R.id.pay).performClick();
			int shown = i;
			await(() -> ShadowToast.shownToastCount() == shown);
			TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast);
			assertEquals("余额不足，请先充值", toast.getText().toString());
			assertTrue(server.lastRequest("course_buy.do").contains("blance=\"-35.0\""));
		}
		assertFalse(pay.isFinishing());
	}

	@Test
	public void alipayEndsUnpaidWithNothingBought() {
		order("13800000000", "123456");
		PayCourseActivity pay = pay();
		pay.findViewById(R.id.zhifubao_checkbox).performClick();
		pay.findViewById(R.id.pay).performClick();
		// Choosing Alipay and paying unpaid raises two toasts, one of them empty, and nothing is
		// bought or deducted.
		await(() -> ShadowToast.shownToastCount() == 2);
		assertTrue(ShadowToast.showedToast(""));
		assertFalse(boughtCourses().contains("101"));
		assertEquals("100.00", SharePreferenceUtil.get().getString("user_balance"));

		// paid (9000): the order is placed
		PayTask.paid = true;
		pay.findViewById(R.id.pay).performClick();
		await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
		assertEquals("64.0", balanceAfterConfirming(pay));
		assertTrue(boughtCourses().contains("101"));
	}
}
