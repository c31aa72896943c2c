/* Stand-in for the adtong backend: the /android/*.xhtml paths the app calls. See StubServer. */
package stubserver;

import com.sun.net.httpserver.HttpServer;

class AdtongBackend {
	static void register(HttpServer server) {
	}
}
