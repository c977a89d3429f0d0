// A stand-in for the app's course server, for tests and the local start: the endpoints. Each takes
// the app's raw <req .../> body and answers XML whose root carries rc ("0" done, "500" refused with
// a <des> reason; upgrade.do 0/1/2), in the shapes the app's parsers read.
package stubs;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

import stubs.CourseData.Comment;
import stubs.CourseData.Course;
import stubs.CourseData.Favor;
import stubs.CourseData.Lecture;
import stubs.CourseData.User;

class CourseApi {

	static final String APK = "apk/sparkcloudenglish-1.00.002.apk";

	/** A refused request: answered with rc 500 and this reason. */
	static final class Refused extends Exception {
		Refused(String des) {
			super(des);
		}
	}

	/** The attributes of the request's elements (the root's first) and its <content> text. */
	static final class Req {
		final Map<String, String> attrs = new HashMap<>();
		String content = "";

		String attr(String name) {
			String v = attrs.get(name);
			return v == null ? "" : v.trim();
		}
	}

	interface Endpoint {
		String answer(Req req) throws Refused;
	}

	private final CourseData data;
	private final String base;
	private final long apkSize;
	private final Map<String, Endpoint> endpoints = new HashMap<>();
	private final SecureRandom random = new SecureRandom();
	private int upgrade, orders;
	private String refused;

	CourseApi(CourseData data, String base, long apkSize) {
		this.data = data;
		this.base = base;
		this.apkSize = apkSize;
		endpoints.put("user_getvc.do", this::verifyCode);
		endpoints.put("user_reg_submit.do", this::register);
		endpoints.put("user_login.do", this::login);
		endpoints.put("user_retrieve_pwd.do", this::retrievePassword);
		endpoints.put("studentuser_modifypwd.do", this::changePassword);
		endpoints.put("user_name.do", this::nickname);
		endpoints.put("leibie_get.do", this::categories);
		endpoints.put("courselist_get.do", this::courseList);
		endpoints.put("coursesearch.do", this::search);
		endpoints.put("courseintro_get.do", this::intro);
		endpoints.put("coursevideolist_get.do", this::lectures);
		endpoints.put("courseincoms_get.do", this::comments);
		endpoints.put("commitcomment.do", this::commitComment);
		endpoints.put("course_collect.do", this::collect);
		endpoints.put("coursecancle_collect.do", this::uncollect);
		endpoints.put("courselist_collect.do", this::collectList);
		endpoints.put("course_buy.do", r -> buy(r, false));
		endpoints.put("courseall_buy.do", r -> buy(r, true));
		endpoints.put("courselist_buy.do", this::boughtList);
		endpoints.put("get_balance.do", this::balance);
		endpoints.put("chargealipay.do", this::charge);
		endpoints.put("add_favorcode.do", this::addFavorCode);
		endpoints.put("get_favorcode.do", this::favorCodes);
		endpoints.put("get_course_favorcode.do", this::courseVouchers);
		endpoints.put("user_bindfavor.do", this::bindFavor);
		endpoints.put("get_lowest_discount.do", this::lowestDiscount);
		endpoints.put("feedback.do", this::feedback);
		endpoints.put("ad_banner_get.do", this::banners);
		endpoints.put("rm_list.do", this::homeList);
		endpoints.put("upgrade.do", this::upgrade);
	}

	synchronized void setUpgrade(int mode) {
		upgrade = mode;
	}

	synchronized void refuse(String path) {
		refused = path;
	}

	/** The reply to a POST of body to path, or null when no such endpoint exists. */
	synchronized String answer(String path, byte[] body) {
		Endpoint endpoint = endpoints.get(path);
		if (endpoint == null) {
			return null;
		}
		try {
			if (path.equals(refused)) {
				throw new Refused("服务器繁忙，请稍后再试");
			}
			return endpoint.answer(parse(body));
		} catch (Refused e) {
			return reply("rc", "500") + "<des>" + esc(e.getMessage()) + "</des></resp>";
		} catch (RuntimeException e) {
			e.printStackTrace();
			return reply("rc", "500") + "<des>" + esc("服务器错误：" + e) + "</des></resp>";
		}
	}

	// ---- account ----

	private String verifyCode(Req r) throws Refused {
		String tel = phone(r.attr("tel"));
		String vc = String.format("%06d", random.nextInt(1000000));
		data.codes.put(tel, vc);
		System.out.println("[CourseServer] verification code for " + tel + ": " + vc);
		return reply("rc", "0", "vc", vc) + "</resp>";
	}

	private String register(Req r) throws Refused {
		String tel = phone(r.attr("tel"));
		checkCode(tel, r.attr("vccode"));
		if (data.users.containsKey(tel)) {
			throw new Refused("该手机号已注册");
		}
		User u = new User();
		u.id = String.valueOf(data.nextUser++);
		u.tel = tel;
		u.pwd = password(r.attr("user_pwd"));
		u.name = r.attr("name").isEmpty() ? tel : r.attr("name");
		u.img = "img/avatar/0.png";
		u.balance = BigDecimal.ZERO;
		data.users.put(tel, u);
		data.codes.remove(tel);
		return reply("rc", "0", "sid", newSession(u), "user_id", u.id) + "</resp>";
	}

	private String login(Req r) throws Refused {
		User u = data.users.get(r.attr("user_tel"));
		if (u == null || !u.pwd.equals(r.attr("user_pwd"))) {
			throw new Refused("手机号或密码错误");
		}
		Favor bound = data.favors.get(u.bound);
		return reply("rc", "0", "sid", newSession(u)) + "<user" + attrs("id", u.id, "name", u.name, "tel", u.tel,
				"balance", CourseData.balance(u.balance), "favor_code", u.bound,
				"discount", bound == null ? "" : CourseData.money(bound.discount)) + "><img_url>" + u.img
				+ "</img_url></user></resp>";
	}

	private String retrievePassword(Req r) throws Refused {
		String tel = phone(r.attr("tel"));
		User u = data.users.get(tel);
		if (u == null) {
			throw new Refused("该手机号未注册");
		}
		checkCode(tel, r.attr("vccode"));
		u.pwd = password(r.attr("new_pwd"));
		data.codes.remove(tel);
		return reply("rc", "0", "sid", newSession(u), "user_id", u.id) + "</resp>";
	}

	private String changePassword(Req r) throws Refused {
		User u = user(r);
		if (!u.pwd.equals(r.attr("old_pwd"))) {
			throw new Refused("原密码错误");
		}
		u.pwd = password(r.attr("new_pwd"));
		return ok();
	}

	private String nickname(Req r) throws Refused {
		User u = user(r);
		if (r.attr("nickname").isEmpty()) {
			throw new Refused("昵称不能为空");
		}
		u.name = r.attr("nickname");
		return ok();
	}

	// ---- catalogue ----

	private String categories(Req r) {
		StringBuilder sb = new StringBuilder(reply("rc", "0"));
		for (String[] g : data.grades.values()) {
			sb.append("<grade").append(attrs("id", g[0], "name", g[1])).append('>');
			for (String[] c : data.classes.get(g[0])) {
				sb.append("<classes").append(attrs("id", c[0], "name", c[1])).append("/>");
			}
			sb.append("</grade>");
		}
		return sb.append("</resp>").toString();
	}

	private String courseList(Req r) throws Refused {
		String classId = r.attr("id");
		boolean known = false;
		for (List<String[]> cs : data.classes.values()) {
			for (String[] c : cs) {
				known |= c[0].equals(classId);
			}
		}
		if (!known) {
			throw new Refused("分类不存在");
		}
		List<Course> found = new ArrayList<>();
		for (Course c : data.courses.values()) {
			if (c.classId.equals(classId)) {
				found.add(c);
			}
		}
		return courses(found, r, data.sessions.get(r.attr("sid")));
	}

	private String search(Req r) {
		String text = r.attr("name").toLowerCase();
		List<Course> found = new ArrayList<>();
		for (Course c : data.courses.values()) {
			if (c.name.toLowerCase().contains(text)) {
				found.add(c);
			}
		}
		return courses(found, r, data.sessions.get(r.attr("sid")));
	}

	private String intro(Req r) throws Refused {
		User u = data.sessions.get(r.attr("sid"));
		Course c = course(r.attr("id"));
		return reply("rc", "0") + "<course" + attrs("id", c.id, "name", c.name, "lecture_num", String.valueOf(c.lectures.size()),
				"price", CourseData.money(c.price), "old_price", c.oldPrice, "iscollect", flag(u != null && u.collected.contains(c.id)),
				"isbuy", flag(data.courseBought(u, c)), "quarter_num", String.valueOf(c.lessonCount())) + "><img>" + c.img()
				+ "</img><content>" + esc(c.intro) + "</content></course></resp>";
	}

	private String lectures(Req r) throws Refused {
		User u = data.sessions.get(r.attr("sid"));
		Course c = course(r.attr("id"));
		StringBuilder sb = new StringBuilder(reply("rc", "0"));
		for (Lecture l : c.lectures) {
			String price = CourseData.money(l.price);
			sb.append("<lecture").append(attrs("id", l.id, "name", l.name, "price", price, "isbuy", flag(data.lectureBought(u, l)),
					"isfree", l.free() ? "0" : "1", "sum", String.valueOf(l.lessons.size()))).append('>');
			for (String[] lesson : l.lessons) {
				sb.append("<quater").append(attrs("id", lesson[0], "name", lesson[1], "price", price)).append("><video_url>")
						.append(esc(base + "video/" + lesson[0] + ".mp4")).append("</video_url></quater>");
			}
			sb.append("</lecture>");
		}
		return sb.append("</resp>").toString();
	}

	private String banners(Req r) {
		User u = data.sessions.get(r.attr("sid"));
		StringBuilder sb = new StringBuilder(reply("rc", "0"));
		int n = 0;
		for (String[] b : data.banners) {
			Course c = data.courses.get(b[0]);
			sb.append("<ad").append(attrs("id", c.id, "iscollect", flag(u != null && u.collected.contains(c.id)),
					"isbuy", flag(data.courseBought(u, c)))).append("><title>").append(esc(b[1]))
					.append("</title><img>img/banner/").append(++n).append(".png</img></ad>");
		}
		return sb.append("</resp>").toString();
	}

	/** type 1: featured courses; type 2: newest courses (by date, at most 6). */
	private String homeList(Req r) throws Refused {
		User u = data.sessions.get(r.attr("sid"));
		List<Course> found = new ArrayList<>();
		if (r.attr("type").equals("1")) {
			for (Course c : data.courses.values()) {
				if (c.featured) {
					found.add(c);
				}
			}
		} else if (r.attr("type").equals("2")) {
			found.addAll(data.courses.values());
			found.sort((a, b) -> b.date.compareTo(a.date));
			found = found.subList(0, Math.min(6, found.size()));
		} else {
			throw new Refused("未知的列表类型");
		}
		StringBuilder sb = new StringBuilder(reply("rc", "0", "sum", String.valueOf(found.size())));
		for (Course c : found) {
			sb.append("<course").append(attrs("id", c.id, "old_price", c.oldPrice, "price", CourseData.money(c.price),
					"isbuy", flag(data.courseBought(u, c)), "iscollect", flag(u != null && u.collected.contains(c.id))))
					.append("><title>").append(esc(c.name)).append("</title><img_url>").append(c.img()).append("</img_url></course>");
		}
		return sb.append("</resp>").toString();
	}

	// ---- comments, collections, feedback ----

	private String comments(Req r) throws Refused {
		Course c = course(r.attr("id"));
		List<Comment> found = new ArrayList<>();
		for (Comment m : data.comments) {
			if (m.courseId.equals(c.id)) {
				found.add(0, m);
			}
		}
		StringBuilder sb = new StringBuilder(reply("rc", "0", "sum", String.valueOf(found.size())));
		for (Comment m : page(found, r)) {
			User u = data.userById(m.userId);
			sb.append("<comment").append(attrs("id", m.id, "username", u.name, "userid", u.id, "time", m.time))
					.append("><img>").append(u.img).append("</img><content>").append(esc(m.text)).append("</content></comment>");
		}
		return sb.append("</resp>").toString();
	}

	private String commitComment(Req r) throws Refused {
		User u = user(r);
		Course c = course(r.attr("id"));
		if (r.content.trim().isEmpty()) {
			throw new Refused("评论内容不能为空");
		}
		Comment m = new Comment();
		m.id = String.valueOf(++data.nextComment);
		m.courseId = c.id;
		m.userId = u.id;
		m.time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
		m.text = r.content.trim();
		data.comments.add(m);
		int sum = 0;
		for (Comment x : data.comments) {
			sum += x.courseId.equals(c.id) ? 1 : 0;
		}
		return reply("rc", "0", "sum", String.valueOf(sum)) + "</resp>";
	}

	private String collect(Req r) throws Refused {
		User u = user(r);
		if (!u.collected.add(course(r.attr("id")).id)) {
			throw new Refused("已收藏该课程");
		}
		return ok();
	}

	private String uncollect(Req r) throws Refused {
		User u = user(r);
		if (!u.collected.remove(course(r.attr("id")).id)) {
			throw new Refused("未收藏该课程");
		}
		return ok();
	}

	private String collectList(Req r) throws Refused {
		User u = user(r);
		List<Course> found = new ArrayList<>();
		for (String id : u.collected) {
			found.add(0, data.courses.get(id));
		}
		return courses(found, r, u);
	}

	private String feedback(Req r) throws Refused {
		User u = data.sessions.get(r.attr("sid"));
		if (r.content.trim().isEmpty()) {
			throw new Refused("反馈内容不能为空");
		}
		System.out.println("[CourseServer] feedback from " + (u == null ? "guest" : u.tel) + ": " + r.content.trim());
		return ok();
	}

	// ---- money: buying, balance, favour codes ----

	private String buy(Req r, boolean whole) throws Refused {
		User u = user(r);
		Course c = course(r.attr("id"));
		BigDecimal price = amount(r.attr("price"));
		List<Lecture> chosen = new ArrayList<>();
		if (whole) {
			chosen.addAll(c.lectures);
		} else {
			for (String id : CourseData.list(r.attr("idnum"))) {
				Lecture l = data.lectures.get(id);
				if (l != null && l.course == c) {
					chosen.add(l);
				}
			}
		}
		if (chosen.isEmpty()) {
			throw new Refused("请选择要购买的课时");
		}
		List<Lecture> paid = new ArrayList<>();
		for (Lecture l : chosen) {
			if (!l.free() && !data.lectureBought(u, l)) {
				paid.add(l);
			}
		}
		if (paid.isEmpty()) {
			throw new Refused(c.price.signum() == 0 ? "免费课程无需购买" : "已购买该课程");
		}
		Favor voucher = ownCode(u, r.attr("voucher_id"), true);
		if (voucher != null && !(applies(voucher, c) && price.add(voucher.money).compareTo(voucher.limit) >= 0)) {
			throw new Refused("代金券不可用");
		}
		ownCode(u, r.attr("discount_id"), false);
		if (u.balance.compareTo(price) < 0) {
			throw new Refused("余额不足，请先充值");
		}
		u.balance = u.balance.subtract(price);
		if (voucher != null) {
			u.used.add(voucher.code);
		}
		for (Lecture l : paid) {
			u.lectures.add(l.id);
		}
		boolean all = true;
		for (Lecture l : c.lectures) {
			all &= l.free() || data.lectureBought(u, l);
		}
		if (all) {
			u.courses.add(c.id);
		}
		u.purchased.remove(c.id);
		u.purchased.add(c.id);
		System.out.println("[CourseServer] order " + r.attr("order_num") + ": user " + u.tel + " paid " + CourseData.money(price) + " for course " + c.id);
		return reply("rc", "0", "zhanghuyue", CourseData.balance(u.balance)) + "</resp>";
	}

	private String boughtList(Req r) throws Refused {
		User u = user(r);
		List<Course> found = new ArrayList<>();
		for (String id : u.purchased) {
			found.add(0, data.courses.get(id));
		}
		StringBuilder sb = new StringBuilder(reply("rc", "0", "sum", String.valueOf(found.size())));
		for (Course c : found) {
			sb.append(courseItem(c, u));
		}
		return sb.append("</resp>").toString();
	}

	private String balance(Req r) throws Refused {
		User u = user(r);
		if (!r.attr("id").isEmpty()) {
			course(r.attr("id"));
		}
		String order = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++orders % 10000);
		return reply("rc", "0", "zhanghuyue", CourseData.balance(u.balance), "remark", order) + "</resp>";
	}

	private String charge(Req r) throws Refused {
		User u = user(r);
		BigDecimal money = amount(r.attr("money"));
		if (money.signum() <= 0) {
			throw new Refused("充值金额须大于0");
		}
		u.balance = u.balance.add(money);
		return reply("rc", "0", "zhanghuyue", CourseData.balance(u.balance)) + "</resp>";
	}

	private String addFavorCode(Req r) throws Refused {
		User u = user(r);
		Favor f = data.favors.get(r.attr("favorcode"));
		if (f == null) {
			throw new Refused("优惠码不存在");
		}
		if (u.codes.contains(f.code)) {
			throw new Refused("该优惠码已添加");
		}
		if (f.expired()) {
			throw new Refused("该优惠码已过期");
		}
		u.codes.add(f.code);
		return ok();
	}

	/** type 1: usable codes (vouchers level 1, discount codes level 2); type 2: expired or used ones (locked = used). */
	private String favorCodes(Req r) throws Refused {
		User u = user(r);
		String type = r.attr("type");
		if (!type.equals("1") && !type.equals("2")) {
			throw new Refused("未知的类型");
		}
		StringBuilder sb = new StringBuilder(reply("rc", "0"));
		for (boolean vouchers : new boolean[] { true, false }) {
			for (String code : u.codes) {
				Favor f = data.favors.get(code);
				if (f.voucher() == vouchers && data.usable(u, f) == type.equals("1")) {
					sb.append(favorItem(f, u));
				}
			}
		}
		return sb.append("</resp>").toString();
	}

	/** type 1: the user's vouchers usable for this course and amount; type 0: the other vouchers. */
	private String courseVouchers(Req r) throws Refused {
		User u = user(r);
		Course c = course(r.attr("course_id"));
		BigDecimal money = amount(r.attr("money"));
		StringBuilder sb = new StringBuilder(reply("rc", "0"));
		for (String code : u.codes) {
			Favor f = data.favors.get(code);
			boolean fits = data.usable(u, f) && applies(f, c) && money.compareTo(f.limit) >= 0;
			if (f.voucher() && fits == r.attr("type").equals("1")) {
				sb.append(favorItem(f, u));
			}
		}
		return sb.append("</resp>").toString();
	}

	private String bindFavor(Req r) throws Refused {
		User u = user(r);
		Favor f = data.favors.get(r.attr("favor_code"));
		if (f == null || f.voucher()) {
			throw new Refused("优惠码不存在");
		}
		if (!data.usable(u, f)) {
			throw new Refused("该优惠码已失效");
		}
		u.codes.add(f.code);
		u.bound = f.code;
		return reply("rc", "0", "favor_code", f.code, "discount", CourseData.money(f.discount)) + "</resp>";
	}

	/** The user's lowest usable discount code applied to price; vouchers are left to the user's choice. */
	private String lowestDiscount(Req r) throws Refused {
		User u = user(r);
		course(r.attr("id"));
		BigDecimal price = amount(r.attr("price"));
		Favor best = null;
		for (String code : u.codes) {
			Favor f = data.favors.get(code);
			if (!f.voucher() && data.usable(u, f) && (best == null || f.discount.compareTo(best.discount) < 0)) {
				best = f;
			}
		}
		if (best == null) {
			return reply("rc", "0", "discount_id", "", "voucher_id", "", "unused_code", "", "pay_amount", CourseData.money(price)) + "</resp>";
		}
		BigDecimal pay = price.multiply(best.discount).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP);
		return reply("rc", "0", "discount_id", best.code, "voucher_id", "", "unused_code", CourseData.money(best.discount) + "折",
				"pay_amount", CourseData.money(pay)) + "</resp>";
	}

	private String upgrade(Req r) {
		if (upgrade != 1 && upgrade != 2) {
			return reply("rc", "0") + "</resp>";
		}
		return reply("rc", String.valueOf(upgrade)) + "<upgrade" + attrs("des", "1.新增课程搜索;2.修复已知问题", "url", APK,
				"size", String.valueOf(apkSize)) + "/></resp>";
	}

	// ---- helpers ----

	private String courses(List<Course> found, Req r, User u) {
		StringBuilder sb = new StringBuilder(reply("rc", "0", "sum", String.valueOf(found.size())));
		for (Course c : page(found, r)) {
			sb.append(courseItem(c, u));
		}
		return sb.append("</resp>").toString();
	}

	private String courseItem(Course c, User u) {
		return "<course" + attrs("id", c.id, "name", c.name, "sum", String.valueOf(c.lessonCount()), "price", CourseData.money(c.price),
				"old_price", c.oldPrice, "iscollect", flag(u != null && u.collected.contains(c.id)), "isbuy", flag(data.courseBought(u, c)))
				+ "><img>" + c.img() + "</img></course>";
	}

	private String favorItem(Favor f, User u) {
		StringBuilder sb = new StringBuilder("<favor").append(attrs("id", f.code, "level", f.voucher() ? "1" : "2",
				"money", CourseData.money(f.voucher() ? f.money : f.discount), "limit", CourseData.money(f.limit),
				"expiry", f.expiry, "locked", flag(u.used.contains(f.code)))).append('>');
		if (f.courses.isEmpty()) {
			sb.append("<course name=\"全部课程\"/>");
		}
		for (String id : f.courses) {
			sb.append("<course").append(attrs("name", data.courses.get(id).name)).append("/>");
		}
		return sb.append("</favor>").toString();
	}

	private static <T> List<T> page(List<T> all, Req r) {
		int size = number(r.attr("sum"), 10);
		size = size > 0 ? size : 10;
		int from = Math.max(0, number(r.attr("start_id"), 0)) / size * size;
		return from >= all.size() ? Collections.emptyList() : all.subList(from, Math.min(all.size(), from + size));
	}

	private boolean applies(Favor f, Course c) {
		return f.courses.isEmpty() || f.courses.contains(c.id);
	}

	/** The user's usable code of that kind named by id; null when id is empty. */
	private Favor ownCode(User u, String id, boolean voucher) throws Refused {
		if (id.isEmpty() || id.equals("null")) {
			return null;
		}
		Favor f = data.favors.get(id);
		if (f == null || f.voucher() != voucher || !u.codes.contains(id) || !data.usable(u, f)) {
			throw new Refused(voucher ? "代金券不可用" : "优惠码不可用");
		}
		return f;
	}

	private User user(Req r) throws Refused {
		User u = data.sessions.get(r.attr("sid"));
		if (u == null) {
			throw new Refused("请先登录");
		}
		return u;
	}

	private Course course(String id) throws Refused {
		Course c = data.courses.get(id);
		if (c == null) {
			throw new Refused("课程不存在");
		}
		return c;
	}

	private String newSession(User u) {
		String sid = UUID.randomUUID().toString().replace("-", "");
		data.sessions.put(sid, u);
		return sid;
	}

	private void checkCode(String tel, String vc) throws Refused {
		if (vc.isEmpty() || !vc.equals(data.codes.get(tel))) {
			throw new Refused("验证码错误");
		}
	}

	private static String phone(String tel) throws Refused {
		if (!tel.matches("1\\d{10}")) {
			throw new Refused("手机号格式不正确");
		}
		return tel;
	}

	private static String password(String pwd) throws Refused {
		if (pwd.isEmpty()) {
			throw new Refused("密码不能为空");
		}
		return pwd;
	}

	private static BigDecimal amount(String s) throws Refused {
		try {
			BigDecimal m = new BigDecimal(s);
			if (m.signum() < 0) {
				throw new Refused("金额格式不正确");
			}
			return m;
		} catch (NumberFormatException e) {
			throw new Refused("金额格式不正确");
		}
	}

	private static int number(String s, int otherwise) {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return otherwise;
		}
	}

	private static Req parse(byte[] body) throws Refused {
		Req req = new Req();
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			Element root = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
			List<Element> elements = new ArrayList<>(List.of(root));
			elements.addAll(CourseData.children(root, "*"));
			for (Element e : elements) {
				NamedNodeMap map = e.getAttributes();
				for (int i = 0; i < map.getLength(); i++) {
					req.attrs.putIfAbsent(map.item(i).getNodeName(), map.item(i).getNodeValue());
				}
			}
			NodeList content = root.getElementsByTagName("content");
			if (content.getLength() > 0) {
				req.content = content.item(0).getTextContent();
			}
		} catch (Exception e) {
			throw new Refused("请求格式错误");
		}
		return req;
	}

	private static String ok() {
		return reply("rc", "0") + "</resp>";
	}

	/** The opening of the reply's root element with these attributes. */
	private static String reply(String... kv) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><resp" + attrs(kv) + ">";
	}

	private static String attrs(String... kv) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < kv.length; i += 2) {
			sb.append(' ').append(kv[i]).append("=\"").append(esc(kv[i + 1])).append('"');
		}
		return sb.toString();
	}

	private static String flag(boolean b) {
		return b ? "1" : "0";
	}

	static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
}
