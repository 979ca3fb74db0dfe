package com.sellelin.guide;

import org.junit.Test;

public class Issue13ScratchTest extends GuideTestBase {
	@Test
	public void tls() throws Exception {
		char[] password = "stubpass".toCharArray();
		java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
		try (java.io.InputStream in = new java.io.FileInputStream("stubs/server/stub-keystore.p12")) { keys.load(in, password); }
		javax.net.ssl.KeyManagerFactory f = javax.net.ssl.KeyManagerFactory.getInstance(javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm());
		f.init(keys, password);
		javax.net.ssl.SSLContext ctx = javax.net.ssl.SSLContext.getInstance("TLS", "SunJSSE");
		ctx.init(f.getKeyManagers(), null, null);
		javax.net.ssl.SSLServerSocket ss = (javax.net.ssl.SSLServerSocket) ctx.getServerSocketFactory().createServerSocket(18446, 5, java.net.InetAddress.getByName("127.0.0.1"));
		Thread t = new Thread(() -> {
			try (javax.net.ssl.SSLSocket s = (javax.net.ssl.SSLSocket) ss.accept()) {
				s.startHandshake();
				System.out.println("SERVER OK " + s.getSession().getProtocol() + " " + s.getSession().getCipherSuite());
			} catch (Throwable e) { System.out.println("SERVER FAIL"); e.printStackTrace(System.out); }
		});
		t.start();
		try {
			javax.net.ssl.HttpsURLConnection c = (javax.net.ssl.HttpsURLConnection) new java.net.URL("https://api.foursquare.com:18446/").openConnection();
			System.out.println("CODE " + c.getResponseCode());
		} catch (Exception e) { System.out.println("FAIL " + e); }
		t.join();
		ss.close();
	}
}
