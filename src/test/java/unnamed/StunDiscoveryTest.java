package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Test;
import stub.psn.SignInService;

/** The NAT-only STUN request against the stand-in's STUN answer, and with no server answering. */
public class StunDiscoveryTest {

    @Test
    public void stunAnswerGivesThePublicAddressOfTheKeptSocket() throws Exception {
        try (SignInService service = new SignInService()) {
            System.setProperty(StunDiscovery.ENDPOINT_PROPERTY, "127.0.0.1:" + service.stunPort());
            String host = NatTraversal2.stunServers.keySet().iterator().next();
            DiscoveryInfoConsumer info = new StunDiscovery(host, NatTraversal2.stunServers.get(host)).discover();
            assertFalse(info.success || info.blockedUdp || info.inconclusive);
            assertEquals("127.0.0.1", info.publicAddress.getHostAddress());
            assertEquals(info.socket.socket().getLocalPort(), info.publicPort);
            info.socket.close();
        } finally {
            System.clearProperty(StunDiscovery.ENDPOINT_PROPERTY);
        }
    }

    @Test
    public void noAnswerMeansBlockedUdp() throws Exception {
        try (DatagramSocket silent = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0))) {
            DiscoveryInfoConsumer info = new StunDiscovery("127.0.0.1", silent.getLocalPort()).discover();
            assertTrue(info.blockedUdp);
            assertFalse(info.success);
            info.socket.close();
        }
    }
}
