/*
 * Protobuf enum of two node types plus UNRECOGNIZED, which holds -1.
 */
package unnamed;

public enum NodeType implements ProtoEnum {
    DEFAULT_IDENTITY(0),
    BACKGROUND_NODE(1),
    UNRECOGNIZED(-1);
    
    private final int value;

    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        // For UNRECOGNIZED a message goes to h.j; if that returns, the result is 0, not -1.
        h.j("Can't get the number of an unknown enum value.");
        return 0;
    }

    private NodeType(int i) {
        this.value = i;
    }
}
