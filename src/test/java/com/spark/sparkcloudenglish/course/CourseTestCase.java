package com.spark.sparkcloudenglish.course;

import com.spark.sparkcloudenglish.ServerTestCase;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.net.request.LoginRequest;
import com.spark.sparkcloudenglish.request.Request;
import com.spark.sparkcloudenglish.request.ResponseParser;
import com.spark.sparkcloudenglish.request.TaskImpl;
import com.spark.sparkcloudenglish.request.TaskThreadPool;
import com.spark.sparkcloudenglish.response.parser.UserInfoResponse;
import com.spark.sparkcloudenglish.util.DialogUtil;

import java.lang.reflect.Field;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

abstract class CourseTestCase extends ServerTestCase {

	/** The wait dialog is static: one left by an earlier test belongs to a torn-down window. */
	@Before
	public void forgetDialog() throws ReflectiveOperationException {
		Field dialog = DialogUtil.class.getDeclaredField("progressDialog");
		dialog.setAccessible(true);
		dialog.set(null, null);
	}

	<T extends ResponseParser> T send(Request request, T parser) {
		boolean[] done = { false };
		TaskThreadPool.getInstance().addTask(new TaskImpl(request, parser, (p, s) -> done[0] = true, RuntimeEnvironment.getApplication()));
		await(() -> done[0]);
		return parser;
	}

	void logIn() {
		AppConfig.token = send(new LoginRequest("000000", AppConfig.channel + "", AppConfig.model, "13800000000", "123456"),
				new UserInfoResponse()).getSid();
	}
}
