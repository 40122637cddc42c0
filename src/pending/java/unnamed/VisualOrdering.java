/*
 * Orders semantics nodes by their bounds into rows, then by position within each row.
 * collectLeaves walks the tree depth first and gathers nodes that pass both tests; for a
 * traversal-group node, it orders the children separately through orderRuns and stores that list
 * in the host source under the node's key instead of recursing. orderRuns, which calls
 * collectLeaves in turn, groups nodes into rows by vertical overlap, sorts rows and row members,
 * and then splices each group's stored list in at its node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class VisualOrdering {

    /**
     * Both comparators are built once: index 0 from SortComparator.INSTANCE and index 1 from
     * BOUNDS_ASCENDING, each wrapped twice in CompositeComparator; orderRuns uses index 1 for
     * left-to-right and index 0 for right-to-left layout.
     */
    public static final Comparator[] comparators;
    public static final OrderingKey fallbackKey;

    static {
        Comparator[] comparatorArr = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            SortComparator sortComparator = i == 0 ? SortComparator.INSTANCE : SortComparator.BOUNDS_ASCENDING;
            CompositeComparator compositeComparator = new CompositeComparator(sortComparator);
            comparatorArr[i] = new CompositeComparator(compositeComparator, 4);
        }
        comparators = comparatorArr;
        fallbackKey = OrderingKey.DEFAULT;
    }

    public static final void collectLeaves(AutofillRequest autofillRequest, ArrayList arrayList, SemanticsNodeLookup semanticsNodeLookup, NodePredicate nodePredicate, AutofillHostSource autofillHostSource) {
        boolean z;
        SemanticsTree semanticsTree = autofillRequest.tree;
        SemanticsKey semanticsKey = AutofillKeys.TRAVERSAL_GROUP;
        // A missing TRAVERSAL_GROUP entry counts as false.
        Object obj = semanticsTree.config.get(semanticsKey);
        if (obj == null) {
            obj = Boolean.FALSE;
        }
        boolean booleanValue = ((Boolean) obj).booleanValue();
        // A group node is always a candidate, while other nodes need nodePredicate; either way,
        // semanticsNodeLookup must also accept the node before it is added.
        if (!booleanValue) {
            z = ((Boolean) nodePredicate.test(autofillRequest)).booleanValue();
        } else {
            z = true;
        }
        if (z) {
            if (((Boolean) semanticsNodeLookup.test(autofillRequest)).booleanValue()) {
                arrayList.add(autofillRequest);
            }
        }
        // A group's children never go into the caller's list directly; they are ordered as a unit
        // and stored under the group's key for the later splice.
        if (booleanValue) {
            autofillHostSource.put(autofillRequest.key, orderRuns(autofillRequest, semanticsNodeLookup, nodePredicate, AutofillRequest.childrenOf(7, autofillRequest)));
            return;
        }
        List children = AutofillRequest.childrenOf(7, autofillRequest);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectLeaves((AutofillRequest) children.get(i), arrayList, semanticsNodeLookup, nodePredicate, autofillHostSource);
        }
    }

    public static final ArrayList orderRuns(AutofillRequest autofillRequest, SemanticsNodeLookup semanticsNodeLookup, NodePredicate nodePredicate, List list) {
        AutofillHostSource emptySource = HostSourceDefaults.EMPTY;
        // Groups found beneath this list are recorded in this fresh map, which the splice below
        // reads.
        AutofillHostSource autofillHostSource = new AutofillHostSource();
        ArrayList arrayList2 = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            collectLeaves((AutofillRequest) list.get(i), arrayList2, semanticsNodeLookup, nodePredicate, autofillHostSource);
        }
        // rtl is 1 only for Rtl layout direction.
        int rtl = autofillRequest.node.layoutDirection == LayoutDirectionKind.Rtl ? 1 : 0;
        // Group nodes into rows whose vertical extents overlap
        ArrayList arrayList3 = new ArrayList(arrayList2.size() / 2);
        // size2 is the last index; an empty list skips grouping and leaves no rows.
        int size2 = arrayList2.size() - 1;
        if (size2 >= 0) {
            int i2 = 0;
            while (true) {
                AutofillRequest autofillRequest2 = (AutofillRequest) arrayList2.get(i2);
                grouped: {
                    // The first node always starts a new row.
                    if (i2 != 0) {
                        float top = autofillRequest2.bounds().top;
                        float bottom = autofillRequest2.bounds().bottom;
                        // A node with zero or negative height never joins an existing row.
                        boolean empty = top >= bottom;
                        int size3 = arrayList3.size() - 1;
                        if (size3 >= 0) {
                            int i3 = 0;
                            while (true) {
                                Rect2 rect2 = (Rect2) ((PairValue) arrayList3.get(i3)).component1();
                                float top2 = rect2.top;
                                float bottom2 = rect2.bottom;
                                // Strict overlap: a node spanning 10 to 30 joins a row band of 20
                                // to 40 because max(10, 20) = 20 < min(30, 40) = 30, while a node
                                // ending at 20 does not touch a band starting at 20.
                                if (!empty && !(top2 >= bottom2) && Math.max(top, top2) < Math.min(bottom, bottom2)) {
                                    // Left and right stay effectively unchanged, but the vertical
                                    // band narrows to the intersection (20 to 30 in the example),
                                    // so later nodes must overlap the narrowed band.
                                    Rect2 merged = new Rect2(Math.max(rect2.left, 0.0f), Math.max(rect2.top, top),
                                            Math.min(rect2.right, Float.POSITIVE_INFINITY), Math.min(bottom2, bottom));
                                    // The pair is replaced with the same member list, and the node
                                    // is appended to it; the first matching row wins.
                                    arrayList3.set(i3, new PairValue(merged, ((PairValue) arrayList3.get(i3)).component2()));
                                    ((List) ((PairValue) arrayList3.get(i3)).component2()).add(autofillRequest2);
                                    break grouped;
                                }
                                if (i3 == size3) {
                                    break;
                                }
                                i3++;
                            }
                        }
                    }
                    // No row matched, so the node starts a new row with its own bounds.
                    Rect2 bounds = autofillRequest2.bounds();
                    arrayList3.add(new PairValue(bounds, AppUtils.arrayListOf(new AutofillRequest[]{autofillRequest2})));
                }
                if (i2 == size2) {
                    break;
                }
                i2++;
            }
        }
        // Rows are sorted by LAYER_ORDER; each row's members are then sorted with the direction
        // comparator and appended in row order.
        ListSorts.sortList(arrayList3, SortComparator.LAYER_ORDER);
        ArrayList arrayList4 = new ArrayList();
        Comparator comparator = comparators[rtl ^ 1];
        int size4 = arrayList3.size();
        for (int i4 = 0; i4 < size4; i4++) {
            PairValue pairValue = (PairValue) arrayList3.get(i4);
            ListSorts.sortList((List) pairValue.component2(), comparator);
            arrayList4.addAll((Collection) pairValue.component2());
        }
        // The flattened list is sorted again with ComparatorWrapper over fallbackKey.
        ListSorts.sortList(arrayList4, new ComparatorWrapper(fallbackKey, 3));
        int i5 = 0;
        // The size is re-read each pass because the list grows. Example: [A, G, B], where G maps
        // to [x, y]: if G passes nodePredicate, the result is [A, G, x, y, B]; if not, G is
        // removed and the result is [A, x, y, B]. The index skips past the inserted nodes, so they
        // are not revisited.
        while (i5 <= arrayList4.size() - 1) {
            List list2 = (List) autofillHostSource.get(((AutofillRequest) arrayList4.get(i5)).key);
            if (list2 != null) {
                if (!((Boolean) nodePredicate.test(arrayList4.get(i5))).booleanValue()) {
                    arrayList4.remove(i5);
                } else {
                    i5++;
                }
                arrayList4.addAll(i5, list2);
                i5 += list2.size();
            } else {
                i5++;
            }
        }
        return arrayList4;
    }
}
