/*
 * Composable content callback: invoke takes a Composer and an int of change flags, and the variant
 * picks one of nine bodies that draw label using the color held in stamp. Variant 0 draws a row
 * with a tinted icon box, the label and a trailing icon; variants 1 to 7 draw a single text,
 * either label itself or a not-found string built from it; any other variant calls Labels.label
 * without a skip check. Two constructors fix the variant at 8 and 0, and the third takes it as an
 * argument.
 */
package unnamed;

import psplay.grill.com.R;

public final class SceneContentLambda implements BinaryFunction {
    // Selects which composable body invoke() runs.
    public final int variant;
    /**
     * Text drawn by every variant; only variant 6 substitutes an empty string for null.
     */
    public final String label;
    /**
     * Used as a color: the text color of variants 1 and 3 to 7, the tint of variant 0's icon and
     * its background, and the color argument to Labels.label.
     */
    public final long stamp;

    /**
     * Always selects variant 8, which is handled by the default branch.
     */
    public SceneContentLambda(long stamp, int ignored, String label) {
        variant = 8;
        this.label = label;
        this.stamp = stamp;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        long stamp = this.stamp;
        String label = this.label;
        // Always false, so every (changed & 3) != 2 ? true : fallback test equals the plain
        // comparison used by variants 0 and 2.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // The low two bits of changed decide whether the body may be skipped: changed
                    // 6 gives 6 & 3 = 2, so active is false, while changed 1 gives active true and
                    // forced 1; when shouldExecute returns false, skipToGroupEnd replaces the
                    // whole body.
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forced, active)) {
                        EmptyModifier modifier = EmptyModifier.INSTANCE;
                        Modifier padded = Paddings.padding(modifier, 12.0F, 12.0F);
                        VerticalAlignment alignment = Alignments.centerVertically;
                        // Row with 12 padding, 12 spacing between children and vertical centering
                        // of its children.
                        RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new SpacingAlignment(2)), alignment, impl, 54);
                        int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap rowLocals = impl.currentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifiers.materialize(impl, padded);
                        UiNodeHolder.companion.getClass();
                        NodeFactory factory = UiNodeOps.nodeFactory;
                        // Each layout node is started, then created when the composer is inserting
                        // or reused otherwise, then given its measure policy, locals, key hash and
                        // modifier in this order; the box below repeats the same steps.
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
                        Updaters.set(impl, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = UiNodeOps.setLocals;
                        Updaters.set(impl, setLocals, rowLocals);
                        Integer keyHash = rowKeyHash;
                        NodeSetter setKeyHash = UiNodeOps.setCompositeKeyHash;
                        Updaters.setKeyHash(impl, keyHash, setKeyHash);
                        NodeCallback applyDeferred = UiNodeOps.applyDeferred;
                        Updaters.apply(impl, applyDeferred);
                        NodeSetter setModifier = UiNodeOps.setModifier;
                        Updaters.set(impl, setModifier, rowModifier);
                        // A 40-unit square filled with the stamp color at 0.16 alpha sits behind a
                        // 24-unit centered leading icon tinted with the same color.
                        Modifier iconBoxSize = Sizes.size(modifier, 40.0F);
                        long tint = this.stamp;
                        Modifier iconBox = Backgrounds.background(iconBoxSize, Colors.withAlpha(tint, 0.16F), DefaultShape.INSTANCE);
                        MeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.center, false);
                        int boxKeyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap boxLocals = impl.currentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifiers.materialize(impl, iconBox);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(factory);
                        } else {
                            impl.useNode();
                        }
                        Updaters.set(impl, setMeasurePolicy, boxPolicy);
                        Updaters.set(impl, setLocals, boxLocals);
                        NodeUpdates.setKeyHashAndApply(boxKeyHash, impl, setKeyHash, impl, applyDeferred);
                        Updaters.set(impl, setModifier, boxModifier);
                        IconViews.icon(LeadingIcon.vector(), null, Sizes.size(modifier, 24.0F), tint, impl, 432, 0);
                        // Closes the box node; the second end(true) below closes the row, so
                        // starts and ends must stay paired in this order.
                        impl.end(true);
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        // Text style, font weight and both colors here come from the current
                        // typography and color scheme rather than from stamp.
                        TextStyle style = ((Typography) impl.consume(TypographyLocal.LOCAL)).bodyStyle;
                        FontWeight fontWeight = FontWeight.titleWeight;
                        CompositionLocal colorsLocal = ColorSchemeLocal.LOCAL;
                        long textColor = ((ColorScheme) impl.consume(colorsLocal)).textColor;
                        Texts.text(this.label, weight, textColor, 0L, fontWeight, 0L, null, 0L, 2, false, 2, 0, style, impl, 1572864, 24960, 110520);
                        IconViews.icon(TrailingIcon.vector(), null, null, ((ColorScheme) impl.consume(colorsLocal)).iconColor, impl, 48, 4);
                        impl.end(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean active = (changed & 3) != 2 ? true : fallback;
                    int forced = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forced, active)) {
                        Texts.text(this.label, null, this.stamp, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean active = (changed & 3) != 2;
                    int forced = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forced, active)) {
                        Labels.label(label, stamp, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean active = (changed & 3) != 2 ? true : fallback;
                    int forced = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forced, active)) {
                        // Formats the label into the psNotFoundTryAgainTitle string; variant 5
                        // draws the same text, and variant 4 uses psNotFoundTryAgain instead.
                        Texts.text(StringResources.get(R.string.psNotFoundTryAgainTitle, new Object[]{label}, impl), null, this.stamp, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean active = (changed & 3) != 2 ? true : fallback;
                    int forced = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forced, active)) {
                        Texts.text(StringResources.get(R.string.psNotFoundTryAgain, new Object[]{label}, impl), null, this.stamp, 0L, null, 0L, null,
                                0L, 0, false, 0, 0, null, impl, 0, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean active = (changed & 3) != 2 ? true : fallback;
                    int forced = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forced, active)) {
                        Texts.text(StringResources.get(R.string.psNotFoundTryAgainTitle, new Object[]{label}, impl), null, this.stamp, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean active = (changed & 3) != 2 ? true : fallback;
                    int forced = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forced, active)) {
                        // A null label becomes an empty string here, unlike the other text
                        // variants.
                        Texts.text(label == null ? "" : label, null, this.stamp, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0,
                                262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    boolean active = (changed & 3) != 2 ? true : fallback;
                    int forced = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(forced, active)) {
                        Texts.text(this.label, null, this.stamp, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262138);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    ((Integer) second).getClass();
                    // The flags are only null-checked; this branch has no skip test and passes its
                    // own flags from ChangedFlags.update(1) to Labels.label.
                    Labels.label(label, stamp, composer, ChangedFlags.update(1));
                    return unit;
                }
        }
    }

    /**
     * Selects variant 0, the row layout.
     */
    public SceneContentLambda(long stamp, String label) {
        variant = 0;
        this.stamp = stamp;
        this.label = label;
    }

    /**
     * Takes the variant as given, so 0 to 7 pick a body and any other value falls to the default
     * branch.
     */
    public SceneContentLambda(String label, long stamp, int variant, byte marker) {
        this.variant = variant;
        this.label = label;
        this.stamp = stamp;
    }
}
