package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** The STUN attribute reader and the console command answers: what they accept and what they refuse. */
public class StunAndCommandParsingTest {

    @Test
    public void changeRequestAttributeReadsItsFlags() throws Exception {
        ChangeRequestPacket request = new ChangeRequestPacket();
        request.stopRequested = true;
        request.pauseRequested = true;
        ChangeRequestPacket parsed = (ChangeRequestPacket) StunAttribute.parse(request.encode());
        assertTrue(parsed.stopRequested && parsed.pauseRequested);
    }

    @Test
    public void mappedAddressRoundTrips() throws Exception {
        MappedAddressAttribute mapped = new MappedAddressAttribute(PacketType.MappedAddress);
        mapped.port = 50000;
        mapped.address = new IpAddress(new int[]{203, 0, 113, 9});
        PacketBase parsed = (PacketBase) StunAttribute.parse(mapped.encode());
        assertEquals(PacketType.MappedAddress, parsed.type);
        assertEquals("203.0.113.9", parsed.address.toString());
        assertEquals(50000, parsed.port);
    }

    @Test
    public void badAttributesAreRefused() {
        // header shorter than four bytes, length past the data, an unknown mandatory type
        assertThrows(PacketParseException.class, () -> StunAttribute.parse(new byte[]{0, 1, 0}));
        assertThrows(PacketParseException.class, () -> StunAttribute.parse(new byte[]{0, 1, 0, 9, 0, 0}));
        assertThrows(UnknownMandatoryAttributeException.class, () -> StunAttribute.parse(new byte[]{0, 0x20, 0, 0}));
        DummyAttribute optional = (DummyAttribute) assertNoThrow(new byte[]{(byte) 0x80, 0x22, 0, 4, 1, 2, 3, 4});
        assertEquals(4, optional.length);
    }

    private static StunAttribute assertNoThrow(byte[] data) {
        try {
            return StunAttribute.parse(data);
        } catch (PacketParseException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void commandAnswerIsReadFromCommandsOrRoot() {
        ConsoleCommandStatus status = PsnRequestUtils.parseCommandResult(
                "{\"commands\":[{\"commandStatus\":\"COMPLETED\",\"commandResult\":\"SUCCESS\","
                        + "\"actions\":[{\"action\":{\"actionType\":\"launch\",\"actionState\":\"DONE\"}}]}]}", "fallback");
        assertEquals("fallback", status.commandId);
        assertEquals("launch", status.actionType);
        assertEquals("", PsnRequestUtils.parseCommandResult("{\"commandStatus\":\"PENDING\"}", "x").actionState);
        assertNull(PsnRequestUtils.parseCommandResult("[1,2]", "x"));
        assertNull(PsnRequestUtils.parseCommandResult("{\"other\":1}", "x"));
        assertTrue(PsnRequestUtils.buildLaunchCommandBody("D", " ABCD12345_00 ").contains("[\"ABCD12345\"]"));
    }
}
