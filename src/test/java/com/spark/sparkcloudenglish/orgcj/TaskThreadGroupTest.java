/*
 * Runs a hand-written user_login.do protocol through org.cj's TaskThreadGroup and checks what
 * reaches the task's listener: the parsed reply and NORMAOL on success, IOEXCEPTION after five
 * retries when the server is stopped, and DECODEEXCEPTION when the server answers rc 500. Each
 * test goes through run, which stores the listener's arguments and thread in fields that the
 * assertions then read. A last test checks that a DownloadTask hands back the DownInfo it was
 * given.
 */
package com.spark.sparkcloudenglish.orgcj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.spark.sparkcloudenglish.ServerTestCase;
import com.spark.sparkcloudenglish.common.AppConfig;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.cj.androidexception.ServerErrorException;
import org.cj.download.DownloadThread;
import org.cj.download.info.DownInfo;
import org.cj.download.task.DownloadTask;
import org.cj.http.Const;
import org.cj.http.Task;
import org.cj.http.TaskThreadGroup;
import org.cj.http.protocol._IProtocol;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;

public class TaskThreadGroupTest extends ServerTestCase {

	/** user_login.do: request and response in one */
	static class Login implements _IProtocol {
		String sid, pwd;

		public String getRequestUrl() {
			return AppConfig.cloudUrl + "user_login.do";
		}

		public byte[] getRequestXMLData() {
			return ("<req user_tel=\"13800000000\" user_pwd=\"" + pwd + "\"/>").getBytes();
		}

		/**
		 * An rc of 500 is turned into ServerErrorException so that the task reports a failure
		 * instead of a reply without a sid; a later test expects this to arrive as DECODEEXCEPTION
		 * with sid left null.
		 */
		public void parseResponseData(byte[] data) throws java.io.IOException, javax.xml.parsers.ParserConfigurationException, org.xml.sax.SAXException, ServerErrorException {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(data)).getDocumentElement();
			if (root.getAttribute("rc").equals("500")) {
				throw new ServerErrorException();
			}
			sid = root.getAttribute("sid");
		}
	}

	_IProtocol delivered;
	Const.NetWork status;
	Thread thread;

	/**
	 * Sends one login with the given password, waits until the listener has set status, and
	 * requires the listener to have run on the test's own thread rather than on a worker.
	 */
	private Task run(String pwd) {
		Login request = new Login();
		request.pwd = pwd;
		// The request and the reply are separate Login objects; only the second gets parsed, and
		// the first test checks it is the task's respMsg.
		Task task = new Task(request, new Login(), (response, netWork) -> {
			delivered = response;
			status = netWork;
			thread = Thread.currentThread();
		}, RuntimeEnvironment.getApplication());
		TaskThreadGroup.getInstance().execute(task);
		await(() -> status != null);
		assertSame(Thread.currentThread(), thread);
		return task;
	}

	@Test
	public void theListenerGetsTheParsedReply() {
		Task task = run("123456");
		assertEquals(Const.NetWork.NORMAOL, status);
		assertSame(task.respMsg, delivered);
		assertFalse(((Login) delivered).sid.isEmpty());
	}

	@Test
	public void serverDownGivesTheIoStatusAfterFiveRetriesAndClosePoolEndsTheWorkers() throws Exception {
		server.stop();
		// With the server stopped the task reports five retries before giving IOEXCEPTION.
		assertEquals(5, run("123456").getReCount());
		assertEquals(Const.NetWork.IOEXCEPTION, status);
		// closePool runs on its own thread with a five-second join, so workers that never end fail
		// the test instead of hanging it.
		Thread closing = new Thread(TaskThreadGroup.getInstance()::closePool);
		closing.start();
		closing.join(5000);
		assertFalse(closing.isAlive());
	}

	@Test
	public void aLoginTheServerRefusesIsNoSuccess() {
		run("654321");
		assertEquals(Const.NetWork.DECODEEXCEPTION, status);
		assertNull(((Login) delivered).sid);
	}

	@Test
	public void aDownloadTaskGivesItsInfoBack() {
		// The name set as spark must come back as spark.apk.
		DownInfo info = new DownInfo();
		info.setUrl(AppConfig.cloudUrl + "apk/app.apk");
		info.setName("spark");
		DownloadTask task = new DownloadTask("1", new DownloadThread(), null);
		task.setInfo(info);
		assertSame(info, task.getInfo());
		assertEquals("spark.apk", task.getInfo().getName());
	}
}
