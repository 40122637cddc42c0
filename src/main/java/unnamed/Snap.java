/*
 * Pairs a CropRect with two flags telling whether it sits on the vertical and horizontal centre.
 * Equality, hashing and text all use these three fields.
 */
package unnamed;

public final class Snap {
    public final CropRect box;
    public final boolean onVerticalCenter;
    public final boolean onHorizontalCenter;

    public Snap(CropRect box, boolean onVerticalCenter, boolean onHorizontalCenter) {
        this.box = box;
        this.onVerticalCenter = onVerticalCenter;
        this.onHorizontalCenter = onHorizontalCenter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Snap) {
                final Snap snap = (Snap) other;
                // box is dereferenced without a null check, here and in hashCode, so it must be
                // non-null.
                if (box.equals(snap.box)
                        && onVerticalCenter == snap.onVerticalCenter
                        && onHorizontalCenter == snap.onHorizontalCenter) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The box hash times 31 is mixed with onVerticalCenter through HashCodes.mixBoolean, and
        // the Boolean hash of onHorizontalCenter is then added.
        int result = HashCodes.mixBoolean(box.hashCode() * 31, 31, this.onVerticalCenter);
        result = result + Boolean.hashCode(onHorizontalCenter);
        return result;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("Snap(box=");
        sb.append(box);
        sb.append(", onVerticalCenter=");
        sb.append(onVerticalCenter);
        sb.append(", onHorizontalCenter=");
        sb.append(onHorizontalCenter);
        sb.append(')');
        return sb.toString();
    }
}
