/*
 * Pairs a bitmap drawable with a shadowed flag as a value key: two entries are equal when their
 * drawables are equal and their flags match, and the hash uses the same two fields.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

public final class DrawableEntry {
    public final BitmapDrawable drawable;
    public final boolean shadowed;

    public DrawableEntry(BitmapDrawable icon, boolean shadowed) {
        this.drawable = icon;
        this.shadowed = shadowed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DrawableEntry)) {
            return false;
        }

        DrawableEntry entry = (DrawableEntry) obj;
        BitmapDrawable drawable = entry.drawable;

        // drawable must be non-null here and in hashCode, or both throw NullPointerException.
        if (this.drawable.equals(drawable) && this.shadowed == entry.shadowed) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(shadowed) + (drawable.hashCode() * 31);
    }
}
