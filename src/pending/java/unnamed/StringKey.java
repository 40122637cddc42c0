/*
 * Wraps a string as a key whose equality needs the exact StringKey class and values equal under
 * UiComposables.equalsNullSafe. hashCode calls value.hashCode(), so a null value throws there;
 * equal values give equal hashes.
 */
package unnamed;

public final class StringKey {
    public final String value;

    public StringKey(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null && StringKey.class == obj.getClass()) {
            StringKey refString = (StringKey) obj;
            return UiComposables.equalsNullSafe(this.value, refString.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return b95.Indefinite.hashCode() + HashUtils.mixBoolean(this.value.hashCode() * 31 * 31, 31, false);
    }
}
