package unnamed;

/**
 * The STUN attribute types that StunAttribute reads and writes (their codes: StunAttribute.codeOf).
 */
public enum PacketType {
    MappedAddress,
    ResponseAddress,
    ChangeRequest,
    SourceAddress,
    ChangedAddress,
    Username,
    Password,
    MessageIntegrity,
    ErrorCode,
    UnknownAttribute,
    ReflectedFrom,
    Dummy
}
