// STAND-IN for the two public-IP services (bot.whatismyipaddress.com over http, api.ipify.org
// over https), which these machines can't reach. It answers any GET on 127.0.0.1:80 and
// 127.0.0.1:443 with the caller's own address as plain text, the address alone.
// Run: java stubs/PublicIpStub.java KEYSTORE.p12 PASSWORD (stubs/start.sh makes the keystore)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class PublicIpStub {
	public static void main(String[] args) throws Exception {
		HttpHandler alamat = (HttpExchange ex) -> {
			byte[] body = ex.getRemoteAddress().getAddress().getHostAddress().getBytes(StandardCharsets.US_ASCII);
			ex.getResponseHeaders().set("Content-Type", "text/plain");
			ex.sendResponseHeaders(200, body.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(body);
			}
		};
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		http.createContext("/", alamat);
		http.start();

		char[] pass = args[1].toCharArray();
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(args[0])) {
			ks.load(in, pass);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, pass);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(ssl));
		https.createContext("/", alamat);
		https.start();
	}
}
