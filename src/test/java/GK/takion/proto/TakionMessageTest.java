package GK.takion.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Arrays;

import org.junit.Test;

import unnamed.TakionMessageBuilder;
import unnamed.TakionMessageType;
import unnamed.TakionRequestBuilder;

public class TakionMessageTest {

    private static byte[] protocolRequest() {
        TakionRequestBuilder request = Takion$TakionProtocolRequestPayload.newBuilder();
        request.setType(9);
        request.setType(14);
        TakionMessageBuilder builder = Takion$TakionMessage.newBuilder();
        builder.setTakionProtocolRequest(request);
        builder.setType(TakionMessageType.TAKIONPROTOCOLREQUEST);
        return builder.build().toByteArray();
    }

    @Test
    public void protocolRequestRoundTrips() throws Exception {
        Takion$TakionMessage parsed = Takion$TakionMessage.parseFrom(protocolRequest());

        assertEquals(TakionMessageType.TAKIONPROTOCOLREQUEST, parsed.getType());
        assertTrue(parsed.hasTakionProtocolRequest());
        assertFalse(parsed.hasBangPayload());
        assertEquals(Arrays.asList(9, 14), parsed.getTakionProtocolRequest().getSupportedTakionVersionsList());
    }

    @Test
    public void unknownMessageTypeIsRejected() {
        byte[] bytes = protocolRequest();
        // The message starts with field 1 (type) as a varint; 99 is no TakionMessageType.
        assertEquals(0x08, bytes[0]);
        bytes[1] = 99;
        try {
            Takion$TakionMessage.parseFrom(bytes);
            fail("type 99 was accepted");
        } catch (InvalidProtocolBufferException expected) {
        }
    }
}
