/*
 * The same type-dispatched Comparator, here with cases for types 0 to 6, 10, 11 and 15 to 22,
 * while any other type orders KeyedItem values by key. Each case casts both arguments to the class
 * it expects, so an instance must only sort elements of that class. The orderings cover tree order
 * for focus owners, lexicographic rectangle orders, depth orders, z order for views, newest-first
 * token order and prefetch priority.
 */
package unnamed;

import android.view.View;

import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.WeakHashMap;

/*
 * The rest of SortComparator: the orderings whose classes are not in the build yet. Each case moves into
 * SortComparator (src/main) once what it needs compiles; this piece is deleted when all its lines stand there.
 */
public final class SortComparator implements Comparator
{
    public static final SortComparator FOCUS_HIERARCHY = new SortComparator(0);
    public static final SortComparator BOUNDS_ASCENDING = new SortComparator(1);
    public static final SortComparator FOCUS_INDEX = new SortComparator(2);
    public static final SortComparator BOUNDS_DESCENDING = new SortComparator(3);
    public static final SortComparator LAYER_ORDER = new SortComparator(4);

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
            // Owners whose isLookaheadReady is true sort before those where it is false, and two
            // not-ready owners tie. Two ready owners with distinct coordinators are ordered by the
            // first point where their ancestor paths split.
            case 0:
            {
                var o1 = (FocusOwner) lhs;
                var o2 = (FocusOwner) rhs;
                AutofillNode c1;
                AutofillNode c2;
                if (AppUtilsKt.isLookaheadReady(o1) && AppUtilsKt.isLookaheadReady(o2))
                {
                    c1 = ComposeAndroidUtils.requireCoordinator(o1);
                    c2 = ComposeAndroidUtils.requireCoordinator(o2);
                    // Equal coordinators skip the path walk and reach the final return 0.
                    if (!UiComposables.equalsNullSafe(c1, c2))
                    {
                        // Build both ancestor paths root-first to find where they diverge
                        ArrayList p1 = new ArrayList();
                        // Inserting at index 0 while following parent() leaves the root first and
                        // the coordinator itself last.
                        while (c1 != null)
                        {
                            p1.add(0, c1);
                            c1 = c1.parent();
                        }
                        ArrayList p2 = new ArrayList();
                        while (c2 != null)
                        {
                            p2.add(0, c2);
                            c2 = c2.parent();
                        }
                        // Only indices that both paths have are compared; example: paths of sizes
                        // 3 and 5 compare indices 0 to 2.
                        int length = Math.min(p1.size() - 1, p2.size() - 1);
                        for (int i = 0; i <= length; ++i)
                        {
                            // Every index before i holds a shared ancestor, so the entries at i
                            // are where the two paths split, and their placeOrder values decide.
                            if (!UiComposables.equalsNullSafe(p1.get(i), p2.get(i)))
                                return UiComposables.compareInts
                                        (
                                                ((AutofillNode) p1.get(i)).placeOrder(),
                                                ((AutofillNode) p2.get(i)).placeOrder()
                                        );
                        }
                        // Reached only when no compared index differs, that is, when one
                        // coordinator lies on the other's ancestor path.
                        Preconditions.fail("Could not find a common ancestor between the two FocusModifiers.");
                    }
                } else if (AppUtilsKt.isLookaheadReady(o1))
                    return -1;
                else if (AppUtilsKt.isLookaheadReady(o2))
                    return 1;

                return 0;
            }
            // Sorts by left, then top, then bottom, then right, all ascending with Float.compare.
            // Example: equal lefts with tops 5 and 8 give -1.
            case 1:
            {
                var lhsRect = ((AutofillRequest) lhs).bounds();
                var rhsRect = ((AutofillRequest) rhs).bounds();
                var v = Float.compare(lhsRect.left, rhsRect.left);
                if (v == 0)
                {
                    v = Float.compare(lhsRect.top, rhsRect.top);
                    if (v == 0)
                    {
                        v = Float.compare(lhsRect.bottom, rhsRect.bottom);
                        if (v == 0)
                            return Float.compare(lhsRect.right, rhsRect.right);
                    }
                }
                return v;
            }
            case 2:
            {
                var o1 = (AutofillNode) lhs;
                var o2 = (AutofillNode) rhs;
                // Arguments are swapped so deeper nodes come first: depths 3 and 1 give -1 for the
                // depth-3 node. Equal depths fall back to hashCode order.
                var v = UiComposables.compareInts(o2.depth, o1.depth);
                return v == 0 ? UiComposables.compareInts(o1.hashCode(), o2.hashCode()) : v;
            }
            // Mirror of type 1: right descending first, then top and bottom ascending, then left
            // descending.
            case 3:
            {
                var lhsRect = ((AutofillRequest) lhs).bounds();
                var rhsRect = ((AutofillRequest) rhs).bounds();
                var v = Float.compare(rhsRect.right, lhsRect.right);
                if (v == 0)
                {
                    v = Float.compare(lhsRect.top, rhsRect.top);
                    if (v == 0)
                    {
                        v = Float.compare(lhsRect.bottom, rhsRect.bottom);
                        if (v == 0)
                            return Float.compare(rhsRect.left, lhsRect.left);
                    }
                }
                return v;
            }
            // Compares the Rect2 stored as each PairValue's first component by top, then bottom,
            // both ascending; left and right play no part.
            case 4:
            {
                var lhsRect = ((Rect2) ((PairValue) lhs).component1());
                var rhsRect = ((Rect2) ((PairValue) rhs).component1());
                var v = Float.compare(lhsRect.top, rhsRect.top);
                if (v == 0)
                    return Float.compare(lhsRect.bottom, rhsRect.bottom);
                return v;
            }
            // Types 5 and 6 both order Range values by start through compareNullable.
            case 5:
            {
                var r1 = (Range) lhs;
                var r2 = (Range) rhs;
                return AppUtilsKt.compareNullable(r1.start, r2.start);
            }
            case 6:
            {
                var r1 = (Range) lhs;
                var r2 = (Range) rhs;
                return AppUtilsKt.compareNullable(r1.start, r2.start);
            }
            // Compares characters from index 4 onward, so the first four never affect order; the
            // first differing char decides, and the result is only -1, 0 or 1. With no difference
            // the shorter string comes first. Example: "abcdX1" against "zzzzX2" gives -1 at index
            // 5.
            case 10:
            {
                var str1 = (String) lhs;
                var str2 = (String) rhs;
                var length = Math.min(str1.length(), str2.length());
                for (var i = 4; i < length; ++i)
                {
                    char c1 = str1.charAt(i);
                    char c2 = str2.charAt(i);
                    if (c1 != c2)
                    {
                        return UiComposables.compareInts(c1, c2) >= 0 ? 1 : -1;
                    }
                }
                int length1 = str1.length();
                int length2 = str2.length();
                if (length1 == length2)
                    return 0;

                return length1 >= length2 ? 1 : -1;
            }
            // Views with a greater getZ sort first, and equal z gives 0.
            case 11:
            {
                var a1 = (View) lhs;
                var a2 = (View) rhs;
                WeakHashMap viewMap = ViewCompatApi.viewMap;
                var a1Z = a1.getZ();
                var a2Z = a2.getZ();
                if (a1Z > a2Z)
                    return -1;
                return a1Z < a2Z ? 1 : 0;
            }
            // Types 15, 17, 18 and 22 all order TokenInfo values newest first, because the refresh
            // timestamps are passed to compareNullable in swapped order.
            case 15:
            {
                var n1 = ((TokenModel.TokenInfo) lhs).getLastRefreshTimestamp();
                var n2 = ((TokenModel.TokenInfo) rhs).getLastRefreshTimestamp();
                return AppUtilsKt.compareNullable(n2, n1);
            }
            // Like type 2, but shallower nodes come first.
            case 16:
            {
                var o1 = (AutofillNode) lhs;
                var o2 = (AutofillNode) rhs;
                var v = UiComposables.compareInts(o1.depth, o2.depth);
                return v == 0 ? UiComposables.compareInts(o1.hashCode(), o2.hashCode()) : v;
            }
            case 17:
            {
                var n1 = ((TokenModel.TokenInfo) lhs).getLastRefreshTimestamp();
                var n2 = ((TokenModel.TokenInfo) rhs).getLastRefreshTimestamp();
                return AppUtilsKt.compareNullable(n2, n1);
            }
            case 18:
            {
                var n1 = ((TokenModel.TokenInfo) lhs).getLastRefreshTimestamp();
                var n2 = ((TokenModel.TokenInfo) rhs).getLastRefreshTimestamp();
                return AppUtilsKt.compareNullable(n2, n1);
            }
            // Prefetch priority: tasks with a recyclerView come before tasks without, then
            // immediate tasks come first, then higher velocity, then smaller distance. Example:
            // equal flags with velocities 5 and 9 give 9 - 5 = 4, so the second task sorts first.
            case 19:
            {
                var o1 = (PrefetchTask) lhs;
                var o2 = (PrefetchTask) rhs;
                if ((o1.recyclerView == null) != (o2.recyclerView == null)) {
                    return o1.recyclerView == null ? 1 : -1;
                } else if (o1.immediate == o2.immediate) {
                    int vResult = o2.velocity - o1.velocity;
                    if (vResult == 0) {
                        vResult = o1.distance - o2.distance;
                        if (vResult == 0) {
                            return 0;
                        } else {
                            return vResult;
                        }
                    } else {
                        return vResult;
                    }
                } else {
                    return o1.immediate ? -1 : 1;
                }
            }
            // Orders PairValue entries by their second component, read as an Integer, through
            // compareNullable.
            case 20:
                return AppUtilsKt.compareNullable
                (
                        ((Integer) ((PairValue) lhs).component2()),
                        ((Integer) ((PairValue) rhs).component2())
                );
            // Ascending id by subtraction; ids 3 and 7 give -4.
            case 21:
            {
                var v1 = (SolverVariable) lhs;
                var v2 = (SolverVariable) rhs;
                return v1.id - v2.id;
            }
            case 22:
            {
                var n1 = ((TokenModel.TokenInfo) lhs).getLastRefreshTimestamp();
                var n2 = ((TokenModel.TokenInfo) rhs).getLastRefreshTimestamp();
                return AppUtilsKt.compareNullable(n2, n1);
            }
            // Every type without its own case, including 7, 8, 9 and 12 to 14, orders KeyedItem
            // values by key.
            default:
            {
                var a1 = ((KeyedItem) lhs).key;
                var a2 = ((KeyedItem) rhs).key;
                return AppUtilsKt.compareNullable(a1, a2);
            }
        }
    }
}
