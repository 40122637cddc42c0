/*
 * Composable body that looks for a Set in a tag on the host view or its parent and, when it finds
 * one, records the current composer state in it. It then starts two remembered coroutine effects
 * tied to the owner. Finally it renders PopupBodyLambda inside ByteUtils.renderSlotSet, wrapping
 * the Set, which may be null, with NullMarkerHolder first.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.Set;

import psplay.grill.com.R;

public final class PopupContentLambda extends ArityFunction implements BinaryFunction {
    final uo6 owner;

    final BinaryFunction content;

    public PopupContentLambda(uo6 wrappedComposition, BinaryFunction binaryFunction) {
        super(2);
        this.owner = wrappedComposition;
        this.content = binaryFunction;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        bi0 composer = (bi0) composerObj;
        int changedFlags = ((Number) changedObj).intValue();
        // Low changed bits equal to 2 mean the arguments are unchanged; when T then returns false,
        // W is called and nothing is emitted.
        boolean shouldCompose = (changedFlags & 3) != 2;
        hi0 composerImpl = (hi0) composer;
        if (!composerImpl.T(changedFlags & 1, shouldCompose)) {
            composerImpl.W();
            return ec6.a;
        }
        Set set;
        // The host view's tag is tried first; the parent's tag is read only when this one is
        // missing or rejected.
        Object tag = owner.c.getTag(R.id.inspection_slot_table_set);
        // Only a mutable set stored as the tag is used
        if (tag instanceof Set && (!(tag instanceof CollectionMarker) || tag instanceof MutableSetMarker)) {
            set = (Set) tag;
        } else {
            set = null;
        }
        if (set == null) {
            ViewParent viewParent = owner.c.getParent();
            // A parent that is not a View gives no parent tag.
            View view = viewParent instanceof View ? (View) viewParent : null;
            Object parentTag = view != null ? view.getTag(R.id.inspection_slot_table_set) : null;
            if (parentTag instanceof Set && (!(parentTag instanceof CollectionMarker) || parentTag instanceof MutableSetMarker)) {
                set = (Set) parentTag;
            } else {
                set = null;
            }
        }
        if (set != null) {
            // Adds the result of z to the set, sets q and C, clears c and H, and resets I's start
            // and end to its source offsets, all before the effects below.
            set.add(composerImpl.z());
            composerImpl.q = true;
            composerImpl.C = true;
            composerImpl.c.clear();
            composerImpl.H.clear();
            SlotScope slotScope = composerImpl.I;
            SlotSource slotSource = slotScope.source;
            slotScope.start = slotSource.startOffset;
            slotScope.end = slotSource.endOffset;
        }
        ComposeHostView composeView = owner.c;
        boolean changed = composerImpl.h(owner);
        Object next = composerImpl.Q();
        Object empty = EmptyMarker.EMPTY;
        // The coroutine object is rebuilt only when h reports that owner changed or Q returns the
        // empty marker; o0 stores it so later passes reuse it.
        if (changed || next == empty) {
            next = new CompositionEffectCoroutine(owner, null);
            composerImpl.o0(next);
        }
        // Both effects are keyed on the host view, and the two Q reads must stay in the same order
        // on every pass so each reads its own slot.
        AlignmentBias.runEffect(composerImpl, (BinaryFunction) next, composeView);
        ComposeHostView composeView2 = owner.c;
        boolean changed2 = composerImpl.h(owner);
        Object next2 = composerImpl.Q();
        if (changed2 || next2 == empty) {
            next2 = new ShutdownCoroutine(owner, null);
            composerImpl.o0(next2);
        }
        AlignmentBias.runEffect(composerImpl, (BinaryFunction) next2, composeView2);
        // set may be null here when neither view had an acceptable tag.
        SlotTableSet wrap = NullMarkerHolder.INSTANCE.wrap(set);
        ByteUtils.renderSlotSet(wrap, RemotePlayUi.rememberComposableLambda(-280240369, new PopupBodyLambda(owner, content), composerImpl), composerImpl, 56);
        return ec6.a;
    }
}
