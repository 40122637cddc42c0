/*
 * Immutable value describing one registered console by five string fields; equality, hashing and
 * the text form all use every field.
 */
package unnamed;

public final class RegisteredPs5 {
    public final String consoleId;
    public final String nickname;
    public final String displayName;
    public final String duid;
    public final String label;

    public RegisteredPs5(String consoleId, String nickname, String displayName, String duid, String label) {
        this.consoleId = consoleId;
        this.nickname = nickname;
        this.displayName = displayName;
        this.duid = duid;
        this.label = label;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof RegisteredPs5)) {
            return false;
        } else {
            RegisteredPs5 other = (RegisteredPs5) o;
            // Fields are compared in declaration order and this instance's fields are dereferenced
            // directly, so all five are expected to be non-null.
            if (!this.consoleId.equals(other.consoleId)) {
                return false;
            } else if (!this.nickname.equals(other.nickname)) {
                return false;
            } else if (!this.displayName.equals(other.displayName)) {
                return false;
            } else if (!this.duid.equals(other.duid)) {
                return false;
            } else {
                return this.label.equals(other.label);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds consoleId, nickname, displayName and duid through HashCodes.mixString with
        // multiplier 31, then adds label's hash last without a further multiplication.
        int hash = HashCodes.mixString(HashCodes.mixString(HashCodes.mixString(this.consoleId.hashCode() * 31, 31, this.nickname), 31, this.displayName), 31, this.duid);
        return this.label.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The text is built across three helper calls that alternate literal labels with field
        // values, ending with label and a closing parenthesis.
        StringBuilder builder = TextBuilders.start("RegisteredPs5(consoleId=", this.consoleId, ", nickname=", this.nickname, ", displayName=");
        TextBuilders.appendTwoFields(builder, this.displayName, ", duid=", this.duid, ", label=");
        return TextAppends.finish(builder, this.label, ")");
    }
}
