/*
 * Robolectric tests of the account flows against the stub course server: registering a new phone
 * from the login screen, the login input checks and a wrong password, and password recovery. Each
 * flow that succeeds is checked by a non-empty AppConfig.token and by the phone and password
 * stored in preferences.
 */
package com.spark.sparkcloudenglish.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.spark.sparkcloudenglish.R;
import com.spark.sparkcloudenglish.ServerTestCase;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.ui.main.LoginActivity;
import com.spark.sparkcloudenglish.ui.main.RecoverPwdActivity;
import com.spark.sparkcloudenglish.ui.main.RecoverPwdTelActivity;
import com.spark.sparkcloudenglish.ui.main.RigistActivity;
import com.spark.sparkcloudenglish.ui.main.RigistTelActivity;
import com.spark.sparkcloudenglish.widget.sweetalertdialog.SweetAlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends ServerTestCase {

	/**
	 * Reads the text view with id toast inside the latest toast's custom view. It throws
	 * NullPointerException if no toast has been shown since the last reset.
	 */
	private static String toast() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast)).getText().toString();
	}

	/** Taps the success dialog's button and waits for the login that follows. */
	private static void confirmSuccessAndAwaitLogin(Activity a) {
		// The success dialog appears only after the server reply is handled on the main looper, so
		// the test waits for it.
		await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
		ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
		// The screen finishing shows the login callback ran, since it calls finish only after
		// storing the user data.
		await(a::isFinishing);
	}

	/** Passwords of the same length that differ are refused, whichever field is typed last. */
	private static void assertDifferentPasswordsRefused(Activity a, int pwd, int confirm, int button) {
		// In the first case the confirm field is typed last.
		type(a, pwd, "abc123");
		type(a, confirm, "abc124");
		a.findViewById(button).performClick();
		assertEquals(a.getString(R.string.pwd_no_unanimas), toast());
		// Clearing the toasts ensures the next toast() reads only the second click's message.
		ShadowToast.reset();
		// Retyping the first field after the confirm field checks that the match is also worked
		// out again from this field.
		type(a, pwd, "abc125");
		a.findViewById(button).performClick();
		assertEquals(a.getString(R.string.pwd_no_unanimas), toast());
	}

	@Test
	public void newPhoneRegistersFromTheLoginScreenAndEndsLoggedIn() {
		// Reaches the phone screen by tapping the register link on the login screen, just as a
		// user would.
		RigistTelActivity tel = follow(start(LoginActivity.class, null), R.id.rigisttext, RigistTelActivity.class);
		type(tel, R.id.tel_input_rigist_tel, "13512345678");
		tel.findViewById(R.id.vc_button_rigist_tel).performClick();
		// The test does not type a code; it waits until the code appears in the field after the
		// server reply.
		await(() -> text(tel, R.id.vc_input_rigist_tel).matches("\\d{6}"));

		// The next button's intent carries the phone number and code that RigistActivity reads in
		// initData.
		RigistActivity rigist = follow(tel, R.id.next_rigist_tel, RigistActivity.class);
		assertDifferentPasswordsRefused(rigist, R.id.pwdregist, R.id.pwdzrigist, R.id.zrigist);
		type(rigist, R.id.pwdregist, "abc123");
		type(rigist, R.id.pwdzrigist, "abc123");
		rigist.findViewById(R.id.zrigist).performClick();
		confirmSuccessAndAwaitLogin(rigist);
		// startServer resets the token, so a non-empty token shows the login after registration
		// set it.
		assertTrue(AppConfig.token.length() > 0);
		assertEquals("13512345678", stored("user_tel"));
		// RigistLoginCallback stores the password as typed into passwordInput, not a value taken
		// from the reply.
		assertEquals("abc123", stored("user_pwd"));
	}

	@Test
	public void loginRefusesBadInputBeforeAnyRequestAndShowsTheServersMessage() {
		LoginActivity login = start(LoginActivity.class, null);
		// This has ten digits, so the phone number is refused with inputtel.
		type(login, R.id.teledit, "1380000000");
		type(login, R.id.pwdedit, "123456");
		login.findViewById(R.id.logbtn).performClick();
		assertEquals(login.getString(R.string.inputtel), toast());

		type(login, R.id.teledit, "13800000000");
		// A five-character password is refused with inputpwd.
		type(login, R.id.pwdedit, "12345");
		login.findViewById(R.id.logbtn).performClick();
		assertEquals(login.getString(R.string.inputpwd), toast());
		// No dialog, not even the progress dialog, has appeared, so neither bad input reached the
		// server.
		assertNull(ShadowDialog.getLatestDialog());

		type(login, R.id.pwdedit, "654321");
		login.findViewById(R.id.logbtn).performClick();
		// The toast shows the server's message text unchanged.
		await(() -> toast().equals("手机号或密码错误"));
		// The token is still what startServer set, so the failed login left it alone.
		assertEquals("", AppConfig.token);
	}

	@Test
	public void recoveredPasswordLogsIn() {
		RecoverPwdTelActivity tel = follow(start(LoginActivity.class, null), R.id.pwdfindtext,
				RecoverPwdTelActivity.class);
		type(tel, R.id.telrecover, "13900000001");
		tel.findViewById(R.id.getcoderecover).performClick();
		// As in registration, the test waits for the code to arrive in the field instead of typing
		// it.
		await(() -> text(tel, R.id.coderecover).matches("\\d{6}"));

		RecoverPwdActivity recover = follow(tel, R.id.nextrecover, RecoverPwdActivity.class);
		// Recovery has the same mismatch checks as registration, on its own three views.
		assertDifferentPasswordsRefused(recover, R.id.pwdrecover, R.id.pwdzrecover, R.id.zrecover);
		type(recover, R.id.pwdrecover, "999999");
		type(recover, R.id.pwdzrecover, "999999");
		recover.findViewById(R.id.zrecover).performClick();
		confirmSuccessAndAwaitLogin(recover);
		assertTrue(AppConfig.token.length() > 0);
		assertEquals("13900000001", stored("user_tel"));
		// The stored password is the new one, so later logins use the recovered password.
		assertEquals("999999", stored("user_pwd"));
	}
}
