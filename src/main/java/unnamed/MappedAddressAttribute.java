package unnamed;

public final class MappedAddressAttribute extends PacketBase {
    public MappedAddressAttribute(PacketType type) {
        super(type);
    }
}
