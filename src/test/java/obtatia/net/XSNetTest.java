/*
 * Checks XSNet against the local setup: myip gives this host's address for ipstatic and the public
 * address otherwise, and netcek returns a ping process that has already ended.
 */
package obtatia.net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.net.InetAddress;

import org.junit.jupiter.api.Test;

/** Needs stubs/start.sh: the public-IP stand-in on this machine and the names pointed at it. */
class XSNetTest {

	XSNet net = new XSNet();

	@Test
	void localIpIsThisMachinesAddress() throws Exception {
		assertEquals(InetAddress.getLocalHost().getHostAddress(), net.myip("ipstatic"));
	}

	@Test
	void publicIpComesFromBothServices() {
		assertEquals("127.0.0.1", net.myip("x"));
		assertEquals("127.0.0.1", net.getPublicIpAddress());
		// A null mode is expected to give an empty string.
		assertEquals("", net.myip(null));
	}

	@Test
	void netcekReturnsTheEndedPing() {
		Process ping = net.netcek();
		assertFalse(ping.isAlive());
		// Exit value 0 means the ping reached its target.
		assertEquals(0, ping.exitValue());
	}
}
