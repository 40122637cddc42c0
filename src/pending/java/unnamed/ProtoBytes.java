/*
 * Static helpers for generated message types: a UTF-8 charset, a shared empty byte array, a null
 * check that reports the argument name, a long-to-int hash fold, and a merge of two messages into
 * a newly built one.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoBytes {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        Charset.forName("ISO-8859-1");
        ByteBuffer.wrap(EMPTY_BYTES);
        if (0 + 0 > Integer.MAX_VALUE) {
            try {
                throw ProtoParseException.sizeLimitExceeded();
            } catch (ProtoParseException e) {
                throw new IllegalArgumentException(e);
            }
        }
    }

    /**
     * Returns at once for non-null values; for null, control passes to Diagnostics.nullArgument
     * with the given name.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj != null) {
            return;
        }
        Diagnostics.nullArgument(str);
    }

    /**
     * XORs the high and low 32-bit halves. For example, 0x100000002 gives 1 ^ 2 = 3.
     */
    public static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }

    /**
     * Gets a builder from the first message through dynamicMethod(5) and merges that message in.
     * The second message is merged only if it is an instance of the builder's default-instance
     * class; otherwise Preconditions.fail is called and null is returned.
     */
    public static GeneratedMessage mergeFrom(Object obj, Object obj2) {
        GeneratedMessage message = (GeneratedMessage) obj;
        MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5);
        builder.copyOnWrite();
        MessageBuilder.mergeInto(builder.instance, message);
        MessageLite other = (MessageLite) obj2;
        if (builder.defaultInstance.getClass().isInstance(other)) {
            GeneratedMessage otherMessage = (GeneratedMessage) other;
            builder.copyOnWrite();
            MessageBuilder.mergeInto(builder.instance, otherMessage);
            return builder.build();
        }
        Preconditions.fail("mergeFrom(MessageLite) can only merge messages of the same type.");
        return null;
    }
}
