package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import org.junit.Test;

public class RemotePlaySessionTest {
    @Test
    public void pairingModeIsTheHighestTierUnlessDiscoveryWasSkippedOrDisabled() {
        DiscoveryInfo info = new DiscoveryInfo();
        RemotePlaySession session = new RemotePlaySession(null, "console", null, null, info, new HashSet(), new HashSet(), true);
        assertEquals(16, session.aesKey.length);
        assertEquals(16, session.aesIv.length);
        assertEquals(0, session.getPairingMode());
        info.tierOne = true;
        info.tierTwoAlt = true;
        assertEquals(2, session.getPairingMode());
        info.tierThree = true;
        assertEquals(3, session.getPairingMode());
        info.disabled = true;
        assertEquals(0, session.getPairingMode());
    }
}
