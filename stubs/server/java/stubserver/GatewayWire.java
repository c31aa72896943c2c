/* Part of the payment gateway stand-in: its wire format (form and multipart bodies, MD5 signature, signed JSON replies). */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

final class GatewayWire {
	private GatewayWire() {
	}

	/** One file part of a multipart body. */
	static final class FilePart {
		final String fileName;
		final byte[] data;

		FilePart(String fileName, byte[] data) {
			this.fileName = fileName;
			this.data = data;
		}
	}

	static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		int n;
		while ((n = in.read(buf)) > 0) {
			out.write(buf, 0, n);
		}
		return out.toByteArray();
	}

	/** Parses an application/x-www-form-urlencoded UTF-8 body (or query string). */
	static Map<String, String> parseForm(String body) {
		Map<String, String> params = new LinkedHashMap<String, String>();
		if (body == null || body.isEmpty()) {
			return params;
		}
		for (String pair : body.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			try {
				params.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
			} catch (java.io.UnsupportedEncodingException e) {
				throw new IllegalStateException(e);
			}
		}
		return params;
	}

	/**
	 * Parses a multipart/form-data body: text parts go to {@code params}, file parts to {@code files}
	 * (by part name).
	 */
	static void parseMultipart(byte[] body, String contentType, Map<String, String> params,
			Map<String, FilePart> files) {
		String boundary = null;
		for (String p : contentType.split(";")) {
			p = p.trim();
			if (p.startsWith("boundary=")) {
				boundary = p.substring(9);
				if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1) {
					boundary = boundary.substring(1, boundary.length() - 1);
				}
			}
		}
		if (boundary == null) {
			return;
		}
		byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delim, 0);
		while (pos >= 0) {
			int start = pos + delim.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
				break;
			}
			start += 2; // CRLF after the boundary
			int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			if (headerEnd < 0) {
				break;
			}
			String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
			int next = indexOf(body, delim, headerEnd + 4);
			if (next < 0) {
				break;
			}
			int dataEnd = next - 2; // CRLF before the next boundary
			byte[] data = new byte[Math.max(0, dataEnd - (headerEnd + 4))];
			System.arraycopy(body, headerEnd + 4, data, 0, data.length);
			String name = headerValue(headers, "name");
			String fileName = headerValue(headers, "filename");
			if (name != null) {
				if (fileName != null) {
					files.put(name, new FilePart(fileName, data));
				} else {
					params.put(name, new String(data, StandardCharsets.UTF_8));
				}
			}
			pos = next;
		}
	}

	private static String headerValue(String headers, String key) {
		for (String line : headers.split("\r\n")) {
			if (!line.toLowerCase().startsWith("content-disposition")) {
				continue;
			}
			for (String p : line.split(";")) {
				p = p.trim();
				if (p.startsWith(key + "=")) {
					String v = p.substring(key.length() + 1);
					if (v.startsWith("\"") && v.endsWith("\"") && v.length() > 1) {
						v = v.substring(1, v.length() - 1);
					}
					return v;
				}
			}
		}
		return null;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer:
		for (int i = from; i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	static String md5Hex(String s) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : d) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** sign = md5(k1=v1&k2=v2... sorted by name, "sign" left out, then the key appended). */
	static String sign(Map<String, String> params, String key) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
			if ("sign".equals(e.getKey())) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
		}
		return md5Hex(sb.append(key).toString());
	}

	/** Signs a reply over its top-level string, number and boolean members, then sets "sign". */
	static void signReply(JsonObject reply, String key) {
		Map<String, String> flat = new TreeMap<String, String>();
		for (Map.Entry<String, JsonElement> e : reply.entrySet()) {
			JsonElement v = e.getValue();
			if (v.isJsonPrimitive()) {
				flat.put(e.getKey(), v.getAsString());
			}
		}
		reply.addProperty("sign", sign(flat, key));
	}
}
