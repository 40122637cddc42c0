/*
 * Describes one settings menu entry: a label, a Compose vector icon and a no-argument click
 * callback. Equality and hashing cover all three fields. Two items with the same label and icon
 * but different callback objects are therefore unequal.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsMenuItem {
    public final String label;
    public final ImageVector icon;
    public final Function0 onClick;

    public SettingsMenuItem(String label, ImageVector icon, Function0 onClick) {
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsMenuItem)) {
            return false;
        }
        SettingsMenuItem other = (SettingsMenuItem) o;
        // Intrinsics.areEqual accepts a null label. icon and onClick are dereferenced directly, so
        // a null in either throws NullPointerException.
        return Intrinsics.areEqual(label, other.label) && icon.equals(other.icon) && onClick.equals(other.onClick);
    }

    @Override
    public final int hashCode() {
        // Every field must be non-null here. The fields are combined with the usual multiply-by-31
        // scheme in declaration order.
        int result = label.hashCode() * 31;
        result = (icon.hashCode() + result) * 31;
        return onClick.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SettingsMenuItem(label=" + label + ", icon=" + icon + ", onClick=" + onClick + ")";
    }
}
