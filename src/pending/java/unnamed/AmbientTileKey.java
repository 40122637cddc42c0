/*
 * Value key made of width, height, density and a dark flag, with field-by-field equality, a
 * matching hash and a readable string form.
 */
package unnamed;

public final class AmbientTileKey {
    public final int width;
    public final int height;
    public final float density;
    public final boolean dark;

    public AmbientTileKey(int n, int n2, float f, boolean bl) {
        this.width = n;
        this.height = n2;
        this.density = f;
        this.dark = bl;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AmbientTileKey)) {
            return false;
        }
        AmbientTileKey ambientTileKey = (AmbientTileKey)object;
        if (this.width != ((AmbientTileKey)object).width) {
            return false;
        }
        if (this.height != ((AmbientTileKey)object).height) {
            return false;
        }
        // Unlike ==, Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        if (Float.compare(this.density, ambientTileKey.density) != 0) {
            return false;
        }
        return this.dark == ambientTileKey.dark;
    }

    public int hashCode() {
        // The hash is built in field order: it starts from 31 times the width's hash and folds in
        // height, density and the dark flag through the shared hash helpers.
        int n = Integer.hashCode(this.width) * 31;
        int n2 = HashUtils.mixInt(this.height, n, 31);
        int n3 = HashUtils.mixFloat(this.density, n2, 31);
        return Boolean.hashCode(this.dark) + n3;
    }

    public String toString() {
        return Describer.describe(this.width, "AmbientTileKey(width=", ", height=", ", density=", this.height).append(this.density).append(", dark=").append(this.dark).append(")").toString();
    }
}
