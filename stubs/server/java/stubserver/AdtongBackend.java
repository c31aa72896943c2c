/* Stand-in for the adtong backend: the /android/*.xhtml paths the app calls. See StubServer. */
/*
 * State lives in memory, seeded from stubs/server/adtong-seed.json (working directory = project root,
 * else found from the class location); images are the files of stubs/server/img.
 * Parameters are read from the query string and from a form body (application/x-www-form-urlencoded),
 * for GET and POST alike. Every reply is JSON in UTF-8 unless said otherwise. GOODS below is the goods
 * object (GoodsBean's field names; collectionNum and commentNum counted from the stored data).
 *
 * GET  /img/<name>.png                                  the image file, image/png (404 if absent)
 * /android/queryIndexInfo.xhtml                         {goodsCateType:[{attributeNameId:int}] (4,5,6,33,34,35,36,37),
 *                                                        indexImg:[{advertisingimgUrl:"/img/bannerN.png"}],
 *                                                        hotGoodsList (showType 1), romGoodsList (showType 2),
 *                                                        idleGoodsList (showType 3): [GOODS]}
 * /android/doLogin.xhtml  memberAccount, memberPsd      {success:"success", entity:{gender:int, lastLoginTime,
 *                                                        memberId, memberPic, registerTime, memberAccount}}
 *                                                        | {success:"failds"} (unknown account or wrong password)
 * /android/register.xhtml  memberAccount, memberPsd, activeCode (the code is not checked: nothing issues one)
 *                                                       {success:"success", memberId} adds the member
 *                                                        | {success:"exist"} account taken | {success:"failds"} empty
 * /android/queryGoodsEntityList.xhtml  goodsCateType (0 or absent = all), goodsType (1 LED, 2 billboard),
 *          isInDoor (1 indoor, 2 outdoor), showType (1 hot, 2 rom, 3 idle), currentPage (from 1, 20 a page; absent = all)
 *                                                       {success:"success", currentPage, totalPage, goodsList:[GOODS]}
 * /android/queryAttributeNameList.xhtml                 {success:"success", listInfo:[{attributeNameId:"4", nameText}]}
 * /android/queryStoreInfo.xhtml  storeId                {success:"success", entity:{storeId, storeName, storeLogo,
 *                                                        centerHead, memberTel, address, applyRemark},
 *                                                        hotGoodsList:[GOODS of that store]} | {success:"failds"}
 * /android/collectionGoods.xhtml  memberId, goodsId     toggles the favourite: {success:"success"} added | {success:"cancle"} removed
 * /android/queryGoodsCollectionEntityList.xhtml  memberId  {success:"success", listInfo:[GOODS]}
 * /android/addShopCart.xhtml  memberId, goodsId, advertisingCtime, advertisingOtime, advertisingPrice
 *                                                       {success:"success", shopcartId} | {success:"isexist"} (goods already
 *                                                        in that member's cart) | {success:"failds"} (unknown goods)
 * /android/queryShopCartList.xhtml  memberId            {success:"success", list:[{shopcartId, memberId, goodsId, goodsName,
 *                                                        goodsPrice, goodsDefaultPic, goodsType, storeId, storeName,
 *                                                        advertisingCtime, advertisingOtime, advertisingPrice, totalTime (days)}]}
 *                                                        (all values strings, as GoodsCarBean holds them)
 * /android/addOrder.xhtml  orderinfoList (JSON array: {goodsId, shopcartId, storeId, advertisingCtime, advertisingOtime,
 *          advertisingTrainSeconds, advertisingRemarks}), memberId, memberName, memberPhone, memberCompanyName
 *                                                       stores one order per row (one order class for the request), takes
 *                                                        the rows' shopcartIds out of the cart: {success:"success",
 *                                                        orderclassId, orderclassNumber} | {success:"failds"} (no rows,
 *                                                        no member, or an unknown goods; nothing stored)
 * /android/queryOrderList.xhtml  memberId               {success:"success", list:[{orderinfoId, orderclassId, goodsId, storeId,
 *                                                        TradeNo, orderclassNumber, goodsName, goodsDefaultPic, storeName,
 *                                                        advertisingCtime, advertisingOtime, advertisingStatus,
 *                                                        orderinfoPrice, orderclassPrice, orderclassCtime, orderclassStatus,
 *                                                        deleteStore, deleteUser}]} (OrderBean's fields; ids ints), newest first
 * /android/queryGoodsCommentList.xhtml  goodsId          {success:"success", listInfo:[{commentContent, commentGrade:int,
 *                                                        commentTime, goodsId:int, memberAccount, orderInfoId:int}]}, newest first
 * /android/addGoodsComment.xhtml  memberId, memberAccount, grand ("1" good, "0" average, "3" bad), commentContent,
 *          goodsId, share, orderId                      {success:"success"} | {success:"exist"} (that order already
 *                                                        commented) | {success:"failds"} (unknown goods). The author shown
 *                                                        is the memberAccount sent.
 * /android/queryScheduleList.xhtml  goodsId             {success:"success", systemTime:"yyyy-MM-dd HH:mm:ss", listInfo:[one per
 *                                                        order of that goods: {advertisingCtime, advertisingOtime (same format),
 *                                                        memberName, goodsName, goodsIdString, orderinfoIdString, ...}]}
 * /android/goodDesc.xhtml  goodsId                      text/html page of that goods (404 if unknown)
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class AdtongBackend {
	private static final String SEED = "stubs/server/adtong-seed.json";
	private static final int PAGE_SIZE = 20;

	private static File base;
	private static JsonObject data;

	static void register(HttpServer server) {
		base = findBase();
		try {
			data = JsonParser.parseString(new String(Files.readAllBytes(new File(base, "adtong-seed.json").toPath()),
					StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + SEED, e);
		}
		server.createContext("/android/", AdtongBackend::handle);
		server.createContext("/img/", AdtongBackend::image);
	}

	/** stubs/server under the working directory, else under the project root above target/test-classes. */
	private static File findBase() {
		File f = new File(SEED);
		if (!f.isFile()) {
			try {
				File classes = new File(AdtongBackend.class.getProtectionDomain().getCodeSource().getLocation().toURI());
				f = new File(classes.getParentFile().getParentFile(), SEED);
			} catch (Exception e) {
				// keep the relative path; register reports it missing
			}
		}
		return f.getAbsoluteFile().getParentFile();
	}

	private static void image(HttpExchange ex) throws IOException {
		String name = ex.getRequestURI().getPath().substring("/img/".length());
		File f = new File(new File(base, "img"), name);
		if (name.contains("/") || name.contains("..") || !f.isFile()) {
			StubServer.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			return;
		}
		StubServer.send(ex, 200, "image/png", Files.readAllBytes(f.toPath()));
	}

	private static void handle(HttpExchange ex) throws IOException {
		Map<String, String> p = params(ex);
		String path = ex.getRequestURI().getPath();
		String name = path.substring("/android/".length()).replace(".xhtml", "");
		Object reply;
		synchronized (AdtongBackend.class) {
			reply = answer(name, p);
		}
		if (reply == null) {
			StubServer.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
		} else if (reply instanceof String) {
			StubServer.send(ex, 200, "text/html; charset=utf-8", ((String) reply).getBytes(StandardCharsets.UTF_8));
		} else {
			StubServer.send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
		}
	}

	private static Object answer(String name, Map<String, String> p) {
		switch (name) {
		case "queryIndexInfo":
			return indexInfo();
		case "doLogin":
			return login(p);
		case "register":
			return registerMember(p);
		case "queryGoodsEntityList":
			return goodsList(p);
		case "queryAttributeNameList":
			return attributes();
		case "queryStoreInfo":
			return storeInfo(p);
		case "collectionGoods":
			return collect(p);
		case "queryGoodsCollectionEntityList":
			return collections(p);
		case "addShopCart":
			return addCart(p);
		case "queryShopCartList":
			return cartList(p);
		case "addOrder":
			return addOrder(p);
		case "queryOrderList":
			return orderList(p);
		case "queryGoodsCommentList":
			return comments(p);
		case "addGoodsComment":
			return addComment(p);
		case "queryScheduleList":
			return schedule(p);
		case "goodDesc":
			return goodDesc(p);
		default:
			return null;
		}
	}

	// ---- paths ----

	private static JsonObject indexInfo() {
		JsonObject r = new JsonObject();
		JsonArray cates = new JsonArray();
		for (JsonObject c : table("categories")) {
			JsonObject o = new JsonObject();
			o.addProperty("attributeNameId", c.get("attributeNameId").getAsInt());
			cates.add(o);
		}
		r.add("goodsCateType", cates);
		JsonArray imgs = new JsonArray();
		for (JsonElement b : data.getAsJsonArray("banners")) {
			JsonObject o = new JsonObject();
			o.addProperty("advertisingimgUrl", b.getAsString());
			imgs.add(o);
		}
		r.add("indexImg", imgs);
		r.add("hotGoodsList", goodsWhere("showType", "1"));
		r.add("romGoodsList", goodsWhere("showType", "2"));
		r.add("idleGoodsList", goodsWhere("showType", "3"));
		return r;
	}

	private static JsonObject login(Map<String, String> p) {
		JsonObject m = find("members", "memberAccount", p.get("memberAccount"));
		if (m == null || !m.get("memberPsd").getAsString().equals(p.get("memberPsd"))) {
			return result("failds");
		}
		JsonObject entity = new JsonObject();
		for (String k : new String[] { "gender", "lastLoginTime", "memberId", "memberPic", "registerTime", "memberAccount" }) {
			entity.add(k, m.get(k));
		}
		m.addProperty("lastLoginTime", now());
		JsonObject r = result("success");
		r.add("entity", entity);
		return r;
	}

	private static JsonObject registerMember(Map<String, String> p) {
		String account = p.getOrDefault("memberAccount", "");
		String psd = p.getOrDefault("memberPsd", "");
		if (account.isEmpty() || psd.isEmpty()) {
			return result("failds");
		}
		if (find("members", "memberAccount", account) != null) {
			return result("exist");
		}
		JsonObject m = new JsonObject();
		m.addProperty("memberId", String.valueOf(nextId("members", "memberId")));
		m.addProperty("memberAccount", account);
		m.addProperty("memberPsd", psd);
		m.addProperty("activeCode", p.getOrDefault("activeCode", ""));
		m.addProperty("gender", 0);
		m.addProperty("memberPic", "/img/member.png");
		m.addProperty("registerTime", now());
		m.addProperty("lastLoginTime", now());
		data.getAsJsonArray("members").add(m);
		JsonObject r = result("success");
		r.add("memberId", m.get("memberId"));
		return r;
	}

	private static JsonObject goodsList(Map<String, String> p) {
		List<JsonObject> hits = new ArrayList<>();
		for (JsonObject g : table("goods")) {
			if (matches(g, "goodsCateType", p) && matches(g, "goodsType", p) && matches(g, "isInDoor", p)
					&& matches(g, "showType", p)) {
				hits.add(g);
			}
		}
		int page = intParam(p, "currentPage");
		int from = 0, to = hits.size();
		if (page > 0) {
			from = Math.min((page - 1) * PAGE_SIZE, hits.size());
			to = Math.min(from + PAGE_SIZE, hits.size());
		}
		JsonArray list = new JsonArray();
		for (JsonObject g : hits.subList(from, to)) {
			list.add(goodsJson(g));
		}
		JsonObject r = result("success");
		r.addProperty("currentPage", Math.max(page, 1));
		r.addProperty("totalPage", Math.max(1, (hits.size() + PAGE_SIZE - 1) / PAGE_SIZE));
		r.add("goodsList", list);
		return r;
	}

	/** A filter given as 0 or left empty lets every goods through (the spinners' "all" entries send 0). */
	private static boolean matches(JsonObject g, String key, Map<String, String> p) {
		int want = intParam(p, key);
		return want == 0 || g.get(key).getAsInt() == want;
	}

	private static JsonObject attributes() {
		JsonArray list = new JsonArray();
		for (JsonObject c : table("categories")) {
			JsonObject o = new JsonObject();
			o.addProperty("attributeNameId", c.get("attributeNameId").getAsString());
			o.addProperty("nameText", c.get("nameText").getAsString());
			list.add(o);
		}
		JsonObject r = result("success");
		r.add("listInfo", list);
		return r;
	}

	private static JsonObject storeInfo(Map<String, String> p) {
		JsonObject s = find("stores", "storeId", p.get("storeId"));
		if (s == null) {
			return result("failds");
		}
		JsonObject r = result("success");
		r.add("entity", s.deepCopy());
		r.add("hotGoodsList", goodsWhere("storeId", s.get("storeId").getAsString()));
		return r;
	}

	private static JsonObject collect(Map<String, String> p) {
		String member = p.get("memberId");
		JsonObject g = find("goods", "goodsId", p.get("goodsId"));
		if (g == null || member == null) {
			return result("failds");
		}
		JsonArray favs = data.getAsJsonArray("favourites");
		for (int i = 0; i < favs.size(); i++) {
			JsonObject f = favs.get(i).getAsJsonObject();
			if (same(f, "memberId", member) && same(f, "goodsId", p.get("goodsId"))) {
				favs.remove(i);
				return result("cancle");
			}
		}
		JsonObject f = new JsonObject();
		f.addProperty("memberId", member);
		f.add("goodsId", g.get("goodsId"));
		favs.add(f);
		return result("success");
	}

	private static JsonObject collections(Map<String, String> p) {
		JsonArray list = new JsonArray();
		for (JsonObject f : table("favourites")) {
			if (same(f, "memberId", p.get("memberId"))) {
				JsonObject g = find("goods", "goodsId", f.get("goodsId").getAsString());
				if (g != null) {
					list.add(goodsJson(g));
				}
			}
		}
		JsonObject r = result("success");
		r.add("listInfo", list);
		return r;
	}

	private static JsonObject addCart(Map<String, String> p) {
		String member = p.get("memberId");
		JsonObject g = find("goods", "goodsId", p.get("goodsId"));
		if (g == null || member == null) {
			return result("failds");
		}
		for (JsonObject c : table("cart")) {
			if (same(c, "memberId", member) && same(c, "goodsId", p.get("goodsId"))) {
				return result("isexist");
			}
		}
		JsonObject c = new JsonObject();
		c.addProperty("shopcartId", nextId("cart", "shopcartId"));
		c.addProperty("memberId", member);
		c.add("goodsId", g.get("goodsId"));
		c.addProperty("advertisingCtime", p.getOrDefault("advertisingCtime", ""));
		c.addProperty("advertisingOtime", p.getOrDefault("advertisingOtime", ""));
		c.addProperty("advertisingPrice", p.getOrDefault("advertisingPrice", g.get("goodsPrice").getAsString()));
		data.getAsJsonArray("cart").add(c);
		JsonObject r = result("success");
		r.addProperty("shopcartId", c.get("shopcartId").getAsString());
		return r;
	}

	private static JsonObject cartList(Map<String, String> p) {
		JsonArray list = new JsonArray();
		for (JsonObject c : table("cart")) {
			if (!same(c, "memberId", p.get("memberId"))) {
				continue;
			}
			JsonObject g = find("goods", "goodsId", c.get("goodsId").getAsString());
			JsonObject o = new JsonObject();
			for (String k : new String[] { "shopcartId", "memberId", "goodsId", "advertisingCtime", "advertisingOtime",
					"advertisingPrice" }) {
				o.addProperty(k, c.get(k).getAsString());
			}
			for (String k : new String[] { "goodsName", "goodsPrice", "goodsDefaultPic", "goodsType", "storeId" }) {
				o.addProperty(k, g.get(k).getAsString());
			}
			o.addProperty("storeName", storeName(g.get("storeId").getAsString()));
			o.addProperty("totalTime", String.valueOf(days(c.get("advertisingCtime").getAsString(),
					c.get("advertisingOtime").getAsString())));
			list.add(o);
		}
		JsonObject r = result("success");
		r.add("list", list);
		return r;
	}

	private static JsonObject addOrder(Map<String, String> p) {
		JsonArray rows;
		try {
			rows = JsonParser.parseString(p.getOrDefault("orderinfoList", "")).getAsJsonArray();
		} catch (RuntimeException e) {
			return result("failds");
		}
		String member = p.get("memberId");
		if (rows.size() == 0 || member == null || find("members", "memberId", member) == null) {
			return result("failds");
		}
		for (JsonElement row : rows) {
			if (!row.isJsonObject() || !row.getAsJsonObject().has("goodsId")
					|| find("goods", "goodsId", row.getAsJsonObject().get("goodsId").getAsString()) == null) {
				return result("failds");
			}
		}
		int classId = nextId("orders", "orderclassId");
		int infoId = nextId("orders", "orderinfoId");
		String ctime = now();
		JsonArray orders = data.getAsJsonArray("orders");
		for (JsonElement e : rows) {
			JsonObject row = e.getAsJsonObject();
			JsonObject g = find("goods", "goodsId", row.get("goodsId").getAsString());
			JsonObject o = new JsonObject();
			o.addProperty("orderinfoId", infoId++);
			o.addProperty("orderclassId", classId);
			o.addProperty("memberId", member);
			o.addProperty("memberName", p.getOrDefault("memberName", ""));
			o.addProperty("memberPhone", p.getOrDefault("memberPhone", ""));
			o.addProperty("memberCompanyName", p.getOrDefault("memberCompanyName", ""));
			o.add("goodsId", g.get("goodsId"));
			o.add("storeId", g.get("storeId"));
			o.addProperty("advertisingCtime", fullTime(str(row, "advertisingCtime")));
			o.addProperty("advertisingOtime", fullTime(str(row, "advertisingOtime")));
			o.addProperty("advertisingTrainSeconds", str(row, "advertisingTrainSeconds"));
			o.addProperty("advertisingRemarks", str(row, "advertisingRemarks"));
			o.addProperty("orderclassCtime", ctime);
			orders.add(o);
			String cartId = str(row, "shopcartId");
			JsonArray cart = data.getAsJsonArray("cart");
			for (int i = cart.size() - 1; i >= 0; i--) {
				if (!cartId.isEmpty() && same(cart.get(i).getAsJsonObject(), "shopcartId", cartId)) {
					cart.remove(i);
				}
			}
		}
		JsonObject r = result("success");
		r.addProperty("orderclassId", classId);
		r.addProperty("orderclassNumber", classNumber(classId));
		return r;
	}

	private static JsonObject orderList(Map<String, String> p) {
		List<JsonObject> mine = new ArrayList<>();
		for (JsonObject o : table("orders")) {
			if (same(o, "memberId", p.get("memberId"))) {
				mine.add(0, o);
			}
		}
		JsonArray list = new JsonArray();
		for (JsonObject o : mine) {
			JsonObject g = find("goods", "goodsId", o.get("goodsId").getAsString());
			int classId = o.get("orderclassId").getAsInt();
			long classPrice = 0;
			for (JsonObject other : table("orders")) {
				if (other.get("orderclassId").getAsInt() == classId) {
					classPrice += price(find("goods", "goodsId", other.get("goodsId").getAsString()));
				}
			}
			JsonObject b = new JsonObject();
			b.add("orderinfoId", o.get("orderinfoId"));
			b.addProperty("orderclassId", classId);
			b.add("goodsId", g.get("goodsId"));
			b.add("storeId", g.get("storeId"));
			b.addProperty("TradeNo", "T" + classNumber(classId));
			b.addProperty("orderclassNumber", classNumber(classId));
			b.add("goodsName", g.get("goodsName"));
			b.add("goodsDefaultPic", g.get("goodsDefaultPic"));
			b.addProperty("storeName", storeName(g.get("storeId").getAsString()));
			b.add("advertisingCtime", o.get("advertisingCtime"));
			b.add("advertisingOtime", o.get("advertisingOtime"));
			b.addProperty("advertisingStatus", 0);
			b.addProperty("orderinfoPrice", String.valueOf(price(g)));
			b.addProperty("orderclassPrice", String.valueOf(classPrice));
			b.add("orderclassCtime", o.get("orderclassCtime"));
			b.addProperty("orderclassStatus", 0);
			b.addProperty("deleteStore", 0);
			b.addProperty("deleteUser", 0);
			list.add(b);
		}
		JsonObject r = result("success");
		r.add("list", list);
		return r;
	}

	private static JsonObject comments(Map<String, String> p) {
		JsonArray list = new JsonArray();
		for (JsonObject c : table("comments")) {
			if (same(c, "goodsId", p.get("goodsId"))) {
				JsonObject o = new JsonObject();
				for (String k : new String[] { "commentContent", "commentGrade", "commentTime", "goodsId",
						"memberAccount", "orderInfoId" }) {
					o.add(k, c.get(k));
				}
				list.add(o);
			}
		}
		JsonArray newest = new JsonArray();
		for (int i = list.size() - 1; i >= 0; i--) {
			newest.add(list.get(i));
		}
		JsonObject r = result("success");
		r.add("listInfo", newest);
		return r;
	}

	private static JsonObject addComment(Map<String, String> p) {
		JsonObject g = find("goods", "goodsId", p.get("goodsId"));
		if (g == null) {
			return result("failds");
		}
		int orderId = intParam(p, "orderId");
		for (JsonObject c : table("comments")) {
			if (orderId != 0 && c.get("orderInfoId").getAsInt() == orderId) {
				return result("exist");
			}
		}
		JsonObject c = new JsonObject();
		c.add("goodsId", g.get("goodsId"));
		c.addProperty("orderInfoId", orderId);
		c.addProperty("memberId", p.getOrDefault("memberId", ""));
		c.addProperty("memberAccount", p.getOrDefault("memberAccount", ""));
		// grand "1" good, "0" average, "3" bad; nothing chosen counts as good
		c.addProperty("commentGrade", p.getOrDefault("grand", "").isEmpty() ? 1 : intParam(p, "grand"));
		c.addProperty("commentContent", p.getOrDefault("commentContent", ""));
		c.addProperty("share", p.getOrDefault("share", "0"));
		c.addProperty("commentTime", now());
		data.getAsJsonArray("comments").add(c);
		return result("success");
	}

	private static JsonObject schedule(Map<String, String> p) {
		JsonArray list = new JsonArray();
		for (JsonObject o : table("orders")) {
			if (!same(o, "goodsId", p.get("goodsId"))) {
				continue;
			}
			JsonObject g = find("goods", "goodsId", o.get("goodsId").getAsString());
			JsonObject a = new JsonObject();
			a.add("advertisingCtime", o.get("advertisingCtime"));
			a.add("advertisingOtime", o.get("advertisingOtime"));
			a.add("memberName", o.get("memberName"));
			a.add("goodsName", g.get("goodsName"));
			a.addProperty("goodsIdString", o.get("goodsId").getAsString());
			a.addProperty("storeIdString", o.get("storeId").getAsString());
			a.addProperty("orderinfoIdString", o.get("orderinfoId").getAsString());
			a.addProperty("orderinfoNumber", classNumber(o.get("orderclassId").getAsInt()));
			a.addProperty("orderinfoPrice", String.valueOf(price(g)));
			a.add("orderinfoCtime", o.get("orderclassCtime"));
			a.addProperty("advertisingTrainSecondsString", o.get("advertisingTrainSeconds").getAsString());
			a.addProperty("advertisingStatusString", "0");
			list.add(a);
		}
		JsonObject r = result("success");
		r.addProperty("systemTime", now());
		r.add("listInfo", list);
		return r;
	}

	private static String goodDesc(Map<String, String> p) {
		JsonObject g = find("goods", "goodsId", p.get("goodsId"));
		if (g == null) {
			return null;
		}
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(g, "goodsName") + "</title></head><body>"
				+ "<h2>" + esc(g, "goodsName") + "</h2>"
				+ "<img src=\"" + esc(g, "goodsDefaultPic") + "\" width=\"100%\">"
				+ "<p>" + esc(g, "goodsBasicInfo") + "</p>"
				+ "<table><tr><td>价格</td><td>" + esc(g, "goodsPrice") + "</td></tr>"
				+ "<tr><td>地址</td><td>" + esc(g, "address") + "</td></tr>"
				+ "<tr><td>尺寸</td><td>" + esc(g, "goodsSize") + "</td></tr>"
				+ "<tr><td>媒体</td><td>" + esc(g, "mediaName") + "</td></tr>"
				+ "<tr><td>店铺</td><td>" + storeName(g.get("storeId").getAsString()) + "</td></tr></table>"
				+ "</body></html>";
	}

	// ---- data helpers ----

	private static List<JsonObject> table(String name) {
		List<JsonObject> l = new ArrayList<>();
		for (JsonElement e : data.getAsJsonArray(name)) {
			l.add(e.getAsJsonObject());
		}
		return l;
	}

	private static JsonObject find(String table, String key, String value) {
		for (JsonObject o : table(table)) {
			if (same(o, key, value)) {
				return o;
			}
		}
		return null;
	}

	private static boolean same(JsonObject o, String key, String value) {
		return value != null && o.has(key) && o.get(key).getAsString().equals(value.trim());
	}

	private static int nextId(String table, String key) {
		int max = 0;
		for (JsonObject o : table(table)) {
			max = Math.max(max, o.get(key).getAsInt());
		}
		return max + 1;
	}

	private static JsonArray goodsWhere(String key, String value) {
		JsonArray a = new JsonArray();
		for (JsonObject g : table("goods")) {
			if (same(g, key, value)) {
				a.add(goodsJson(g));
			}
		}
		return a;
	}

	/** The goods with the common defaults filled in and its counts taken from the stored data. */
	private static JsonObject goodsJson(JsonObject g) {
		JsonObject o = data.getAsJsonObject("goodsDefaults").deepCopy();
		for (Map.Entry<String, JsonElement> e : g.entrySet()) {
			o.add(e.getKey(), e.getValue());
		}
		String id = g.get("goodsId").getAsString();
		int favs = 0, comments = 0;
		for (JsonObject f : table("favourites")) {
			favs += same(f, "goodsId", id) ? 1 : 0;
		}
		for (JsonObject c : table("comments")) {
			comments += same(c, "goodsId", id) ? 1 : 0;
		}
		o.addProperty("collectionNum", favs);
		o.addProperty("commentNum", comments);
		return o;
	}

	private static String storeName(String storeId) {
		JsonObject s = find("stores", "storeId", storeId);
		return s == null ? "" : s.get("storeName").getAsString();
	}

	private static long price(JsonObject g) {
		try {
			return Long.parseLong(g.get("goodsPrice").getAsString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static String classNumber(int classId) {
		return String.format("AD%08d", classId);
	}

	private static JsonObject result(String success) {
		JsonObject r = new JsonObject();
		r.addProperty("success", success);
		return r;
	}

	private static String str(JsonObject o, String key) {
		return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
	}

	private static String esc(JsonObject o, String key) {
		return str(o, key).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	/** The booking form sends "yyyy-MM-dd 00:00"; the schedule chart parses "yyyy-MM-dd HH:mm:ss". */
	private static String fullTime(String t) {
		t = t.trim();
		if (t.matches("\\d{4}-\\d{1,2}-\\d{1,2}")) {
			return t + " 00:00:00";
		}
		return t.matches("\\d{4}-\\d{1,2}-\\d{1,2} \\d{1,2}:\\d{2}") ? t + ":00" : t;
	}

	private static long days(String from, String to) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
		try {
			return (f.parse(to).getTime() - f.parse(from).getTime()) / (24L * 3600 * 1000);
		} catch (ParseException e) {
			return 0;
		}
	}

	// ---- HTTP ----

	private static int intParam(Map<String, String> p, String key) {
		try {
			return Integer.parseInt(p.getOrDefault(key, "").trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	private static Map<String, String> params(HttpExchange ex) throws IOException {
		Map<String, String> p = new HashMap<>();
		p.putAll(GatewayWire.parseForm(ex.getRequestURI().getRawQuery()));
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		byte[] body = ex.getRequestBody().readAllBytes();
		if (body.length > 0 && (type == null || type.startsWith("application/x-www-form-urlencoded"))) {
			p.putAll(GatewayWire.parseForm(new String(body, StandardCharsets.UTF_8)));
		}
		return p;
	}
}
