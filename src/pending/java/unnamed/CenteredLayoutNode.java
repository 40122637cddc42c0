/*
 * Measures a child against an optional minimum size. When enforceMinimumSize is set and the
 * minimum read through the local provider is positive, both sides grow to at least that many
 * pixels. The offsets that center the child in the enlarged box are stored as alignment lines and
 * passed to layout along with a placement of the child.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CenteredLayoutNode extends BaseNode2 implements LocalValueConsumer, IntrinsicMeasurer
{
    /**
     * Created on the first enlargement with capacity 2 and reused by later measures.
     */
    public LinkedHashMap alignmentLines;

    @Override
    public final MeasureOutcome measure(MeasureContext measureScope, ValueSource measurable, long j) {
        DensityUnit overflow = (DensityUnit) eb.R(this, DefaultSpecs.defaultLocalProvider);
        float minSize = overflow.value;
        // A negative minimum clamps to zero, which turns the enlargement off.
        if (minSize < 0.0F) {
            minSize = 0.0F;
        }
        LayoutBox placeable = measurable.fetchAt(j);
        boolean maxIntrinsics = enforceMinimumSize;
        boolean sizeChanged = false;
        if (maxIntrinsics && !Float.isNaN(minSize) && DensityUnit.compare(minSize, 0.0F) > 0) {
            sizeChanged = true;
        }
        int containerMin = 0;
        if (!Float.isNaN(minSize)) {
            containerMin = measureScope.roundToPx(minSize);
        }
        int width = placeable.width;
        if (sizeChanged) {
            width = Math.max(width, containerMin);
        }
        int height = placeable.height;
        if (sizeChanged) {
            height = Math.max(height, containerMin);
        }
        if (sizeChanged) {
            LinkedHashMap alignmentLines;
            if ((alignmentLines = this.alignmentLines) == null) {
                alignmentLines = new LinkedHashMap<>(2);
                this.alignmentLines = alignmentLines;
            }
            // Example: a 48 px minimum and a 40 by 30 child give offsets 4 and 9. A child larger
            // than the minimum gets 0.
            int horizontalOffset = Math.round((containerMin - placeable.width) / 2.0F);
            alignmentLines.put(DefaultSpecs.defaultFloatSpec, horizontalOffset < 0 ? 0 : horizontalOffset);
            int verticalOffset = Math.round((containerMin - placeable.height) / 2.0F);
            alignmentLines.put(DefaultSpecs.defaultSpec, verticalOffset < 0 ? 0 : verticalOffset);
        }
        Map alignmentLines2 = this.alignmentLines;
        if (alignmentLines2 == null) {
            // With no stored map, the value jd1.c is passed instead.
            alignmentLines2 = jd1.c;
        }
        return measureScope.layout(width, height, alignmentLines2, new PlacementLambda(width, height, placeable));
    }
}
