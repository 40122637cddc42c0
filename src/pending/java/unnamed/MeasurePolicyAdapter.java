/*
 * Measure policy with three layouts chosen by the constructor's variant. Variant 0 takes the
 * constraints' maximum size and hands the children to a flow placement. Variant 1 lays out a
 * slider from its thumb and track children, measuring the thumb first and the track in the space
 * left over, placing the thumb by the model's fraction and writing the total size back to the
 * model. Any other variant measures the child with layout id "text", if the owner is non-null, and
 * gives it at least a minimum height. A missing required child goes to Errors.reportMissing.
 */
package unnamed;

import java.util.List;

public final class MeasurePolicyAdapter implements LayoutMeasurer {
    public final int variant;
    public final Object owner;

    public MeasurePolicyAdapter(Object obj, int variant) {
        this.variant = variant;
        this.owner = obj;
    }

    @Override
    public final MeasureOutcome measure(MeasureContext context, List list, long constraints) {
        int variant = this.variant;
        Object obj = this.owner;
        EmptyMap emptyLines = EmptyMap.INSTANCE;
        switch (variant) {
            case 0:
                // No child is measured here; the placement object receives the children and this
                // policy.
                return context.layout(AlignmentBias.maxWidth(constraints), AlignmentBias.maxHeight(constraints), emptyLines, new FlowCollectorAdapter(20, list, this));

            case 1: {
                SliderModel model = (SliderModel) obj;
                int steps = model.steps;
                float[] tickFractions = model.tickFractions;
                Orientation orientation = model.orientation;
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    ValueSource thumbSource = (ValueSource) list.get(i);
                    // The first thumb found is used; the inner loop then searches all children
                    // from the start for the first track, and returning from inside it stops both
                    // loops.
                    if (Dimens.layoutId(thumbSource) == SliderPart.THUMB) {
                        LayoutBox thumb = thumbSource.measure(constraints);
                        int trackCount = list.size();
                        for (int j = 0; j < trackCount; j++) {
                            ValueSource trackSource = (ValueSource) list.get(j);
                            if (Dimens.layoutId(trackSource) == SliderPart.TRACK) {
                                LayoutBox track;
                                if (orientation == Orientation.Vertical) {
                                    // Vertical: the track's constraints are shrunk by the thumb's
                                    // height; horizontal does the same with the thumb's width.
                                    track = trackSource.measure(AlignmentBias.copy(0, ConstraintUtils.offset(constraints, 0, -thumb.height, 1), 0, 0, 0, 14));
                                } else {
                                    track = trackSource.measure(AlignmentBias.copy(0, ConstraintUtils.offset(constraints, -thumb.width, 0, 2), 0, 0, 0, 11));
                                }
                                IntHolder thumbY = new IntHolder();
                                float fraction = model.coercedFraction();
                                // With no ticks, the first tick is null.
                                Float first = tickFractions.length == 0 ? null : tickFractions[0];
                                // The thumb sits on the first or last tick
                                boolean atEdge = UiComposables.equalsFloat(fraction, first)
                                        || UiComposables.equalsFloat(fraction, ArrayUtils.lastOrNull(tickFractions));
                                int inset = 0;
                                // Integer.MIN_VALUE means the track has no inset alignment line,
                                // so the inset stays 0.
                                int trackInset = track.alignmentPosition(SliderAlignmentLines.trackInset);
                                if (trackInset != Integer.MIN_VALUE) {
                                    inset = trackInset;
                                }
                                int width;
                                int height;
                                int trackX;
                                int trackY;
                                int thumbX;
                                if (orientation == Orientation.Vertical) {
                                    width = Math.max(track.width, thumb.width);
                                    int thumbHeight = thumb.height;
                                    int trackHeight = track.height;
                                    // Vertical layout stacks thumb height and track height, with
                                    // the track starting half a thumb down and both centred across
                                    // the width.
                                    height = thumbHeight + trackHeight;
                                    trackX = (width - track.width) / 2;
                                    trackY = thumbHeight / 2;
                                    thumbX = (width - thumb.width) / 2;
                                    // Example: steps 4, track height 200, inset 10, fraction 0.5,
                                    // not at an edge: (200 - 20) * 0.5 + 10 = 100. At fraction 1
                                    // on the last tick it is 200 * 1 = 200.
                                    thumbY.element = steps > 0 && !atEdge
                                            ? MathUtils.roundToInt((trackHeight - inset * 2) * fraction) + inset
                                            : MathUtils.roundToInt(trackHeight * fraction);
                                } else {
                                    // Horizontal layout mirrors the vertical one: the width is
                                    // thumb plus track, the track starts half a thumb in, and both
                                    // are centred vertically.
                                    width = thumb.width + track.width;
                                    height = Math.max(track.height, thumb.height);
                                    trackX = thumb.width / 2;
                                    trackY = (height - track.height) / 2;
                                    // Example: track width 300, inset 12, fraction 0.25, steps
                                    // above 0: 276 * 0.25 + 12 = 81; with no steps it is 300 *
                                    // 0.25 = 75.
                                    thumbX = steps > 0 && !atEdge
                                            ? MathUtils.roundToInt((track.width - inset * 2) * fraction) + inset
                                            : MathUtils.roundToInt(track.width * fraction);
                                    thumbY.element = (height - thumb.height) / 2;
                                }
                                // The measured size is written into the model's state before the
                                // layout is returned.
                                model.widthState.setIntValue(width);
                                model.heightState.setIntValue(height);
                                return context.layout(width, height, emptyLines, new SliderPlacement(track, trackX, trackY, thumb, thumbX, thumbY));
                            }
                        }
                        // Reached when a thumb exists but no track does, giving the same report as
                        // a missing thumb.
                        Errors.reportMissing("Collection contains no element matching the predicate.");
                        ControlFlow.unreachable();
                        return null;
                    }
                }
                Errors.reportMissing("Collection contains no element matching the predicate.");
                ControlFlow.unreachable();
                return null;
            }

            default: {
                LayoutBox text;
                // The owner is only null-checked here; when it is null no text child is measured
                // and the text contributes zero size.
                if (((BinaryFunction) obj) != null) {
                    int size = list.size();
                    int i = 0;
                    while (true) {
                        if (i >= size) {
                            Errors.reportMissing("Collection contains no element matching the predicate.");
                            ControlFlow.unreachable();
                            return null;
                        }
                        ValueSource source = (ValueSource) list.get(i);
                        if (UiComposables.equalsNullSafe(Dimens.layoutId(source), "text")) {
                            text = source.measure(AlignmentBias.copy(0, constraints, 0, 0, 0, 11));
                            break;
                        }
                        i++;
                    }
                } else {
                    text = null;
                }
                int max = Math.max(text != null ? text.width : 0, 0);
                int minHeight = context.roundToPx(Encoder2.minHeight);
                int textHeight = 0 + (text != null ? text.height : 0);
                // Height is the larger of the minimum height and the text offset plus the text
                // height. Example in pixels: minimum 48, offset 16, text 20 gives 48; text 40
                // gives 56.
                int max2 = Math.max(minHeight, context.toPixels(Encoder2.textOffset) + textHeight);
                // First and last baseline positions are passed on, or null when there is no text.
                Integer firstLine = text != null ? Integer.valueOf(text.alignmentPosition(PaletteHolder.firstLine)) : null;
                Integer lastLine = text != null ? Integer.valueOf(text.alignmentPosition(PaletteHolder.lastLine)) : null;
                return context.layout(max, max2, emptyLines, new TextPlacement(text, null, context, max, max2, firstLine, lastLine));
            }
        }
    }
}
