package unnamed;

import java.io.Serializable;

/**
 * Mutable holder for a single float value.
 */
public final class FloatHolder implements Serializable {
    /**
     * This field is read and written directly. toString prints the plain float value.
     */
    public float element;

    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}
