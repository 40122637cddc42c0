/*
 * One Comparator class whose integer type picks an ordering: the shared static instances carry
 * types 0 to 4, and compare switches on type, casts both arguments and compares a single key with
 * Kotlin's compareValues, which puts null before any non-null Comparable. Types 7, 8, 9 and 12 to
 * 14 have cases here; every other type throws.
 */
package unnamed;

import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator
{
    public static final SortComparator FOCUS_HIERARCHY = new SortComparator(0);
    public static final SortComparator BOUNDS_ASCENDING = new SortComparator(1);
    public static final SortComparator FOCUS_INDEX = new SortComparator(2);
    public static final SortComparator BOUNDS_DESCENDING = new SortComparator(3);
    public static final SortComparator LAYER_ORDER = new SortComparator(4);

    /**
     * Chooses the ordering; set once at construction and read on every compare call.
     */
    public final int type;

    public SortComparator(int type)
    {
        this.type = type;
    }

    @Override
    public final int compare(Object lhs, Object rhs)
    {
        switch (this.type)
        {
            // Orders DeviceDescriptor values by id; an argument of any other class fails the cast
            // with ClassCastException.
            case 7:
            {
                var o1 = (DeviceDescriptor) lhs;
                var o2 = (DeviceDescriptor) rhs;
                return ComparisonsKt.compareValues(o1.id, o2.id);
            }
            // Types 8 and 9 give the same result, ordering GamepadMappingInput values by name().
            case 8:
                return ComparisonsKt.compareValues
                (
                        ((GamepadMappingInput) lhs).name(),
                        ((GamepadMappingInput) rhs).name()
                );
            case 9:
                return ComparisonsKt.compareValues
                (
                        ((GamepadMappingInput) lhs).name(),
                        ((GamepadMappingInput) rhs).name()
                );
            // Types 12, 13 and 14 are identical, each ordering CropShape values by id.
            case 12:
            {
                var n1 = ((CropShape) lhs).id;
                var n2 = ((CropShape) rhs).id;
                return ComparisonsKt.compareValues(n1, n2);
            }
            case 13:
            {
                var n1 = ((CropShape) lhs).id;
                var n2 = ((CropShape) rhs).id;
                return ComparisonsKt.compareValues(n1, n2);
            }
            case 14:
            {
                var n1 = ((CropShape) lhs).id;
                var n2 = ((CropShape) rhs).id;
                return ComparisonsKt.compareValues(n1, n2);
            }
            // Any type without a case ends here, with the type value in the exception message.
            default:
            {
                throw new IllegalArgumentException("SortComparator type " + this.type + " is not in the build");
            }
        }
    }
}
