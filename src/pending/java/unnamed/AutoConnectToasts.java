/*
 * Holds the four toast texts for a PS4 or PS5 session: one pair for a disconnect and one for a
 * connection error. The constructor rejects null for every text. equals compares the fields one by
 * one, hashCode folds them in the same order, and toString prints them under the label
 * AutoConnectSessionResultToasts.
 */
package unnamed;

public final class AutoConnectToasts {
    public final String ps4DisconnectedText;
    public final String ps5DisconnectedText;
    public final String ps4ConnectionErrorText;
    public final String ps5ConnectionErrorText;

    public AutoConnectToasts(String x, String a, String b, String c) {
        // getClass() on a null argument throws NullPointerException, so all four fields are
        // non-null, which hashCode relies on when it calls hashCode directly.
        x.getClass();
        a.getClass();
        b.getClass();
        c.getClass();
        ps4DisconnectedText = x;
        ps5DisconnectedText = a;
        ps4ConnectionErrorText = b;
        ps5ConnectionErrorText = c;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AutoConnectToasts)) {
            return false;
        } else {
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!UiComposables.equalsNullSafe(ps4DisconnectedText, ((AutoConnectToasts) other).ps4DisconnectedText)) {
                return false;
            } else if (!UiComposables.equalsNullSafe(ps5DisconnectedText, ((AutoConnectToasts) other).ps5DisconnectedText)) {
                return false;
            } else if (!UiComposables.equalsNullSafe(ps4ConnectionErrorText, ((AutoConnectToasts) other).ps4ConnectionErrorText)) {
                return false;
            } else {
                return UiComposables.equalsNullSafe(ps5ConnectionErrorText, ((AutoConnectToasts) other).ps5ConnectionErrorText);
            }
        }
    }

    @Override
    public final int hashCode() {
        int val = ps4DisconnectedText.hashCode();
        // Starts from the first text's hash times 31, folds in the next two through
        // Describer.combine with factor 31, and adds the last text's hash.
        int val1 = Describer.combine(val * 31, 31, ps5DisconnectedText);
        int val2 = Describer.combine(val1, 31, ps4ConnectionErrorText);
        return val2 + ps5ConnectionErrorText.hashCode();
    }

    @Override
    public final String toString() {
        // Builders.buildLabeledString joins the first labels and values, and the rest are appended
        // to the builder it returns.
        return Builders.buildLabeledString(
                "AutoConnectSessionResultToasts(ps4DisconnectedText=", this.ps4DisconnectedText,
                ", ps5DisconnectedText=", this.ps5DisconnectedText,
                ", ps4ConnectionErrorText=")
                .append(this.ps4ConnectionErrorText)
                .append(", ps5ConnectionErrorText=").append(this.ps5ConnectionErrorText)
                .append(")")
                .toString();
    }
}
