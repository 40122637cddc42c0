/*
 * Wraps one integer autofill type; equality, hashing and the printed form depend on that integer
 * alone, so two instances with the same type are interchangeable as map keys.
 */
package unnamed;

public final class AutofillDataType {
    public final int autofillType;

    public AutofillDataType(int autofillType) {
        this.autofillType = autofillType;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AutofillDataType) && this.autofillType == ((AutofillDataType) obj).autofillType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.autofillType);
    }

    @Override
    public final String toString() {
        return "AndroidContentDataType(androidAutofillType=" + this.autofillType + ")";
    }
}
