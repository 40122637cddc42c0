package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares nothing beyond the protobuf-lite MessageLiteOrBuilder contract.
 */
public interface AudioChannelPayloadOrBuilder extends MessageLiteOrBuilder {
}
