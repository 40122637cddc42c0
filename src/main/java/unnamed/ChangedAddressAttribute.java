package unnamed;

public final class ChangedAddressAttribute extends PacketBase {
    public ChangedAddressAttribute(PacketType type) {
        super(type);
    }
}
