/*
 * Stand-in for the two servers the program talks to: the adtong backend (/android/*.xhtml and its
 * images) and the payment gateway (/gateway). One small program on the JDK's HTTP server, loopback
 * only, state kept in memory and seeded from the files beside it in stubs/server.
 * Run: StubServer <port>
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class StubServer {
	/** The port the app's settings point at (res/values/config.xml). */
	public static final int PORT = 18480;

	private static HttpServer server;

	public static synchronized void start(int port) throws IOException {
		if (server != null) {
			return;
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		AdtongBackend.register(server);
		PayGateway.register(server);
		server.start();
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	/** Sends one reply: status, content type and body (both servers' handlers end here). */
	static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
		System.out.println("stub server on 127.0.0.1:" + (args.length > 0 ? args[0] : PORT));
	}
}
