package com.spark.sparkcloudenglish.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.spark.sparkcloudenglish.ServerTestCase;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.net.request.LoginRequest;
import com.spark.sparkcloudenglish.response.parser.UserInfoResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RequestPipelineTest extends ServerTestCase {

	ResponseParser delivered;
	int status;

	private UserInfoResponse sendLogin(String tel, String pwd) {
		UserInfoResponse parser = new UserInfoResponse();
		LoginRequest request = new LoginRequest("000000", AppConfig.channel + "", AppConfig.model, tel, pwd);
		TaskThreadPool.getInstance().addTask(new TaskImpl(request, parser, (p, what) -> {
			delivered = p;
			status = what;
		}, RuntimeEnvironment.getApplication()));
		await(() -> delivered != null);
		return parser;
	}

	@Test
	public void loginOfAKnownUserReturnsSidAndFields() {
		UserInfoResponse parser = sendLogin("13800000000", "123456");
		assertEquals(200, status);
		assertEquals(0, parser.returnCode);
		assertFalse(parser.getSid().isEmpty());
		assertEquals("13800000000", parser.getTel());
		assertFalse(parser.getName().isEmpty());
		Float.parseFloat(parser.getBalance());
	}

	@Test
	public void wrongPasswordReturns500WithTheServersText() {
		UserInfoResponse parser = sendLogin("13800000000", "wrong-password");
		assertEquals(500, parser.returnCode);
		assertFalse(parser.description.isEmpty());
	}

	@Test
	public void serverDownGivesTheIoStatus() {
		server.stop();
		sendLogin("13800000000", "123456");
		assertEquals(1280, status);
	}
}
