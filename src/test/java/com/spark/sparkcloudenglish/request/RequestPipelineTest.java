/*
 * Stops the test server, sends a login through TaskThreadPool and TaskImpl, waits for the listener
 * and checks the what value it receives.
 */
package com.spark.sparkcloudenglish.request;

import static org.junit.Assert.assertEquals;

import com.spark.sparkcloudenglish.ServerTestCase;
import com.spark.sparkcloudenglish.common.AppConfig;
import com.spark.sparkcloudenglish.net.request.LoginRequest;
import com.spark.sparkcloudenglish.response.parser.UserInfoResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RequestPipelineTest extends ServerTestCase {

	int status;

	@Test
	public void serverDownGivesTheIoStatus() {
		server.stop();
		// A one-element array lets the lambda mark completion, since a captured local must be
		// effectively final.
		boolean[] done = { false };
		LoginRequest request = new LoginRequest("000000", AppConfig.channel + "", AppConfig.model, "13800000000", "123456");
		TaskThreadPool.getInstance().addTask(new TaskImpl(request, new UserInfoResponse(), (p, what) -> {
			status = what;
			done[0] = true;
		}, RuntimeEnvironment.getApplication()));
		await(() -> done[0]);
		assertEquals(1280, status);
	}
}
