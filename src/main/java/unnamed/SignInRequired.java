/*
 * Sign-in state holding a single expired flag. Equality, hashing and string form all depend on
 * that one flag, so two instances with the same flag are interchangeable.
 */
package unnamed;

public final class SignInRequired implements SignInState {
    public final boolean expired;

    public SignInRequired(boolean expired) {
        this.expired = expired;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignInRequired)) {
            return false;
        }
        SignInRequired signInRequired = (SignInRequired) obj;
        if (this.expired != signInRequired.expired) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.expired);
    }

    @Override
    public final String toString() {
        return "SignInRequired(expired=" + this.expired + ")";
    }
}
