/*
 * Adapts a fixed prefix, offset and payload into a Consumer: each accepted item is cast to
 * ConsoleItem and given all three stored values.
 */
package unnamed;

import java.util.function.Consumer;

public final class ByteArrayConsumer implements Consumer {
    public final int offset;
    public final byte[] prefix;
    public final byte[] payload;

    public ByteArrayConsumer(byte[] prefix, int offset, byte[] payload) {
        this.offset = offset;
        this.prefix = prefix;
        this.payload = payload;
    }

    @Override
    public final void accept(Object item) {
        ((ConsoleItem) item).handleBytes(prefix, offset, payload);
    }
}
