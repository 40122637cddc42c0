/*
 * Int set whose reads all delegate to a shared default instance. Java serialization writes the
 * shared proxy in place of this object, and direct deserialization is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class SerialIntSet extends IntSetBase implements Serializable {
    @Override
    public final int elementAt(int index) {
        return IntSetBase.defaultInstance.elementAt(index);
    }

    @Override
    public final int count() {
        return IntSetBase.defaultInstance.count();
    }

    @Override
    public final int removeAt(int index) {
        // throw null raises NullPointerException, so removal never succeeds.
        throw null;
    }

    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    // Serialization goes through the shared proxy instance.
    private final Object writeReplace() {
        return SerialIntSetProxy.INSTANCE;
    }

    public SerialIntSet() {
        super(0);
    }
}
