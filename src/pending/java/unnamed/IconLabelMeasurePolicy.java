/*
 * Lays out an optional leading icon, a required label and an optional trailing icon in one row,
 * matching children by layout id. Measure finds the first child tagged leadingIcon and the first
 * tagged trailingIcon and measures each with constraints copied from the incoming ones. It then
 * measures the label in whatever width the icons leave. Intrinsic widths are summed over all
 * children, and intrinsic heights take the largest child value.
 */
package unnamed;

import java.util.List;

public final class IconLabelMeasurePolicy implements MeasurePolicy {
    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long l) {
        int size = list.size();
        int i = 0;
        Object object;
        while (true) {
            // Reaching the end without a match leaves object null, which means there is no leading
            // icon.
            if (i >= size) {
                object = null;
                break;
            }
            object = list.get(i);
            if (UiComposables.equalsNullSafe(Dimens.layoutId((ValueSource)object), "leadingIcon")) {
                break;
            }
            i++;
        }
        ValueSource leading = (ValueSource)object;
        LayoutBox leadingBox;
        if (leading != null) {
            leadingBox = leading.measure(ConstraintsUtils.copy(0, l, 0, 0, 0, 10));
        } else {
            leadingBox = null;
        }
        // A missing icon counts as zero width and zero height in every sum and max below.
        int n = leadingBox != null ? leadingBox.width : 0;
        int n2 = leadingBox != null ? leadingBox.height : 0;
        int size1 = list.size();
        int i1 = 0;
        Object object2;
        while (true) {
            if (i1 >= size1) {
                object2 = null;
                break;
            }
            object2 = list.get(i1);
            if (UiComposables.equalsNullSafe(Dimens.layoutId((ValueSource)object2), "trailingIcon")) {
                break;
            }
            i1++;
        }
        ValueSource trailing = (ValueSource)object2;
        LayoutBox trailingBox;
        if (trailing != null) {
            trailingBox = trailing.measure(ConstraintsUtils.copy(0, l, 0, 0, 0, 10));
        } else {
            trailingBox = null;
        }
        int n3 = trailingBox != null ? trailingBox.width : 0;
        int n4 = trailingBox != null ? trailingBox.height : 0;
        int size2 = list.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ValueSource label = (ValueSource)list.get(i2);
            if (UiComposables.equalsNullSafe(Dimens.layoutId(label), "label")) {
                // The label's constraints are shifted by minus the combined icon width, so it gets
                // the space left after both icons.
                LayoutBox labelBox = label.measure(ConstraintsMath.offset(l, -(n + n3), 0, 2));
                // Example: a 24x24 leading icon, a 16x20 trailing icon and a label measured at
                // 100x18 give a row 140 wide and 24 high.
                int n5 = labelBox.width + n + n3;
                int max = Math.max(n2, Math.max(labelBox.height, n4));
                // Placement receives the label box, the row height, each icon box (which may be
                // null), the leading width and height, and the trailing height computed above.
                PlaceChildrenLambda placeChildrenLambda = new PlaceChildrenLambda(leadingBox, n2, max, labelBox, n, trailingBox, n4);
                return measureScope.layout(n5, max, EmptyMap.INSTANCE, placeChildrenLambda);
            }
        }
        // Without a child tagged label, measure reports a no-such-element error instead of
        // producing a layout; the return after it is not reached.
        ErrorReporter.noSuchElement("Collection contains no element matching the predicate.");
        Failures.unreachable();
        return null;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int n) {
        int n2 = list.size();
        int n3 = 0;
        for (int m = 0; m < n2; ++m) {
            // Sums every child, not just the three tagged ones; an empty list gives 0.
            n3 += ((ValueSource)list.get(m)).maxIntrinsicWidth(n);
        }
        return n3;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int n) {
        Integer integer;
        if (list.isEmpty()) {
            integer = null;
        } else {
            // Starts from the first child and keeps the largest value; an empty list yields null,
            // which returns 0.
            integer = ((ValueSource)list.get(0)).maxIntrinsicHeight(n);
            int size = list.size();
            int n2 = 1;
            int last = size - 1;
            if (1 <= last) {
                while (true) {
                    Integer integer2 = ((ValueSource)list.get(n2)).maxIntrinsicHeight(n);
                    if (((Comparable)integer2).compareTo((Object)integer) > 0) {
                        integer = integer2;
                    }
                    if (n2 == last) break;
                    ++n2;
                }
            }
        }
        if (integer != null) {
            return integer;
        }
        return 0;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int n) {
        Integer integer;
        if (list.isEmpty()) {
            integer = null;
        } else {
            // Same max-over-children scan as maxIntrinsicHeight, using each child's minimum
            // height.
            integer = ((ValueSource)list.get(0)).minIntrinsicHeight(n);
            int size = list.size();
            int n2 = 1;
            int last = size - 1;
            if (1 <= last) {
                while (true) {
                    Integer integer2 = ((ValueSource)list.get(n2)).minIntrinsicHeight(n);
                    if (((Comparable)integer2).compareTo((Object)integer) > 0) {
                        integer = integer2;
                    }
                    if (n2 == last) break;
                    ++n2;
                }
            }
        }
        if (integer != null) {
            return integer;
        }
        return 0;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int n) {
        int n2 = list.size();
        int n3 = 0;
        for (int m = 0; m < n2; ++m) {
            n3 += ((ValueSource)list.get(m)).minIntrinsicWidth(n);
        }
        return n3;
    }
}
