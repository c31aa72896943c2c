/* Stand-in for the payment gateway (a billing service): the services SdkClient sends. See StubServer. */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

/**
 * Answers each {@code service} from the request and a small state seeded from
 * {@code stubs/server/pay-seed.json} (read relative to the working directory, the project root):
 * partners (signing keys), users, the bank's cards, bound cards, supported banks and trades. Wire
 * format as listed at the top of SdkClient: form-encoded POST to /gateway (the upload multipart,
 * file part "imageFile"), MD5 signature checked with the partner's key (SIGN_ERROR otherwise), JSON
 * replies signed the same way. Bank icons are served from stubs/server/img/bank (made by
 * stubs/server/img/make_bank_icons.py), uploaded images under /gateway/img/upload/.
 * The login password arrives as "<key>,mpay,<password field output>"; the part after ",mpay," is
 * compared with the login password as typed.
 * SMS codes are issued by getVerifyCode (and mobileAddBankCard) and kept per mobile; tests read them
 * with {@link #lastSmsCode(String)}. No money moves by default: a pay request that passes its checks
 * leaves the trade WAIT_BUYER_PAY and answers PAY_FAIL with the reason, a withdrawal stays processing;
 * only {@link #setCompletePayments(boolean)} makes both complete.
 */
public class PayGateway {
	static final String SEED = "stubs/server/pay-seed.json";
	static final String BANK_IMG_DIR = "stubs/server/img/bank";

	private static final Object LOCK = new Object();
	private static final Random RANDOM = new Random();

	private static JsonObject state;
	private static final Map<String, String> smsCodes = new HashMap<String, String>();
	private static final Map<String, Integer> pwdErrors = new HashMap<String, Integer>();
	private static final Map<String, JsonObject> pacts = new HashMap<String, JsonObject>();
	private static final Map<String, byte[]> uploads = new LinkedHashMap<String, byte[]>();
	private static final Map<String, JsonObject> withdrawals = new LinkedHashMap<String, JsonObject>();
	private static boolean completePayments;
	private static int serial;

	static void register(HttpServer server) {
		server.createContext("/gateway", new com.sun.net.httpserver.HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				try {
					PayGateway.handle(exchange);
				} catch (RuntimeException e) {
					e.printStackTrace();
					StubServer.send(exchange, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
				} finally {
					exchange.close();
				}
			}
		});
	}

	// ---- what tests may call --------------------------------------------------------------------

	/** The code last issued for this mobile (by getVerifyCode or mobileAddBankCard), or null. */
	public static String lastSmsCode(String mobile) {
		synchronized (LOCK) {
			return smsCodes.get(mobile);
		}
	}

	/** When true, payments finish (TRADE_FINISHED, money taken) and withdrawals complete. Off by default. */
	public static void setCompletePayments(boolean complete) {
		synchronized (LOCK) {
			completePayments = complete;
		}
	}

	/** Reloads the seed and forgets codes, bindings made, uploads and the complete switch. */
	public static void reset() {
		synchronized (LOCK) {
			state = null;
			smsCodes.clear();
			pwdErrors.clear();
			pacts.clear();
			uploads.clear();
			withdrawals.clear();
			completePayments = false;
		}
	}

	/** The current status of a trade ("WAIT_BUYER_PAY", "TRADE_FINISHED"...), or null. */
	public static String tradeStatus(String tradeNo) {
		synchronized (LOCK) {
			JsonObject t = trade(tradeNo);
			return t == null ? null : s(t, "tradeStatus");
		}
	}

	/** A user's balance as the gateway holds it, or null. */
	public static String balance(String userId) {
		synchronized (LOCK) {
			JsonObject u = user(userId);
			return u == null ? null : s(u, "balance");
		}
	}

	/** The card number of the user's latest withdrawal, or null. */
	public static String withdrawnTo(String userId) {
		synchronized (LOCK) {
			String cardNo = null;
			for (JsonObject w : withdrawals.values()) {
				cardNo = userId.equals(s(w, "userId")) ? s(w, "cardNo") : cardNo;
			}
			return cardNo;
		}
	}

	// ---- HTTP --------------------------------------------------------------------------------------

	private static void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		if (path.startsWith("/gateway/img/")) {
			serveImage(ex, path.substring("/gateway/img/".length()));
			return;
		}
		byte[] body = GatewayWire.readAll(ex.getRequestBody());
		String contentType = ex.getRequestHeaders().getFirst("Content-Type");
		Map<String, String> params = new LinkedHashMap<String, String>();
		Map<String, GatewayWire.FilePart> files = new LinkedHashMap<String, GatewayWire.FilePart>();
		if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
			GatewayWire.parseMultipart(body, contentType, params, files);
		} else {
			params.putAll(GatewayWire.parseForm(ex.getRequestURI().getRawQuery()));
			params.putAll(GatewayWire.parseForm(new String(body, StandardCharsets.UTF_8)));
		}
		String host = ex.getRequestHeaders().getFirst("Host");
		if (host == null) {
			host = "127.0.0.1:" + ex.getLocalAddress().getPort();
		}
		JsonObject reply;
		synchronized (LOCK) {
			reply = answer(params, files, "http://" + host + "/gateway/img/");
		}
		StubServer.send(ex, 200, "application/json; charset=UTF-8", reply.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static void serveImage(HttpExchange ex, String name) throws IOException {
		byte[] data = null;
		if (name.startsWith("bank/") && name.indexOf("..") < 0) {
			Path p = Paths.get(BANK_IMG_DIR, name.substring(5));
			if (Files.isRegularFile(p)) {
				data = Files.readAllBytes(p);
			}
		} else if (name.startsWith("upload/")) {
			synchronized (LOCK) {
				data = uploads.get(name.substring(7));
			}
		}
		if (data == null) {
			StubServer.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
		} else {
			StubServer.send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", data);
		}
	}


	// ---- dispatch ------------------------------------------------------------------------------------

	static JsonObject answer(Map<String, String> p, Map<String, GatewayWire.FilePart> files, String imgBase) {
		load();
		String service = v(p, "service");
		JsonObject partner = find("partners", "partnerId", v(p, "partnerId"));
		JsonObject r = new JsonObject();
		r.addProperty("service", service);
		if (partner == null) {
			// Without a known partner there is no key to sign the reply with.
			return fail(r, "PARTNER_NOT_EXIST", "合作伙伴不存在");
		}
		String key = s(partner, "key");
		if (!GatewayWire.sign(p, key).equals(v(p, "sign"))) {
			fail(r, "SIGN_ERROR", "签名错误");
		} else if ("upImageFile".equals(service)) {
			upload(p, files, r, imgBase);
		} else {
			service(service, p, r, imgBase);
		}
		GatewayWire.signReply(r, key);
		return r;
	}

	private static void service(String service, Map<String, String> p, JsonObject r, String imgBase) {
		switch (service) {
		case "mpayQueryUserInfo": queryUserInfo(p, r); break;
		case "bankCardBindingList": bindingList(p, r); break;
		case "mpayWithdraw": withdraw(p, r); break;
		case "querySupportBank": supportBank(p, r, imgBase); break;
		case "getVerifyCode": verifyCode(p, r); break;
		case "queryTradeInfo": tradeInfo(p, r); break;
		case "mobileBindPay": bindPay(p, r); break;
		case "mobilePay": mobilePay(p, r); break;
		case "validateBankCard": validateCard(p, r); break;
		case "mobileLogin": login(p, r); break;
		case "mobileLogout": ok(r, "登出成功"); break;
		case "realNameCertifySimple": certifySimple(p, r); break;
		case "realNameCertifyPersonal": certifyPersonal(p, r); break;
		case "mpayPFPay": nfcPay(p, r); break;
		case "queryBindCard": queryBindCard(p, r); break;
		case "commonQueryIntegrateQuota": quota(p, r); break;
		case "mpayQueryCertifyStatus": certifyStatus(p, r); break;
		case "mobileAddBankCard": addCard(p, r); break;
		case "mobileConfirmBind": confirmBind(p, r); break;
		case "resetMPayPwd": resetPwd(p, r); break;
		default: fail(r, "SERVICE_NOT_SUPPORT", "不支持的服务: " + service);
		}
	}

	// ---- users and cards ------------------------------------------------------------------------------

	private static void queryUserInfo(Map<String, String> p, JsonObject r) {
		JsonObject u = user(v(p, "userId"));
		if (u == null) {
			fail(r, "USER_NOT_EXIST", "用户不存在");
			return;
		}
		ok(r, "查询成功");
		for (String k : new String[] {"userId", "realName", "mobileNo", "balance", "certifyStatus", "certifyRank",
				"mPayStatus", "runtimeStatus", "userStatus"}) {
			r.addProperty(k, s(u, k));
		}
	}

	private static void bindingList(Map<String, String> p, JsonObject r) {
		JsonObject u = user(v(p, "userId"));
		if (u == null) {
			fail(r, "USER_NOT_EXIST", "用户不存在");
			r.add("bankCards", new JsonArray());
			return;
		}
		ok(r, "查询成功");
		r.add("bankCards", cardsOf(s(u, "userId")));
	}

	private static void queryBindCard(Map<String, String> p, JsonObject r) {
		JsonObject u = user(v(p, "buyerId"));
		if (u == null) {
			// The SDK passes the merchant's member id here, or the gateway user id.
			u = user(v(p, "memberId"));
		}
		if (u == null) {
			u = find("users", "memberId", v(p, "memberId"));
		}
		if (u == null) {
			JsonObject t = trade(v(p, "tradeNo"));
			u = t == null ? null : user(s(t, "buyerId"));
		}
		ok(r, "查询成功");
		JsonArray cards = u == null ? new JsonArray() : cardsOf(s(u, "userId"));
		r.add("bankCards", cards);
		if (cards.size() > 0) {
			// The latest bound card also at the top level, for callers reading one card.
			for (Map.Entry<String, JsonElement> e : cards.get(cards.size() - 1).getAsJsonObject().entrySet()) {
				r.add(e.getKey(), e.getValue());
			}
		}
	}

	private static JsonArray cardsOf(String userId) {
		JsonArray out = new JsonArray();
		for (JsonElement e : arr("bindings")) {
			JsonObject b = e.getAsJsonObject();
			JsonObject card = find("cards", "cardNo", s(b, "cardNo"));
			if (!userId.equals(s(b, "userId")) || card == null) {
				continue;
			}
			JsonObject bank = find("banks", "bankCode", s(card, "bankCode"));
			JsonObject u = user(userId);
			String no = s(card, "cardNo");
			JsonObject c = new JsonObject();
			c.addProperty("bindId", s(b, "bindId"));
			c.addProperty("bankCode", s(card, "bankCode"));
			c.addProperty("bankName", bank == null ? "" : s(bank, "bankName"));
			c.addProperty("bankAccountNo", no);
			c.addProperty("bankCardNo", no.substring(no.length() - 4));
			c.addProperty("bankCardType", s(card, "cardType"));
			c.addProperty("cardType", s(card, "cardType") + "_CARD");
			c.addProperty("mobileNo", s(card, "mobileNo"));
			c.addProperty("realName", u == null ? s(card, "holderName") : s(u, "realName"));
			out.add(c);
		}
		return out;
	}

	private static void supportBank(Map<String, String> p, JsonObject r, String imgBase) {
		String cardNo = v(p, "cardNo").replace(" ", "");
		boolean withdraw = "2".equals(v(p, "type"));
		JsonArray banks = new JsonArray();
		for (JsonElement e : arr("banks")) {
			JsonObject b = e.getAsJsonObject();
			if (withdraw && !b.get("withdraw").getAsBoolean()) {
				continue;
			}
			for (String kind : new String[] {"DEBIT", "CREDIT"}) {
				if (withdraw && "CREDIT".equals(kind)) {
					continue;
				}
				boolean match = cardNo.isEmpty();
				for (JsonElement bin : b.getAsJsonArray(kind.toLowerCase() + "Bins")) {
					match |= cardNo.startsWith(bin.getAsString());
				}
				if (match) {
					JsonObject info = new JsonObject();
					info.addProperty("bankCode", s(b, "bankCode"));
					info.addProperty("bankName", s(b, "bankName"));
					info.addProperty("cardType", kind + "_CARD");
					info.addProperty("cardNo", cardNo);
					info.addProperty("singleMaxAmount", s(b, "singleMaxAmount"));
					info.addProperty("dailyMaxAmount", s(b, "dailyMaxAmount"));
					info.addProperty("smallIcon", imgBase + "bank/" + s(b, "bankCode") + ".png");
					banks.add(info);
				}
			}
		}
		if (banks.size() == 0 && !cardNo.isEmpty()) {
			fail(r, "BANK_NOT_SUPPORT", "不支持该银行");
		} else {
			ok(r, "查询成功");
		}
		r.add("banks", banks);
	}

	private static void validateCard(Map<String, String> p, JsonObject r) {
		JsonObject card = find("cards", "cardNo", v(p, "cardNo"));
		String err = card == null ? "CARD_INFO_ERROR" : cardMismatch(card, p, true);
		if (err != null) {
			fail(r, err, "BANK_NOT_SUPPORT".equals(err) ? "不支持该银行" : "银行卡信息验证失败");
			return;
		}
		ok(r, "验证成功");
	}

	/**
	 * Null when the holder, ID, mobile (and for a credit card expiry and CVN2) in the request match
	 * the bank's record; else a result code. Empty request values are not compared unless required.
	 */
	private static String cardMismatch(JsonObject card, Map<String, String> p, boolean checkHolder) {
		if (s(card, "bankCode").isEmpty()) {
			return "BANK_NOT_SUPPORT";
		}
		if (checkHolder && (!s(card, "holderName").equals(v(p, "realName"))
				|| !s(card, "certNo").equalsIgnoreCase(v(p, "certNo")))) {
			return "CARD_INFO_ERROR";
		}
		if (!v(p, "mobile").isEmpty() && !s(card, "mobileNo").equals(v(p, "mobile"))) {
			return "CARD_INFO_ERROR";
		}
		if ("CREDIT".equals(s(card, "cardType")) && (!s(card, "validDate").equals(v(p, "validDate"))
				|| !s(card, "cvv2").equals(v(p, "cvv2")))) {
			return "CARD_INFO_ERROR";
		}
		return null;
	}

	private static void addCard(Map<String, String> p, JsonObject r) {
		String cardNo = v(p, "cardNo");
		JsonObject card = find("cards", "cardNo", cardNo);
		JsonObject u = user(v(p, "buyerId"));
		if (card == null || s(card, "bankCode").isEmpty()) {
			fail(r, "BANK_NOT_SUPPORT", "不支持该银行");
		} else if (u == null) {
			fail(r, "USER_NOT_EXIST", "用户不存在");
		} else if (bindingOf(s(u, "userId"), cardNo) != null) {
			fail(r, "CARD_ALREADY_BIND", "该银行卡已绑定");
		} else if (!s(card, "holderName").equals(s(u, "realName"))) {
			fail(r, "CARD_INFO_ERROR", "银行卡户名与账户实名不符");
		} else if (cardMismatch(card, p, false) != null) {
			fail(r, "CARD_INFO_ERROR", "银行卡信息验证失败");
		} else {
			String pactNo = "P" + next();
			JsonObject pact = new JsonObject();
			pact.addProperty("userId", s(u, "userId"));
			pact.addProperty("cardNo", cardNo);
			pact.addProperty("mobile", v(p, "mobile"));
			pacts.put(pactNo, pact);
			if (smsCodes.get(v(p, "mobile")) == null) {
				// A code already sent to this mobile (getVerifyCode) stays valid for the signing.
				issueCode(v(p, "mobile"));
			}
			ok(r, "签约申请成功，验证码已发送");
			r.addProperty("pactNo", pactNo);
		}
	}

	private static void confirmBind(Map<String, String> p, JsonObject r) {
		JsonObject pact = pacts.get(v(p, "pactNo"));
		if (pact == null) {
			fail(r, "PACT_NOT_EXIST", "签约不存在");
		} else if (!codeOk(s(pact, "mobile"), v(p, "captcha"))) {
			fail(r, "VERIFY_CODE_VALIDATE_FAIL", "短信验证码错误");
		} else if (bindingOf(s(pact, "userId"), s(pact, "cardNo")) != null) {
			fail(r, "CARD_ALREADY_BIND", "该银行卡已绑定");
		} else {
			bind(s(pact, "userId"), s(pact, "cardNo"));
			smsCodes.remove(s(pact, "mobile"));
			pacts.remove(v(p, "pactNo"));
			ok(r, "绑卡成功");
		}
	}

	/** True when a signing (mobileAddBankCard) of this card for this user is pending. */
	private static boolean signed(String userId, String cardNo) {
		for (JsonObject pact : pacts.values()) {
			if (userId.equals(s(pact, "userId")) && cardNo.equals(s(pact, "cardNo"))) {
				return true;
			}
		}
		return false;
	}

	private static JsonObject bindingOf(String userId, String cardNo) {
		for (JsonElement e : arr("bindings")) {
			JsonObject b = e.getAsJsonObject();
			if (userId.equals(s(b, "userId")) && cardNo.equals(s(b, "cardNo"))) {
				return b;
			}
		}
		return null;
	}

	private static void bind(String userId, String cardNo) {
		if (bindingOf(userId, cardNo) == null) {
			JsonObject b = new JsonObject();
			b.addProperty("bindId", "B" + next());
			b.addProperty("userId", userId);
			b.addProperty("cardNo", cardNo);
			arr("bindings").add(b);
		}
	}

	// ---- SMS, login, certification ------------------------------------------------------------------

	private static void verifyCode(Map<String, String> p, JsonObject r) {
		String mobile = v(p, "mobile");
		if (!mobile.matches("1\\d{10}")) {
			fail(r, "MOBILE_ERROR", "手机号码格式错误");
			return;
		}
		issueCode(mobile);
		ok(r, "短信发送成功");
	}

	private static void issueCode(String mobile) {
		smsCodes.put(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
	}

	/** True when the code is the one last issued for this mobile (spent once a request passes its checks). */
	private static boolean codeOk(String mobile, String code) {
		String issued = smsCodes.get(mobile);
		return issued != null && issued.equals(code);
	}

	private static void login(Map<String, String> p, JsonObject r) {
		String name = v(p, "userName");
		JsonObject u = find("users", "loginName", name);
		if (u == null) {
			u = find("users", "mobileNo", name);
		}
		// The SDK sends "<random key>,mpay,<password field output>".
		String pwd = v(p, "password");
		int at = pwd.indexOf(",mpay,");
		if (at >= 0) {
			pwd = pwd.substring(at + 6);
		}
		if (u == null) {
			fail(r, "USER_NOT_EXIST", "用户不存在");
			return;
		}
		if (!s(u, "loginPassword").equals(pwd)) {
			fail(r, "PASSWORD_ERROR", "登录密码错误");
			return;
		}
		JsonObject t = trade(v(p, "tradeNo"));
		if (t != null && s(t, "buyerId").isEmpty() && "2".equals(s(t, "orderType"))) {
			t.addProperty("buyerId", s(u, "userId"));
		}
		ok(r, "登录成功");
		for (String k : new String[] {"userId", "userStatus", "certifyStatus", "mobileNo", "realName"}) {
			r.addProperty(k, s(u, k));
		}
	}

	private static void certifySimple(Map<String, String> p, JsonObject r) {
		JsonObject u = user(v(p, "userId"));
		String certNo = v(p, "certNo");
		if (u == null) {
			fail(r, "USER_NOT_EXIST", "用户不存在");
		} else if (!certNo.matches("\\d{17}[\\dXx]")) {
			fail(r, "CERT_NO_ERROR", "身份证号码格式错误");
		} else if (!s(u, "realName").equals(v(p, "realName")) || !s(u, "certNo").equalsIgnoreCase(certNo)) {
			fail(r, "CERTIFY_FAIL", "实名信息不符");
		} else {
			u.addProperty("certifyStatus", "A");
			if (Integer.parseInt(s(u, "certifyRank")) < 2) {
				u.addProperty("certifyRank", "2");
			}
			ok(r, "实名认证成功");
		}
	}

	private static void certifyPersonal(Map<String, String> p, JsonObject r) {
		JsonObject u = user(v(p, "userId"));
		String date = v(p, "validDate");
		if (u == null) {
			fail(r, "USER_NOT_EXIST", "用户不存在");
		} else if (!uploaded(v(p, "frontUrl")) || !uploaded(v(p, "backUrl"))) {
			fail(r, "IMAGE_NOT_EXIST", "证件照片未上传");
		} else if (!date.matches("\\d{8}")) {
			fail(r, "VALID_DATE_ERROR", "身份证有效期错误");
		} else if (!"19721212".equals(date)
				&& date.compareTo(new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date())) < 0) {
			fail(r, "VALID_DATE_ERROR", "身份证已过期");
		} else if (!v(p, "realName").isEmpty() && !s(u, "realName").equals(v(p, "realName"))) {
			fail(r, "CERTIFY_FAIL", "实名信息不符");
		} else {
			// Submitted for review: the status reads "I" until someone reviews it (nobody here does).
			u.addProperty("strongCertifyStatus", "I");
			u.addProperty("certifyTimestamp", String.valueOf(System.currentTimeMillis()));
			ok(r, "提交成功，等待审核");
		}
	}

	private static boolean uploaded(String url) {
		int at = url.indexOf("/gateway/img/upload/");
		return at >= 0 && uploads.containsKey(url.substring(at + "/gateway/img/upload/".length()));
	}

	private static void certifyStatus(Map<String, String> p, JsonObject r) {
		JsonObject u = user(v(p, "userId"));
		if (u == null) {
			fail(r, "USER_NOT_EXIST", "用户不存在");
			return;
		}
		ok(r, "查询成功");
		r.addProperty("certifyStatus", s(u, "strongCertifyStatus"));
		r.addProperty("timestamp", s(u, "certifyTimestamp"));
	}

	private static void quota(Map<String, String> p, JsonObject r) {
		JsonArray infos = new JsonArray();
		JsonElement orders;
		try {
			orders = JsonParser.parseString(v(p, "orderInfos"));
		} catch (RuntimeException e) {
			orders = null;
		}
		if (orders == null || !orders.isJsonArray()) {
			fail(r, "PARAM_ERROR", "orderInfos 参数错误");
			r.add("resultInfos", infos);
			return;
		}
		for (JsonElement e : orders.getAsJsonArray()) {
			JsonObject o = e.getAsJsonObject();
			JsonObject u = user(o.has("userId") ? o.get("userId").getAsString() : "");
			JsonObject info = new JsonObject();
			info.addProperty("userId", u == null ? "" : s(u, "userId"));
			String indicate;
			if (u == null) {
				indicate = "";
			} else if ("U".equals(s(u, "certifyStatus"))) {
				indicate = "QUICK";
			} else if ("I".equals(s(u, "strongCertifyStatus"))) {
				indicate = "PROCESSING";
			} else if (u.get("certExpired").getAsBoolean()) {
				indicate = "UPDATE";
			} else if (Integer.parseInt(s(u, "certifyRank")) < 3 && o.has("amount")
					&& new BigDecimal(o.get("amount").getAsString()).compareTo(new BigDecimal(s(u, "quota"))) > 0) {
				indicate = "NORMAL";
			} else {
				indicate = "NONE";
			}
			info.addProperty("certifyIndicate", indicate);
			infos.add(info);
		}
		ok(r, "查询成功");
		r.add("resultInfos", infos);
	}

	private static void resetPwd(Map<String, String> p, JsonObject r) {
		JsonObject u = user(v(p, "userId"));
		if (u == null) {
			fail(r, "USER_NOT_EXIST", "用户不存在");
		} else if (!s(u, "realName").equals(v(p, "realName")) || !s(u, "certNo").equalsIgnoreCase(v(p, "certNo"))) {
			fail(r, "CERTIFY_FAIL", "身份信息不符");
		} else if ("UPDATE".equals(v(p, "operation"))) {
			if (!v(p, "newPwd").matches("\\d{6}")) {
				fail(r, "PASSWORD_FORMAT_ERROR", "支付密码须为6位数字");
				return;
			}
			u.addProperty("payPassword", v(p, "newPwd"));
			pwdErrors.remove(s(u, "userId"));
			ok(r, "支付密码设置成功");
		} else {
			// Without an operation only the identity is checked.
			ok(r, "身份验证成功");
		}
	}

	// ---- trades and money ---------------------------------------------------------------------------

	private static void tradeInfo(Map<String, String> p, JsonObject r) {
		JsonObject t = trade(v(p, "tradeNo"));
		if (t == null) {
			fail(r, "TRADE_NOT_EXIST", "交易不存在");
			return;
		}
		ok(r, "WAIT_BUYER_PAY".equals(s(t, "tradeStatus")) ? "交易未付款" : "查询成功");
		for (String k : new String[] {"tradeNo", "outOrderNo", "sellerRealName", "tradeAmount", "currency",
				"swapAmount", "swapCurrency", "rate", "orderType", "buyerId", "tradeStatus"}) {
			r.addProperty(k, s(t, k));
		}
		JsonObject buyer = user(s(t, "buyerId"));
		r.addProperty("realName", buyer == null ? "" : s(buyer, "realName"));
		r.addProperty("certNo", buyer == null ? "" : s(buyer, "certNo"));
	}

	private static void bindPay(Map<String, String> p, JsonObject r) {
		JsonObject t = trade(v(p, "tradeNo"));
		JsonObject card = find("cards", "cardNo", v(p, "cardNo"));
		JsonObject b = find("bindings", "cardNo", v(p, "cardNo"));
		JsonObject buyer = t == null ? null : user(s(t, "buyerId"));
		if (buyer == null && b != null) {
			// A quick-pay order without a member: the card's owner pays.
			buyer = user(s(b, "userId"));
		}
		if (t == null) {
			fail(r, "TRADE_NOT_EXIST", "交易不存在");
		} else if (card == null || buyer == null || (bindingOf(s(buyer, "userId"), v(p, "cardNo")) == null
				&& !signed(s(buyer, "userId"), v(p, "cardNo")))) {
			fail(r, "CARD_NOT_BIND", "银行卡未绑定");
		} else if (!codeOk(s(card, "mobileNo"), v(p, "smsCode"))) {
			fail(r, "VERIFY_CODE_VALIDATE_FAIL", "短信验证码错误");
		} else if (checkPayPwd(buyer, v(p, "payPwd"), r)) {
			if (cardMismatch(card, p, false) != null) {
				fail(r, "CARD_INFO_ERROR", "银行卡信息验证失败");
			} else {
				smsCodes.remove(s(card, "mobileNo"));
				// A card signed (mobileAddBankCard) and not yet bound is bound by paying with it.
				bind(s(buyer, "userId"), v(p, "cardNo"));
				pay(t, card, r);
			}
		}
	}

	private static void mobilePay(Map<String, String> p, JsonObject r) {
		JsonObject t = trade(v(p, "tradeNo"));
		JsonObject card = find("cards", "cardNo", v(p, "cardNo"));
		JsonObject pact = pacts.get(v(p, "pactNo"));
		String mobile = pact != null ? s(pact, "mobile") : v(p, "mobile");
		if (t == null) {
			fail(r, "TRADE_NOT_EXIST", "交易不存在");
		} else if (card == null || s(card, "bankCode").isEmpty()) {
			fail(r, "BANK_NOT_SUPPORT", "不支持该银行");
		} else if (!codeOk(mobile, v(p, "captcha")) && !(pact != null && v(p, "captcha").isEmpty()
				&& s(pact, "cardNo").equals(s(card, "cardNo")) && s(pact, "userId").equals(s(t, "buyerId")))) {
			// Without a code only on the buyer's signing of this card (mobileAddBankCard), as the NFC
			// pay without saving the card (view 27) sends it.
			fail(r, "VERIFY_CODE_VALIDATE_FAIL", "短信验证码错误");
		} else if (pact == null && (!s(card, "holderName").equals(v(p, "holderName"))
				|| !s(card, "certNo").equalsIgnoreCase(v(p, "certNo")))) {
			fail(r, "CARD_INFO_ERROR", "持卡人信息与银行卡不符");
		} else if (pact == null && cardMismatch(card, p, false) != null) {
			fail(r, "CARD_INFO_ERROR", "银行卡信息验证失败");
		} else {
			JsonObject buyer = user(s(t, "buyerId"));
			if (buyer != null && "true".equals(v(p, "saveCard"))) {
				// Set password and pay: the new pay password is kept and the card bound.
				if (!v(p, "payPwd").matches("\\d{6}")) {
					fail(r, "PASSWORD_FORMAT_ERROR", "支付密码须为6位数字");
					return;
				}
				buyer.addProperty("payPassword", v(p, "payPwd"));
				bind(s(buyer, "userId"), s(card, "cardNo"));
			}
			smsCodes.remove(mobile);
			pay(t, card, r);
		}
	}

	private static void nfcPay(Map<String, String> p, JsonObject r) {
		JsonObject t = trade(v(p, "tradeNo"));
		JsonObject card = find("cards", "cardNo", v(p, "bankNo"));
		// A member's NFC pay sends no holder: the trade's buyer is the holder then.
		JsonObject buyer = t == null ? null : user(s(t, "buyerId"));
		String[] holder = {v(p, "realName"), v(p, "certNo")};
		if (holder[0].isEmpty() && buyer != null) {
			holder = new String[] {s(buyer, "realName"), s(buyer, "certNo")};
		}
		if (t == null) {
			fail(r, "TRADE_NOT_EXIST", "交易不存在");
		} else if (card == null || s(card, "bankCode").isEmpty()) {
			fail(r, "BANK_NOT_SUPPORT", "不支持该银行");
		} else if (!s(card, "holderName").equals(holder[0]) || !s(card, "certNo").equalsIgnoreCase(holder[1])) {
			fail(r, "NFC_VERIFY_FAIL", "持卡人信息与银行卡不符");
		} else {
			pay(t, card, r);
		}
	}

	/** False (with the reply filled) when the pay password is wrong or locked. */
	private static boolean checkPayPwd(JsonObject u, String pwd, JsonObject r) {
		String id = s(u, "userId");
		Integer errors = pwdErrors.get(id);
		if (errors != null && errors >= 3) {
			fail(r, "THREE_TIMES_ERROR", "支付密码错误次数过多，已锁定");
			return false;
		}
		if (!s(u, "payPassword").equals(pwd)) {
			errors = errors == null ? 1 : errors + 1;
			pwdErrors.put(id, errors);
			if (errors >= 3) {
				fail(r, "THREE_TIMES_ERROR", "支付密码错误次数过多，已锁定");
			} else {
				fail(r, "WRONG_PASSWORD", "支付密码错误，还可尝试" + (3 - errors) + "次");
			}
			return false;
		}
		pwdErrors.remove(id);
		return true;
	}

	/** Takes the trade's amount from the card only when completing payments is switched on. */
	private static void pay(JsonObject t, JsonObject card, JsonObject r) {
		if (!"WAIT_BUYER_PAY".equals(s(t, "tradeStatus"))) {
			fail(r, "TRADE_STATUS_ERROR", "交易状态不允许付款");
			return;
		}
		BigDecimal amount = new BigDecimal(s(t, "swapAmount"));
		BigDecimal money = new BigDecimal(s(card, "balance"));
		if (amount.compareTo(money) > 0) {
			fail(r, "NO_MONEY", "银行卡余额不足");
			return;
		}
		if (completePayments) {
			card.addProperty("balance", money.subtract(amount).setScale(2).toPlainString());
			t.addProperty("tradeStatus", "TRADE_FINISHED");
			ok(r, "支付成功");
		} else {
			fail(r, "PAY_FAIL", "示例网关不完成付款，交易仍未支付");
		}
	}

	private static void withdraw(Map<String, String> p, JsonObject r) {
		JsonObject u = user(v(p, "userId"));
		JsonObject b = find("bindings", "bindId", v(p, "bindId"));
		JsonObject card = b == null ? null : find("cards", "cardNo", s(b, "cardNo"));
		BigDecimal amount;
		try {
			amount = new BigDecimal(v(p, "amount"));
		} catch (NumberFormatException e) {
			amount = BigDecimal.ZERO;
		}
		if (u == null) {
			fail(r, "USER_NOT_EXIST", "用户不存在");
		} else if (card == null || !s(u, "userId").equals(s(b, "userId"))) {
			fail(r, "CARD_NOT_BIND", "银行卡未绑定");
		} else if (!"DEBIT".equals(s(card, "cardType"))) {
			fail(r, "CARD_TYPE_ERROR", "只能提现到储蓄卡");
		} else if (amount.signum() <= 0) {
			fail(r, "AMOUNT_ERROR", "提现金额不合法");
		} else if (checkPayPwd(u, v(p, "payPwd"), r)) {
			BigDecimal balance = new BigDecimal(s(u, "balance"));
			if (amount.compareTo(balance) > 0) {
				fail(r, "NO_MONEY", "账户余额不足");
				return;
			}
			JsonObject w = new JsonObject();
			w.addProperty("userId", s(u, "userId"));
			w.addProperty("bindId", v(p, "bindId"));
			w.addProperty("cardNo", s(card, "cardNo"));
			w.addProperty("amount", amount.toPlainString());
			w.addProperty("status", completePayments ? "SUCCESS" : "PROCESSING");
			withdrawals.put(v(p, "outBizNo").isEmpty() ? "W" + next() : v(p, "outBizNo"), w);
			if (completePayments) {
				u.addProperty("balance", balance.subtract(amount).setScale(2).toPlainString());
				card.addProperty("balance", new BigDecimal(s(card, "balance")).add(amount).setScale(2).toPlainString());
				ok(r, "提现成功");
			} else {
				r.addProperty("resultCode", "EXECUTE_PROCESSING");
				r.addProperty("resultMessage", "提现处理中（示例网关不完成提现）");
			}
		}
	}

	// ---- image upload -----------------------------------------------------------------------------

	private static void upload(Map<String, String> p, Map<String, GatewayWire.FilePart> files, JsonObject r,
			String imgBase) {
		GatewayWire.FilePart f = files.get("imageFile");
		if (f == null || f.data.length == 0) {
			fail(r, "IMAGE_EMPTY", "图片为空");
			return;
		}
		String id = "IMG" + next() + (f.fileName.toLowerCase().endsWith(".png") ? ".png" : ".jpg");
		uploads.put(id, f.data);
		ok(r, "上传成功");
		r.addProperty("imageUrl", imgBase + "upload/" + id);
	}

	// ---- state helpers ------------------------------------------------------------------------------

	private static void load() {
		if (state != null) {
			return;
		}
		try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(SEED)), StandardCharsets.UTF_8)) {
			state = new Gson().fromJson(in, JsonObject.class);
		} catch (IOException e) {
			throw new IllegalStateException("cannot read " + SEED + " (run from the project root)", e);
		}
	}

	private static JsonArray arr(String table) {
		return state.getAsJsonArray(table);
	}

	private static JsonObject find(String table, String key, String value) {
		if (value == null || value.isEmpty()) {
			return null;
		}
		for (JsonElement e : arr(table)) {
			JsonObject o = e.getAsJsonObject();
			if (value.equals(s(o, key))) {
				return o;
			}
		}
		return null;
	}

	private static JsonObject user(String userId) {
		return find("users", "userId", userId);
	}

	/** A trade by its tradeNo or the merchant's order number. */
	private static JsonObject trade(String no) {
		JsonObject t = find("trades", "tradeNo", no);
		return t != null ? t : find("trades", "outOrderNo", no);
	}

	private static String s(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? "" : e.getAsString();
	}

	private static String v(Map<String, String> p, String key) {
		String value = p.get(key);
		return value == null ? "" : value.trim();
	}

	private static int next() {
		return ++serial;
	}

	private static void ok(JsonObject r, String message) {
		r.addProperty("resultCode", "EXECUTE_SUCCESS");
		r.addProperty("resultMessage", message);
	}

	private static JsonObject fail(JsonObject r, String code, String message) {
		r.addProperty("resultCode", code);
		r.addProperty("resultMessage", message);
		return r;
	}
}
