package com.sellelin.guide;

import org.junit.Test;

public class Issue13ScratchTest extends GuideTestBase {
	static void serve(int port, String provider) throws Exception {
		char[] password = "stubpass".toCharArray();
		java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
		try (java.io.InputStream in = new java.io.FileInputStream("stubs/server/stub-keystore.p12")) { keys.load(in, password); }
		javax.net.ssl.KeyManagerFactory f = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
		f.init(keys, password);
		javax.net.ssl.SSLContext ctx = provider == null ? javax.net.ssl.SSLContext.getInstance("TLS") : javax.net.ssl.SSLContext.getInstance("TLS", provider);
		ctx.init(f.getKeyManagers(), null, null);
		com.sun.net.httpserver.HttpsServer tls = com.sun.net.httpserver.HttpsServer.create(new java.net.InetSocketAddress("127.0.0.1", port), 0);
		tls.setHttpsConfigurator(new com.sun.net.httpserver.HttpsConfigurator(ctx));
		tls.createContext("/", x -> { x.sendResponseHeaders(200, 2); x.getResponseBody().write("ok".getBytes()); x.close(); });
		tls.start();
	}
	static void get(String what, int port, String provider) {
		try {
			javax.net.ssl.HttpsURLConnection c = (javax.net.ssl.HttpsURLConnection) new java.net.URL("https://api.foursquare.com:" + port + "/").openConnection();
			if (provider != null) {
				javax.net.ssl.SSLContext ctx = javax.net.ssl.SSLContext.getInstance("TLS", provider);
				ctx.init(null, null, null);
				c.setSSLSocketFactory(ctx.getSocketFactory());
			}
			System.out.println("CODE " + what + " " + c.getResponseCode());
		} catch (Exception e) { System.out.println("FAIL " + what + " " + e); }
	}
	@Test
	public void tls() throws Exception {
		serve(18444, "SunJSSE");
		System.setProperty("javax.net.debug", "ssl:handshake");
		get("sun-server default-client", 18444, null);
	}
}
