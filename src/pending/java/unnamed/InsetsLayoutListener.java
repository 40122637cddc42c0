/*
 * Callback, run with a FrameTimer, that copies the owner view's current inset values into it. It
 * first refreshes the node's active-inset count and writes only when that count is positive. It
 * then writes every ordered mapping's start and end values, plus source and target while an entry
 * is animating, and finally the four edges of each tracked rect.
 */
package unnamed;

import android.graphics.Rect;

public final class InsetsLayoutListener
extends ArityFunction
implements ValueMapper {
    final NodeImpl $tmp0;

    public InsetsLayoutListener(NodeImpl nodeImpl) {
        super(1);
        this.$tmp0 = nodeImpl;
    }

    @Override
    public final Object invoke(Object object) {
        FrameTimer frameTimer = (FrameTimer)object;
        NodeImpl nodeImpl = this.$tmp0;
        // The count is refreshed on every call, so it follows the listener even when nothing is
        // written.
        nodeImpl.activeInsetsCount = nodeImpl.ownerView.getInsetsListener().activeInsets.intValue();
        NodeImpl nodeImpl2 = this.$tmp0;
        if (nodeImpl2.activeInsetsCount > 0) {
            MappingTable mappingTable = InputMapping.TABLE;
            long l = frameTimer.size().packedValue();
            OwnerView ownerView = nodeImpl2.ownerView;
            InsetsMap insetsMap = ownerView.getInsetsListener().insets;
            // The packed size is split into its upper and lower 32 bits, and both halves go to
            // every applyPackedValues call.
            int n2 = (int)(l >> 32);
            int n3 = (int)(l & 0xFFFFFFFFL);
            ConstantsHolder[] mappings = InputMapping.ORDERED_MAPPINGS;
            int i = 0;
            for (ConstantsHolder constantsHolder : mappings) {
                Object t = insetsMap.get(constantsHolder);
                // Every ordered mapping must have an entry in the insets map; a missing one throws
                // NullPointerException here.
                t.getClass();
                InsetsEntry insetsEntry = (InsetsEntry)t;
                InputMapping.applyPackedValues(frameTimer, ((MappingEntry)constantsHolder).startKey, insetsEntry.start, n2, n3);
                if ((Boolean)insetsEntry.animating.getValue()) {
                    InputMapping.applyPackedValues(frameTimer, insetsEntry.sourceKey, insetsEntry.source, n2, n3);
                    InputMapping.applyPackedValues(frameTimer, insetsEntry.targetKey, insetsEntry.target, n2, n3);
                }
                InputMapping.applyPackedValues(frameTimer, ((MappingEntry)constantsHolder).endKey, insetsEntry.end, n2, n3);
            }
            IndexedList rectStates = ownerView.getInsetsListener().rectStates;
            if (rectStates.isNotEmpty()) {
                IndexedLookup rectRulers = ownerView.getInsetsListener().rectRulers;
                Object[] objectArray = rectStates.content;
                int n5 = rectStates.size;
                // i is still 0 here. rectRulers is read at the same index as rectStates, so the
                // two must stay aligned.
                for (; i < n5; ++i) {
                    ValueHolder valueHolder = (MutableValueHolder)objectArray[i];
                    IndexedEntry indexedEntry = (IndexedEntry)rectRulers.get(i);
                    Rect rect = (Rect)valueHolder.getValue();
                    frameTimer.set(indexedEntry.leftKey(), rect.left);
                    frameTimer.set(indexedEntry.topKey(), rect.top);
                    frameTimer.set(indexedEntry.rightKey(), rect.right);
                    frameTimer.set(indexedEntry.bottomKey(), rect.bottom);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
