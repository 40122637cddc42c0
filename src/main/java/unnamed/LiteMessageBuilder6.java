/*
 * A protobuf-lite builder for Takion$FpsChangePayload messages; the constructor hands the given
 * instance to the GeneratedMessageLite.Builder superclass, which holds it.
 */
package unnamed;

import GK.takion.proto.Takion$FpsChangePayload;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class LiteMessageBuilder6 extends
        GeneratedMessageLite.Builder<Takion$FpsChangePayload, LiteMessageBuilder6>
        implements MessageLiteOrBuilder {
    public LiteMessageBuilder6(Takion$FpsChangePayload instance) {
        super(instance);
    }
}
