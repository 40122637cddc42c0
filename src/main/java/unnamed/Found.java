/*
 * Immutable value that holds whether the channel is browsable, with equality, hash and text form
 * based only on that one flag.
 */
package unnamed;

public final class Found implements ChannelState {
    public final boolean browsable;

    public Found(boolean browsable) {
        this.browsable = browsable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Found)) {
            return false;
        }
        // Two instances are equal exactly when both hold the same browsable value, so all true
        // instances compare equal.
        return this.browsable == ((Found) obj).browsable;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.browsable);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Found(browsable=");
        sb.append(this.browsable);
        sb.append(')');
        return sb.toString();
    }
}
