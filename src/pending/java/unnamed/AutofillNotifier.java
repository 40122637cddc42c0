/*
 * For each pending entry, compares an older semantics snapshot with the current one from root.y()
 * and reports the differences through that entry's AutofillManager and listener. Four properties
 * are checked in turn: text under key E, toggle state under J, a generic AutofillValue under s,
 * and focus under q. A value that appears calls storage.z with true, and one that disappears calls
 * it with false. A value present on both sides but changed goes to notifyValueChanged, for text
 * and toggle only when the node's data type under r matches the expected AlignmentHolder value. A
 * focus change calls the entry listener's a or e.
 */
package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillNotifier {
    public final AutofillNode rootNode;
    public final AutofillTreeOwner dataSource;
    public final AutofillHandle autofillBridge;
    public final GrowableArray pendingEntries;

    public AutofillNotifier(
            AutofillNode rootNode,
            AutofillTreeOwner dataSource,
            AutofillBridge autofillBridge
    ) {
        this.rootNode = rootNode;
        this.dataSource = dataSource;
        this.autofillBridge = autofillBridge;
        // notifyAutofillChanges walks the first size elements of this array at call time.
        this.pendingEntries = new GrowableArray(2);
    }

    /**
     * Each call builds a separate AutofillRequest over a new SemanticsTree, with false, the
     * constructor's data source and the root node.
     */
    public final AutofillRequest newSession() {
        SemanticsTree treeSnapshot = new SemanticsTree();
        return new AutofillRequest(dataSource, false, rootNode, treeSnapshot);
    }

    public final void notifyAutofillChanges(AutofillNode root, SemanticsTree tree) {
        Object[] entries = pendingEntries.elements;
        int size = pendingEntries.size;
        int i = 0;
        // elements and size are read once before the loop, so entries appended during notification
        // are not visited. root and tree are the same for every entry, but root.y() is called
        // again on each pass.
        while (i < size) {
            AutofillEntry entry = (AutofillEntry) entries[i];
            MultiTypeHolder storage = entry.c;
            SemanticsHost host = entry.t;
            SemanticsTree newTree = root.y();
            int id = root.k;

            // -- Text autofill value check
            {
                // A null tree and a missing text state both count as null, so text present only in
                // the new snapshot is reported as appearing.
                String oldVal = null;
                if (tree != null) {
                    AutofillTextState textState = (AutofillTextState) tree.c.g(SemanticsKeys.E);
                    if (textState != null) {
                        oldVal = textState.k;
                    } else {
                        oldVal = null;
                    }
                }
                String newVal = null;
                if (newTree != null) {
                    AutofillTextState textState = (AutofillTextState) newTree.c.g(SemanticsKeys.E);
                    if (textState != null) {
                        newVal = textState.k;
                    } else {
                        newVal = null;
                    }
                }
                // Example: old text "ab" and new text "abc" with data type U: the values differ
                // and both are non-null, so AutofillValue.forText("abc") is sent. With any other
                // data type nothing is sent.
                if (!UiComposables.equalsNullSafe(oldVal, newVal)) {
                    if (oldVal == null) {
                        storage.z(host, id, true);
                    } else if (newVal == null) {
                        storage.z(host, id, false);
                    } else if (UiComposables.equalsNullSafe((AutofillDataType) ComposeUiUtils.getValueOrNull(newTree, SemanticsKeys.r), AlignmentHolder.U)) {
                        AutofillValue avalue = AutofillValue.forText(newVal);
                        ((AutofillManager) storage.k).notifyValueChanged(host, id, avalue);
                    }
                }
            }

            // -- Toggle value check
            {
                ToggleState oldToggle;
                ToggleState newToggle;
                if (tree != null) {
                    oldToggle = (ToggleState) tree.c.g(SemanticsKeys.J);
                } else {
                    oldToggle = null;
                }
                if (newTree != null) {
                    newToggle = (ToggleState) newTree.c.g(SemanticsKeys.J);
                } else {
                    newToggle = null;
                }
                // ToggleState exposes ordinal(), so it is an enum and != compares states by
                // identity, which for enum constants means by value.
                if (oldToggle != newToggle) {
                    if (oldToggle == null) {
                        storage.z(host, id, true);
                    } else if (newToggle == null) {
                        storage.z(host, id, false);
                    } else if (UiComposables.equalsNullSafe((AutofillDataType) ComposeUiUtils.getValueOrNull(newTree, SemanticsKeys.r), AlignmentHolder.V)) {
                        Boolean value1;
                        // Ordinal 0 sends true, ordinal 1 sends false, and any other ordinal sends
                        // nothing.
                        int ord = newToggle.ordinal();
                        if (ord == 0) {
                            value1 = Boolean.TRUE;
                        } else if (ord != 1) {
                            value1 = null;
                        } else {
                            value1 = Boolean.FALSE;
                        }
                        if (value1 != null) {
                            AutofillValue avalue = AutofillValue.forToggle(value1);
                            ((AutofillManager) storage.k).notifyValueChanged(host, id, avalue);
                        }
                    }
                }
            }

            // -- Generic value check
            {
                AutofillValueHolder oldVal = null;
                if (tree != null) {
                    oldVal = (AutofillValueHolder) tree.c.g(SemanticsKeys.s);
                }
                AutofillValueHolder newVal = null;
                if (newTree != null) {
                    newVal = (AutofillValueHolder) newTree.c.g(SemanticsKeys.s);
                }
                // Unlike text and toggle, a changed generic value is sent as-is with no data-type
                // check.
                if (!UiComposables.equalsNullSafe(oldVal, newVal)) {
                    if (oldVal == null) {
                        storage.z(host, id, true);
                    } else if (newVal == null) {
                        storage.z(host, id, false);
                    } else {
                        AutofillValue value1 = newVal.value;
                        ((AutofillManager) storage.k).notifyValueChanged(host, id, value1);
                    }
                }
            }

            // -- focus check
            boolean oldFocused;
            {
                boolean newFocused = false;
                // Focus is read from the value of key q; an absent key counts as not focused.
                if (tree != null && Boolean.TRUE.equals(tree.c.g(SemanticsKeys.q))) {
                    oldFocused = true;
                } else {
                    oldFocused = false;
                }
                if (newTree != null && Boolean.TRUE.equals(newTree.c.g(SemanticsKeys.q))) {
                    newFocused = true;
                }
                // Only transitions call the listener; focused in both snapshots or unfocused in
                // both calls neither a nor e.
                if (oldFocused != newFocused) {
                    AutofillListener listener = entry.z;
                    if (newFocused) {
                        listener.a(id);
                    } else {
                        listener.e(id);
                    }
                }
            }
            i++;
        }
    }
}
