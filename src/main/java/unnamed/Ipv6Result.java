/*
 * Immutable connection event holding two outcome flags. Equality, hashing and text output all use
 * both flags.
 */
package unnamed;

/** Resultado do aviso de IPv6. */
public final class Ipv6Result implements ConnectEvent {

    public final boolean wasSuccessful;
    public final boolean wasPartiallySuccessful;

    public Ipv6Result(final boolean wasSuccessful, final boolean wasPartiallySuccessful) {
        this.wasSuccessful = wasSuccessful;
        this.wasPartiallySuccessful = wasPartiallySuccessful;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ipv6Result)) {
            return false;
        }
        final Ipv6Result that = (Ipv6Result) other;
        // The flags are compared one after the other, and a difference in either makes the objects
        // unequal.
        if (this.wasSuccessful != that.wasSuccessful) {
            return false;
        }
        return this.wasPartiallySuccessful == that.wasPartiallySuccessful;
    }

    @Override
    public final int hashCode() {
        final int wsHash = Boolean.hashCode(this.wasSuccessful);
        // Boolean.hashCode gives 1231 for true and 1237 for false. So (true, false) hashes to
        // 1231*31+1237 = 39398 and (false, true) to 39578, which keeps the two orders apart.
        return wsHash * 31 + Boolean.hashCode(this.wasPartiallySuccessful);
    }

    @Override
    public final String toString() {
        // In logs this value appears under the label Ipv6Warning, followed by both flags.
        return "Ipv6Warning(wasSuccessful=" + this.wasSuccessful + ", wasPartiallySuccessful="
                + this.wasPartiallySuccessful + ")";
    }
}
