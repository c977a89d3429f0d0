// A stand-in for the app's course server, for tests and the local start. It listens on 127.0.0.1,
// answers the app's XML POSTs (CourseApi) from state seeded from stubs/server/seed.xml (CourseData),
// and serves by GET the images, lesson videos and the upgrade APK that its replies point to.
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class CourseServer {

	static final String SEED = "stubs/server/seed.xml";

	private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

	private final HttpServer http;
	private final ExecutorService pool;
	private final CourseApi api;
	private final byte[] png = png(240, 140), video = video(), apk = apk();
	private final Map<String, String> lastRequests = new ConcurrentHashMap<>();

	private CourseServer(int port) throws Exception {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		api = new CourseApi(new CourseData(new File(SEED)), baseUrl(), apk.length);
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "course-server");
			t.setDaemon(true);
			return t;
		});
		http.setExecutor(pool);
		http.createContext("/", this::handle);
		http.start();
	}

	/** Reads the seed data and listens on 127.0.0.1:port (0 = any free port). */
	public static CourseServer start(int port) {
		try {
			return new CourseServer(port);
		} catch (Exception e) {
			throw new IllegalStateException("course server did not start", e);
		}
	}

	/** "http://127.0.0.1:<port>/" */
	public String baseUrl() {
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
	}

	public void stop() {
		http.stop(0);
		pool.shutdownNow();
	}

	/** What upgrade.do answers: 0 up to date (the default), 1 optional upgrade, 2 forced upgrade. */
	public void setUpgrade(int mode) {
		api.setUpgrade(mode);
	}

	/** Refuses every POST to path (e.g. "rm_list.do") with rc 500 until refuse(null). */
	public void refuse(String path) {
		api.refuse(path);
	}

	/** The body of the last POST to path (e.g. "course_buy.do"), or null. */
	public String lastRequest(String path) {
		return lastRequests.get(path);
	}

	private void handle(HttpExchange ex) throws IOException {
		try (ex) {
			String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
			if (ex.getRequestMethod().equals("POST")) {
				byte[] body = ex.getRequestBody().readAllBytes();
				lastRequests.put(path, new String(body, StandardCharsets.UTF_8));
				String reply = api.answer(path, body);
				byte[] out = (reply != null ? reply : "<?xml version=\"1.0\" encoding=\"UTF-8\"?><resp rc=\"500\"><des>"
						+ CourseApi.esc("no such endpoint: " + path) + "</des></resp>").getBytes(StandardCharsets.UTF_8);
				ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
				ex.sendResponseHeaders(reply != null ? 200 : 404, out.length);
				ex.getResponseBody().write(out);
			} else {
				serve(ex, path.startsWith("course/") ? path.substring("course/".length()) : path);
			}
		}
	}

	/** GET of a file named in a reply, honouring "Range: bytes=N-" with 206. */
	private void serve(HttpExchange ex, String path) throws IOException {
		byte[] data;
		String type;
		if (path.equals(CourseApi.APK)) {
			data = apk;
			type = "application/vnd.android.package-archive";
		} else if (path.startsWith("video/") && path.endsWith(".mp4")) {
			data = video;
			type = "video/mp4";
		} else if (path.startsWith("img/") && path.endsWith(".png")) {
			data = png;
			type = "image/png";
		} else {
			ex.sendResponseHeaders(404, -1);
			return;
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.getResponseHeaders().set("Accept-Ranges", "bytes");
		String range = ex.getRequestHeaders().getFirst("Range");
		Matcher m = range == null ? null : RANGE.matcher(range.trim());
		int from = 0, to = data.length - 1;
		if (m != null && m.matches()) {
			from = (int) Math.min(Long.parseLong(m.group(1)), Integer.MAX_VALUE);
			if (!m.group(2).isEmpty()) {
				to = (int) Math.min(Long.parseLong(m.group(2)), to);
			}
			if (from >= data.length || from > to) {
				ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
				ex.sendResponseHeaders(416, -1);
				return;
			}
			ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
		}
		ex.sendResponseHeaders(m != null && m.matches() ? 206 : 200, to - from + 1);
		ex.getResponseBody().write(data, from, to - from + 1);
	}

	/** A plain RGB PNG (one colour with a darker band), built without java.awt. */
	private static byte[] png(int w, int h) {
		ByteArrayOutputStream pixels = new ByteArrayOutputStream();
		for (int y = 0; y < h; y++) {
			pixels.write(0);
			for (int x = 0; x < w; x++) {
				boolean band = y > h * 2 / 3;
				pixels.write(band ? 0x2e : 0x4c);
				pixels.write(band ? 0x7d : 0xaf);
				pixels.write(band ? 0x32 : 0x50);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBytes(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n' });
		chunk(out, "IHDR", new byte[] { 0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0 });
		ByteArrayOutputStream idat = new ByteArrayOutputStream();
		try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
			pixels.writeTo(z);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		chunk(out, "IDAT", idat.toByteArray());
		chunk(out, "IEND", new byte[0]);
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
		byte[] name = type.getBytes(StandardCharsets.US_ASCII);
		CRC32 crc = new CRC32();
		crc.update(name);
		crc.update(data);
		out.writeBytes(int32(data.length));
		out.writeBytes(name);
		out.writeBytes(data);
		out.writeBytes(int32((int) crc.getValue()));
	}

	private static byte[] int32(int v) {
		return new byte[] { (byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v };
	}

	/** An MP4 "ftyp" box followed by a "free" box: 32 KB of bytes for the player to fetch. */
	private static byte[] video() {
		byte[] v = new byte[32 * 1024];
		byte[] head = { 0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1' };
		System.arraycopy(head, 0, v, 0, head.length);
		System.arraycopy(int32(v.length - head.length), 0, v, head.length, 4);
		System.arraycopy("free".getBytes(StandardCharsets.US_ASCII), 0, v, head.length + 4, 4);
		return v;
	}

	/** A zip in the shape of an APK, about 200 KB, the same bytes on every start. */
	private static byte[] apk() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try (ZipOutputStream zip = new ZipOutputStream(out)) {
			zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
			zip.write(("<manifest package=\"com.spark.sparkcloudenglish\" android:versionName=\"1.00.002\"/>")
					.getBytes(StandardCharsets.UTF_8));
			zip.putNextEntry(new ZipEntry("classes.dex"));
			byte[] dex = new byte[200 * 1024];
			new Random(1).nextBytes(dex);
			System.arraycopy("dex\n035\0".getBytes(StandardCharsets.US_ASCII), 0, dex, 0, 8);
			zip.write(dex);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return out.toByteArray();
	}
}
