/*
 * Protobuf lite enum of two client kinds, whose wire numbers 1000 and 1001 are returned by
 * getNumber.
 */
package unnamed;

import com.google.protobuf.Internal;

public enum ClientType implements Internal.EnumLite {
    GAIKAI_CONTROLLER(1000),
    CLIENT(1001);

    private final int value;

    private ClientType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
