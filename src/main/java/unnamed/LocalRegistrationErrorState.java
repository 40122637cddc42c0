/*
 * Immutable value pairing an error message with a visibility flag. It has value-based equality,
 * hashing and string form, and a copy helper that keeps or replaces each field according to a bit
 * mask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LocalRegistrationErrorState {
    public final boolean isVisible;
    public final String message;

    /**
     * Takes the message first and the flag second, the reverse of the order copy$default accepts.
     */
    public LocalRegistrationErrorState(String message, boolean isVisible) {
        this.isVisible = isVisible;
        this.message = message;
    }

    /**
     * Bit 1 of mask keeps the source's isVisible and bit 2 keeps its message; a clear bit takes
     * the passed argument. Example: mask 2 with isVisible=true yields a visible copy with the old
     * message.
     */
    public static LocalRegistrationErrorState copy$default(LocalRegistrationErrorState localRegistrationErrorState, boolean isVisible, String message, int mask) {
        boolean newVisible = (mask & 1) != 0 ? localRegistrationErrorState.isVisible : isVisible;
        String newMessage = (mask & 2) != 0 ? localRegistrationErrorState.message : message;
        // Throws NullPointerException for a null source even when mask is 0 and both fields come
        // from the arguments.
        localRegistrationErrorState.getClass();
        return new LocalRegistrationErrorState(newMessage, newVisible);
    }

    public final String getMessage() {
        return this.message;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalRegistrationErrorState)) {
            return false;
        }
        LocalRegistrationErrorState localRegistrationErrorState = (LocalRegistrationErrorState) obj;
        if (this.isVisible != localRegistrationErrorState.isVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, localRegistrationErrorState.message)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Visibility hash times 31 plus the message hash, with a null message adding 0.
        int hashCode = Boolean.hashCode(this.isVisible) * 31;
        String str = this.message;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LocalRegistrationErrorState(isVisible=" + this.isVisible + ", message=" + this.message + ")";
    }
}
