/*
 * Protobuf-lite builder for Takion$BigPayload messages. Each setter first calls copyOnWrite, which
 * makes the builder's instance a private mutable copy, and then writes one field through a static
 * setter on the message class. Because of this, a message already built from this builder is not
 * changed by later calls. The setters can be called in any order, and setting a field again
 * replaces its earlier value.
 */
package unnamed;

import GK.takion.proto.Takion$BigPayload;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteMessageBuilder3 extends GeneratedMessageLite.Builder<Takion$BigPayload, LiteMessageBuilder3>
        implements MessageLiteOrBuilder {

    public final void setClientVersion(int value) {
        copyOnWrite();
        Takion$BigPayload.setClientVersion(this.instance, value);
    }

    public final void setSessionKey(String value) {
        copyOnWrite();
        Takion$BigPayload.setSessionKey(this.instance, value);
    }

    /**
     * The value goes through setLaunchSpecBytes, so this setter takes the launch spec as raw bytes
     * rather than as a decoded object.
     */
    public final void setLaunchSpec(ByteString value) {
        copyOnWrite();
        Takion$BigPayload.setLaunchSpecBytes(this.instance, value);
    }

    public final void setEncryptedKey(ByteString value) {
        copyOnWrite();
        Takion$BigPayload.setEncryptedKey(this.instance, value);
    }

    public final void setEcdhPubKey(ByteString value) {
        copyOnWrite();
        Takion$BigPayload.setEcdhPubKey(this.instance, value);
    }

    public final void setEcdhSig(ByteString value) {
        copyOnWrite();
        Takion$BigPayload.setEcdhSig(this.instance, value);
    }

    /**
     * The default instance passed here is the message the first copyOnWrite copies from, so fields
     * that are never set keep its values.
     */
    public LiteMessageBuilder3(Takion$BigPayload defaultInstance) {
        super(defaultInstance);
    }
}
