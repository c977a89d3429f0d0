// A stand-in for the app's course server, for tests and the local start: its in-memory state
// (users, sessions, catalogue, purchases, favour codes, comments), seeded from stubs/server/seed.xml.
package stubs;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class CourseData {

	static final class User {
		String id, tel, pwd, name, img;
		BigDecimal balance;
		String bound = "";
		final Set<String> codes = new LinkedHashSet<>();
		final Set<String> used = new LinkedHashSet<>();
		final Set<String> courses = new LinkedHashSet<>();
		final Set<String> lectures = new LinkedHashSet<>();
		final List<String> purchased = new ArrayList<>();
		final Set<String> collected = new LinkedHashSet<>();
	}

	static final class Course {
		String id, classId, name, oldPrice, date, intro;
		boolean featured;
		BigDecimal price = BigDecimal.ZERO;
		final List<Lecture> lectures = new ArrayList<>();

		int lessonCount() {
			int n = 0;
			for (Lecture l : lectures) {
				n += l.lessons.size();
			}
			return n;
		}

		String img() {
			return "img/course/" + id + ".png";
		}
	}

	static final class Lecture {
		String id, name;
		BigDecimal price;
		Course course;
		final List<String[]> lessons = new ArrayList<>();

		boolean free() {
			return price.signum() == 0;
		}
	}

	static final class Favor {
		String code, kind, expiry;
		BigDecimal money = BigDecimal.ZERO, limit = BigDecimal.ZERO, discount;
		final List<String> courses = new ArrayList<>();

		boolean voucher() {
			return "voucher".equals(kind);
		}

		boolean expired() {
			return expiry.compareTo(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())) < 0;
		}
	}

	static final class Comment {
		String id, courseId, userId, time, text;
	}

	final Map<String, User> users = new LinkedHashMap<>();
	final Map<String, User> sessions = new HashMap<>();
	final Map<String, String> codes = new HashMap<>();
	final Map<String, Favor> favors = new LinkedHashMap<>();
	final Map<String, String[]> grades = new LinkedHashMap<>();
	final Map<String, List<String[]>> classes = new LinkedHashMap<>();
	final Map<String, Course> courses = new LinkedHashMap<>();
	final Map<String, Lecture> lectures = new HashMap<>();
	final List<String[]> banners = new ArrayList<>();
	final List<Comment> comments = new ArrayList<>();
	int nextUser, nextComment;

	CourseData(File seed) throws Exception {
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(seed).getDocumentElement();
		for (Element e : children(root, "favor")) {
			Favor f = new Favor();
			f.code = e.getAttribute("code");
			f.kind = e.getAttribute("kind");
			f.expiry = e.getAttribute("expiry");
			if (f.voucher()) {
				f.money = new BigDecimal(e.getAttribute("money"));
				f.limit = new BigDecimal(e.getAttribute("limit"));
			} else {
				f.discount = new BigDecimal(e.getAttribute("discount"));
			}
			f.courses.addAll(list(e.getAttribute("courses")));
			favors.put(f.code, f);
		}
		for (Element e : children(root, "user")) {
			User u = new User();
			u.id = e.getAttribute("id");
			u.tel = e.getAttribute("tel");
			u.pwd = e.getAttribute("pwd");
			u.name = e.getAttribute("name");
			u.img = "img/avatar/" + u.id + ".png";
			u.balance = new BigDecimal(e.getAttribute("balance"));
			u.codes.addAll(list(e.getAttribute("codes")));
			u.bound = e.getAttribute("bound");
			u.courses.addAll(list(e.getAttribute("bought")));
			u.purchased.addAll(u.courses);
			u.collected.addAll(list(e.getAttribute("collected")));
			users.put(u.tel, u);
			nextUser = Math.max(nextUser, Integer.parseInt(u.id) + 1);
		}
		for (Element g : children(root, "grade")) {
			grades.put(g.getAttribute("id"), new String[] { g.getAttribute("id"), g.getAttribute("name") });
			List<String[]> cs = new ArrayList<>();
			for (Element c : children(g, "class")) {
				cs.add(new String[] { c.getAttribute("id"), c.getAttribute("name") });
			}
			classes.put(g.getAttribute("id"), cs);
		}
		for (Element e : children(root, "course")) {
			Course c = new Course();
			c.id = e.getAttribute("id");
			c.classId = e.getAttribute("class");
			c.name = e.getAttribute("name");
			c.oldPrice = e.getAttribute("old_price");
			c.date = e.getAttribute("date");
			c.intro = e.getAttribute("intro");
			c.featured = "1".equals(e.getAttribute("featured"));
			for (Element le : children(e, "lecture")) {
				Lecture l = new Lecture();
				l.course = c;
				l.id = c.id + (c.lectures.size() + 1);
				l.name = le.getAttribute("name");
				l.price = new BigDecimal(le.getAttribute("price"));
				for (String name : le.getAttribute("lessons").split(";")) {
					l.lessons.add(new String[] { l.id + (l.lessons.size() + 1), name });
				}
				c.price = c.price.add(l.price);
				c.lectures.add(l);
				lectures.put(l.id, l);
			}
			courses.put(c.id, c);
		}
		for (Element e : children(root, "banner")) {
			banners.add(new String[] { e.getAttribute("course"), e.getAttribute("title") });
		}
		for (Element e : children(root, "comment")) {
			Comment c = new Comment();
			c.id = String.valueOf(++nextComment);
			c.courseId = e.getAttribute("course");
			c.userId = e.getAttribute("user");
			c.time = e.getAttribute("time");
			c.text = e.getTextContent();
			comments.add(c);
		}
	}

	User userById(String id) {
		for (User u : users.values()) {
			if (u.id.equals(id)) {
				return u;
			}
		}
		return null;
	}

	boolean lectureBought(User u, Lecture l) {
		return u != null && (u.courses.contains(l.course.id) || u.lectures.contains(l.id));
	}

	boolean courseBought(User u, Course c) {
		return u != null && u.courses.contains(c.id);
	}

	boolean usable(User u, Favor f) {
		return !u.used.contains(f.code) && !f.expired();
	}

	static String money(BigDecimal m) {
		return m.signum() == 0 ? "0" : m.stripTrailingZeros().toPlainString();
	}

	static String balance(BigDecimal m) {
		return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
	}

	static List<String> list(String s) {
		List<String> out = new ArrayList<>();
		for (String x : s.split("[,;\\s]+")) {
			if (!x.isEmpty()) {
				out.add(x);
			}
		}
		return out;
	}

	static List<Element> children(Element parent, String name) {
		List<Element> out = new ArrayList<>();
		NodeList nodes = parent.getElementsByTagName(name);
		for (int i = 0; i < nodes.getLength(); i++) {
			out.add((Element) nodes.item(i));
		}
		return out;
	}
}
