package unnamed;

/**
 * A message integrity attribute as read: only its type is kept, so it cannot be written again.
 */
public final class MessageIntegrityAttribute extends StunAttribute {
    public MessageIntegrityAttribute(PacketType type) {
        super(type);
    }

    @Override
    public byte[] encode() throws BufferException {
        throw new BufferException("The message integrity value was not kept and cannot be written");
    }
}
