/* Stand-in for the payment gateway (a billing service): the services SdkClient sends. See StubServer. */
package stubserver;

import com.sun.net.httpserver.HttpServer;

class PayGateway {
	static void register(HttpServer server) {
	}
}
