/*
 * Compose content lambdas packed into one class, with kind choosing which body invoke runs against
 * the composer and change flags it receives. Kind 0 lays out a height-capped, scrollable column of
 * clickable step cards and overlays a scrollbar once content overflows; each card's content is
 * another instance of kind 2, which draws a console icon, a title and an optional faded detail
 * line. Kind 1 shows a spinner, boxed to a minimum size when tint packs one; kind 3 shows a string
 * resource; kind 4 draws an action row with an optional background; other kinds provide tint as
 * content colour around a nested lambda.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import psplay.grill.com.R;

// Composable content lambdas; kind selects which body runs.
public final class StepListContent implements BinaryFunction
{
    /**
     * Selects the body in invoke: 0 step list, 1 spinner, 2 step card, 3 resource text, 4 action
     * row, and any other value the content-colour provider.
     */
    public final int kind;
    /**
     * Packed long whose meaning depends on kind: the text and scrollbar colour in 0, 2 and 3, a
     * packed size in 1, a background colour in 4, and the provided colour otherwise.
     */
    public final long tint;
    /**
     * Per-kind data: a step list, a modifier, a step entry, a resource id, an action item or a
     * nested lambda; invoke casts it to the type its kind expects, so a mismatch throws
     * ClassCastException.
     */
    public final Object payload;

    // Always the content-colour provider variant; the int argument is ignored.
    public StepListContent(long tint, BinaryFunction content, int pad)
    {
        this.kind = 5;
        this.tint = tint;
        this.payload = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2)
    {
        ModifierCompanion modifier0 = ModifierCompanion.INSTANCE;
        // Every branch returns this single unit value.
        VoidResult result = VoidResult.INSTANCE;

        switch (kind)
        {
            case 0:
            {
                ArrayList steps = (ArrayList) payload;
                UiComposer composer = (UiComposer) p1;
                int changed0 = (Integer) p2;
                UiComposerImpl composer0 = (UiComposerImpl) composer;
                // The low two change bits feed shouldExecute; when it refuses, the branch skips
                // straight to the group end instead of emitting anything.
                if (composer0.shouldExecute(changed0 & 1, (changed0 & 3) != 2))
                {
                    ProgressController scrollPosition = RowLayout.rememberPosition(composer0);
                    // Reads the current Configuration from the composition locals to size the
                    // list.
                    Configuration config = (Configuration) composer0.consume(AndroidCompositionLocals_androidKt.a);
                    // Caps the list at 45% of the screen height: an 800 dp screen gives 360 dp.
                    float scrollMaxHeightDp = config.screenHeightDp * 0.45f;

                    // Remembers a float holder across recompositions, created once at 0 when the
                    // slot is still empty; the positioning callback and the scrollbar painter both
                    // receive it.
                    Object stepListContentScrollMaxHeightPx0 = composer0.rememberedValue();
                    EmptyMarker empty = ComposerConstants.EMPTY;
                    if (stepListContentScrollMaxHeightPx0 == empty)
                    {
                        stepListContentScrollMaxHeightPx0 = new MutableFloatHolder(0f);
                        composer0.updateRememberedValue(stepListContentScrollMaxHeightPx0);
                    }
                    FloatStateHolder stepListContentScrollMaxHeightPx = (FloatStateHolder) stepListContentScrollMaxHeightPx0;

                    // Lets the outer box's height range from 0 up to the cap, so a short list
                    // shrinks and a long one stops at the cap.
                    UiModifier consoleContent = SizeModifiers.heightRange(modifier0, 0f, scrollMaxHeightDp, 1);
                    LayoutPolicy measurePolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                    int hashCode0 = Long.hashCode(composer0.compositeKeyHash);
                    CompositionRef locals0 = composer0.currentCompositionLocalScope();
                    UiModifier modifier20 = ComposeSupport.materialize(composer0, consoleContent);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposableNodeFactory factory = ComposeNodeFunctions.CONSTRUCTOR;
                    // Emits the layout node: a new node is created while inserting, otherwise the
                    // existing one is reused, and its measure policy, locals, key hash, attach
                    // hook and modifier are then set in that order.
                    composer0.startNode();
                    if (composer0.inserting)
                    {
                        composer0.createNode(factory);
                    }
                    else
                    {
                        composer0.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeFunctions.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer0, setMeasurePolicy, measurePolicy);
                    NodeSetter setLocals = ComposeNodeFunctions.SET_LOCALS;
                    NodeUpdater.set(composer0, setLocals, locals0);
                    Integer u10 = hashCode0;
                    NodeSetter setKeyHash = ComposeNodeFunctions.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer0, u10, setKeyHash);
                    NodeAction onAttach = ComposeNodeFunctions.ON_ATTACH;
                    NodeUpdater.attach(composer0, onAttach);
                    NodeSetter setModifier = ComposeNodeFunctions.SET_MODIFIER;
                    NodeUpdater.set(composer0, setModifier, modifier20);
                    // Box scope used further down to align the scrollbar to the box's end edge.
                    Alignments boxScope = Alignments.BOX_SCOPE;

                    // Remembered positioning callback built on the height holder, created only
                    // when the slot is empty, so later passes reuse the same instance.
                    Object gg0 = composer0.rememberedValue();
                    if (gg0 == empty)
                    {
                        gg0 = new HeightCapture(stepListContentScrollMaxHeightPx, 1);
                        composer0.updateRememberedValue(gg0);
                    }

                    // The inner column reports its position through that callback, scrolls with
                    // the remembered position and adds 10 of side padding.
                    UiModifier consoleTextContent = PaddingModifiers.paddingSides(RowLayout.scrollable(LayoutCallbacks.onPositioned(modifier0, (ValueMapper) gg0), scrollPosition), 0f, 0f, 10f, 0f, 11);
                    // Spaces the cards 8 apart in the column.
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(8f, true, new AlignmentSelector(2)), Alignments.START, composer0, 6);
                    int hashCode1 = Long.hashCode(composer0.compositeKeyHash);
                    CompositionRef locals1 = composer0.currentCompositionLocalScope();
                    UiModifier modifier30 = ComposeSupport.materialize(composer0, consoleTextContent);
                    // Second node, nested inside the box, holds the column; it repeats the same
                    // create-or-reuse sequence.
                    composer0.startNode();
                    if (composer0.inserting)
                    {
                        composer0.createNode(factory);
                    }
                    else
                    {
                        composer0.useNode();
                    }

                    NodeUpdater.set(composer0, setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer0, setLocals, locals1);
                    BitFlags.updateKeyHash(hashCode1, composer0, setKeyHash, composer0, onAttach);
                    NodeUpdater.set(composer0, setModifier, modifier30);
                    // Groups the card loop under a fixed key.
                    composer0.startReplaceableGroup(-965912369);
                    // Each item must be a ConsoleEntry; it becomes a full-width card with
                    // 12-radius corners in the theme card colour, whose click handler comes from
                    // the step and whose content is a kind-2 instance sharing tint.
                    for (Object item : steps)
                    {
                        ConsoleEntry step = (ConsoleEntry) item;
                        ClickableCard.card(step.onClick, SizeModifiers.fillWidth(modifier0, 1f), false, RoundedShapes.of(12f), ((AppColors) composer0.consume(LocalAppColors.KEY)).cardColor, 0L, 0f, null, null, ComposableSupport.lambda(-1510004824, new StepListContent(step, tint, 2), composer0), composer0, 14155824, 804);
                    }

                    // Closes the loop group, then the column node.
                    composer0.endGroup(false);
                    composer0.endGroup(true);

                    // The scrollbar appears only when the list can scroll and a positive height
                    // has been captured; while the holder is still 0, no bar shows.
                    if (scrollPosition.maxValue.intValue() > 0 && ((MutableFloatHolder) stepListContentScrollMaxHeightPx).current() > 0f)
                    {
                        composer0.startReplaceableGroup(379040932);
                        // Aligns the bar to the box's centre-end edge, fills its height and pads
                        // it by 2 on one axis.
                        UiModifier scrollbar = PaddingModifiers.paddingAxesDefault(boxScope.align(modifier0, Alignments.CENTER_END).then(SizeModifiers.FILL_HEIGHT), 0f, 2f, 1);

                        // The painter is rebuilt when the scroll position or tint changes; the
                        // non-short-circuit | makes the composer record both changed() calls.
                        boolean changed5 = composer0.changed(scrollPosition) | composer0.changed(tint);
                        Object painter0 = composer0.rememberedValue();
                        if (changed5 || painter0 == empty)
                        {
                            ScrollbarPainter painter = new ScrollbarPainter(scrollPosition, tint, stepListContentScrollMaxHeightPx, 1);
                            composer0.updateRememberedValue(painter);
                            painter0 = painter;
                        }

                        DrawingSurface.canvas(scrollbar, (ValueMapper) painter0, composer0, 0);
                        composer0.endGroup(false);
                    }
                    else
                    {
                        // An empty group with its own key stands in when no bar is drawn.
                        composer0.startReplaceableGroup(380570844);
                        composer0.endGroup(false);
                    }

                    // Closes the outer box node.
                    composer0.endGroup(true);
                    return result;
                }
                composer0.skipToGroupEnd();
                return result;
            }

            case 1:
            {
                UiModifier listCheckboxPadded = (UiModifier) payload;
                UiComposer composer = (UiComposer) p1;
                int changed1 = (Integer) p2;
                UiComposerImpl composer1 = (UiComposerImpl) composer;
                if (composer1.shouldExecute(changed1 & 1, (changed1 & 3) != 2))
                {
                    // Both packed halves are NaN when no size is given
                    if (tint != 9205357640488583168L)
                    {
                        // With a packed size, the spinner sits centred in a box at least that wide
                        // and tall.
                        composer1.startReplaceableGroup(-1244013944);
                        // Unpacks the width and height halves from tint as the minimum size.
                        UiModifier listCheckbox = SizeModifiers.minimumSize(listCheckboxPadded, PackedSize.width(tint), PackedSize.height(tint), 0f, 0f, 12);

                        LayoutPolicy measurePolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
                        int hashCode = Long.hashCode(composer1.compositeKeyHash);
                        CompositionRef locals = composer1.currentCompositionLocalScope();
                        UiModifier modifier2 = ComposeSupport.materialize(composer1, listCheckbox);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        ComposableNodeFactory factory = ComposeNodeFunctions.CONSTRUCTOR;
                        composer1.startNode();
                        if (composer1.inserting)
                        {
                            composer1.createNode(factory);
                        }
                        else
                        {
                            composer1.useNode();
                        }

                        Integer u7 = hashCode;
                        NodeUpdater.set(composer1, ComposeNodeFunctions.SET_MEASURE_POLICY, measurePolicy);
                        NodeUpdater.set(composer1, ComposeNodeFunctions.SET_LOCALS, locals);
                        NodeUpdater.setKeyHash(composer1, u7, ComposeNodeFunctions.SET_KEY_HASH);
                        NodeUpdater.attach(composer1, ComposeNodeFunctions.ON_ATTACH);
                        NodeUpdater.set(composer1, ComposeNodeFunctions.SET_MODIFIER, modifier2);
                        ProgressIndicators.spinner(0, 1, composer1, null);
                        // Closes the box node, then the replaceable group.
                        composer1.endGroup(true);
                        composer1.endGroup(false);
                    }
                    else
                    {
                        composer1.startReplaceableGroup(-1243644858);
                        // Without a size, the spinner takes the padded modifier directly.
                        ProgressIndicators.spinner(0, 0, composer1, listCheckboxPadded);
                        composer1.endGroup(false);
                    }
                }
                else
                {
                    composer1.skipToGroupEnd();
                }
                return result;
            }

            case 2:
            {
                ConsoleEntry step0 = (ConsoleEntry) payload;
                // Detail text is read first; an empty string skips the detail line below.
                String body = step0.detail;
                UiComposer composer = (UiComposer) p1;
                int changed2 = (Integer) p2;
                UiComposerImpl composer2 = (UiComposerImpl) composer;
                if (composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2))
                {
                    // Full-width row padded by 12 on both axes.
                    UiModifier stepRow = PaddingModifiers.paddingAxes(SizeModifiers.fillWidth(modifier0, 1f), 12f, 12f);
                    VerticalAlignment stepRowVerticalAlignment = Alignments.CENTER_VERTICALLY;
                    // Row items are centred vertically.
                    RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, stepRowVerticalAlignment, composer2, 48);
                    int hashCode2 = Long.hashCode(composer2.compositeKeyHash);
                    CompositionRef locals2 = composer2.currentCompositionLocalScope();
                    UiModifier modifier5 = ComposeSupport.materialize(composer2, stepRow);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposableNodeFactory factory = ComposeNodeFunctions.CONSTRUCTOR;
                    composer2.startNode();
                    if (composer2.inserting)
                    {
                        composer2.createNode(factory);
                    }
                    else
                    {
                        composer2.useNode();
                    }

                    NodeSetter setMeasurePolicy = ComposeNodeFunctions.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer2, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocals = ComposeNodeFunctions.SET_LOCALS;
                    NodeUpdater.set(composer2, setLocals, locals2);
                    Integer u11 = hashCode2;
                    NodeSetter setKeyHash = ComposeNodeFunctions.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer2, u11, setKeyHash);
                    NodeAction onAttach = ComposeNodeFunctions.ON_ATTACH;
                    NodeUpdater.attach(composer2, onAttach);
                    NodeSetter setModifier = ComposeNodeFunctions.SET_MODIFIER;
                    NodeUpdater.set(composer2, setModifier, modifier5);
                    // The dark icon is drawn on a light theme
                    boolean lightTheme = !ComposeSupport.isDarkTheme(composer2);
                    int res = lightTheme ? R.drawable.ic_console_ps5_dark : R.drawable.ic_console_ps5;
                    // The 48-square icon scales its image to fit.
                    ImageComposables.image(ResourcePainters.painter(res, composer2), null, SizeModifiers.square(modifier0, 48f), null, ContentScales.FIT, 0f, null, composer2, 25016, 104);
                    // Leaves a 12 gap between the icon and the text column.
                    ComposeHelpers.spacer(composer2, SizeModifiers.width(modifier0, 12f));

                    // Weight 1 with fill set lets the text column take the rest of the row width.
                    WeightModifier rowContentModifier = new WeightModifier(1f, true);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, Alignments.START, composer2, 0);
                    int hashCode3 = Long.hashCode(composer2.compositeKeyHash);
                    CompositionRef locals3 = composer2.currentCompositionLocalScope();
                    UiModifier rowContent = ComposeSupport.materialize(composer2, rowContentModifier);
                    composer2.startNode();
                    if (composer2.inserting)
                    {
                        composer2.createNode(factory);
                    }
                    else
                    {
                        composer2.useNode();
                    }

                    NodeUpdater.set(composer2, setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer2, setLocals, locals3);
                    BitFlags.updateKeyHash(hashCode3, composer2, setKeyHash, composer2, onAttach);
                    NodeUpdater.set(composer2, setModifier, rowContent);

                    String title = step0.title;
                    CompositionKey typographyKey = LocalAppTypography.KEY;
                    TextAppearance titleStyle = ((AppTypography) composer2.consume(typographyKey)).titleStyle;

                    long textColor = this.tint;
                    // The title is drawn in the title style and in tint as given.
                    TextComposables.text(title, null, textColor, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer2, 0, 24960, 110586);
                    if (body.length() == 0)
                    {
                        composer2.startReplaceableGroup(-1587344480);
                        composer2.endGroup(false);
                    }
                    else
                    {
                        composer2.startReplaceableGroup(-1587818594);
                        TextAppearance detailStyle = ((AppTypography) composer2.consume(typographyKey)).detailStyle;
                        // The detail uses the same colour at 70% alpha in the detail style; opaque
                        // white, for example, becomes 70% white.
                        TextComposables.text(body, null, ColorValues.withAlpha(textColor, 0.7f), 0L, null, 0L, null, 0L, 2, false, 1, 0, detailStyle, composer2, 0, 24960, 110586);
                        composer2.endGroup(false);
                    }

                    // Closes the column, then the row.
                    composer2.endGroup(true);
                    composer2.endGroup(true);
                }
                else
                {
                    composer2.skipToGroupEnd();
                }
                return result;
            }

            case 3:
            {
                Integer textRes = (Integer) payload;
                UiComposer composer = (UiComposer) p1;
                int changed3 = (Integer) p2;
                UiComposerImpl composer3 = (UiComposerImpl) composer;
                if (composer3.shouldExecute(changed3 & 1, (changed3 & 3) != 2))
                {
                    // Resolves the resource id through the composer and draws the text in tint
                    // with the default style.
                    TextComposables.text(StringResources.get(textRes, composer3), null, tint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262138);
                }
                else
                {
                    composer3.skipToGroupEnd();
                }
                return result;
            }

            case 4:
            {
                ActionItem entry = (ActionItem) payload;
                UiComposer composer = (UiComposer) p1;
                int changed4 = (Integer) p2;
                UiComposerImpl composer4 = (UiComposerImpl) composer;
                if (composer4.shouldExecute(changed4 & 1, (changed4 & 3) != 2))
                {
                    // The full-width outer box layers an optional background behind the action
                    // row.
                    UiModifier actionRow = SizeModifiers.fillWidth(modifier0, 1f);
                    LayoutPolicy measurePolicy3 = BoxLayout.measurePolicy(Alignments.TOP_START, false);
                    int hashCode2 = Long.hashCode(composer4.compositeKeyHash);
                    CompositionRef locals2 = composer4.currentCompositionLocalScope();
                    UiModifier modifier11 = ComposeSupport.materialize(composer4, actionRow);
                    ComposeNodeCompanion.INSTANCE.getClass();
                    ComposableNodeFactory factory = ComposeNodeFunctions.CONSTRUCTOR;
                    composer4.startNode();
                    if (composer4.inserting)
                    {
                        composer4.createNode(factory);
                    }
                    else
                    {
                        composer4.useNode();
                    }

                    NodeSetter setMeasurePolicy = ComposeNodeFunctions.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer4, setMeasurePolicy, measurePolicy3);
                    NodeSetter setLocals = ComposeNodeFunctions.SET_LOCALS;
                    NodeUpdater.set(composer4, setLocals, locals2);
                    Integer u5 = hashCode2;
                    NodeSetter setKeyHash = ComposeNodeFunctions.SET_KEY_HASH;
                    NodeUpdater.setKeyHash(composer4, u5, setKeyHash);
                    NodeAction onAttach = ComposeNodeFunctions.ON_ATTACH;
                    NodeUpdater.attach(composer4, onAttach);
                    NodeSetter setModifier = ComposeNodeFunctions.SET_MODIFIER;
                    NodeUpdater.set(composer4, setModifier, modifier11);
                    Alignments boxScope = Alignments.BOX_SCOPE;

                    long cardBackground = tint;
                    // An unspecified tint draws no background; any other colour fills the parent
                    // size with the default shape.
                    if (!ColorValues.same(cardBackground, ColorValues.UNSPECIFIED))
                    {
                        composer4.startReplaceableGroup(-792731567);
                        BoxLayout.box(ComposableSupport.background(boxScope.matchParentSize(), cardBackground, BasicShapes.DEFAULT), composer4, 0);
                        composer4.endGroup(false);
                    }
                    else
                    {
                        composer4.startReplaceableGroup(-792530718);
                        composer4.endGroup(false);
                    }

                    // The row is padded 12 and 10 on its two axes, with items 12 apart and centred
                    // vertically.
                    UiModifier actionCard = PaddingModifiers.paddingAxes(SizeModifiers.fillWidth(modifier0, 1f), 12f, 10f);
                    VerticalAlignment actionCardVerticalAlignment = Alignments.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = RowPolicies.measurePolicy(new SpacedArrangement(12f, true, new AlignmentSelector(2)), actionCardVerticalAlignment, composer4, 54);
                    int hashCode4 = Long.hashCode(composer4.compositeKeyHash);
                    CompositionRef locals4 = composer4.currentCompositionLocalScope();
                    UiModifier modifier22 = ComposeSupport.materialize(composer4, actionCard);
                    composer4.startNode();
                    if (composer4.inserting)
                    {
                        composer4.createNode(factory);
                    }
                    else
                    {
                        composer4.useNode();
                    }

                    NodeUpdater.set(composer4, setMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer4, setLocals, locals4);
                    BitFlags.updateKeyHash(hashCode4, composer4, setKeyHash, composer4, onAttach);
                    NodeUpdater.set(composer4, setModifier, modifier22);

                    CompositionKey colorsKey = LocalAppColors.KEY;
                    long contentColor = ((AppColors) composer4.consume(colorsKey)).contentColor;
                    // A resource icon wins; the vector icon is used only when iconRes is null, and
                    // it must then be non-null or getClass throws.
                    if (entry.iconRes != null)
                    {
                        composer4.startReplaceableGroup(-1273478416);
                        // The resource icon is tinted with the theme content colour through a
                        // filter.
                        ImageComposables.image(ResourcePainters.painter(entry.iconRes, composer4), null, SizeModifiers.square(modifier0, 24f), null, null, 0f, new TintFilter(5, contentColor), composer4, 440, 56);
                        composer4.endGroup(false);
                    }
                    else
                    {
                        composer4.startReplaceableGroup(-1273166339);
                        VectorIcon glyphIcon = entry.vectorIcon;
                        glyphIcon.getClass();
                        IconComposables.icon(glyphIcon, null, SizeModifiers.square(modifier0, 24f), contentColor, composer4, 432, 0);
                        composer4.endGroup(false);
                    }

                    String actionText = entry.label;
                    TextAppearance bodyTextStyle = ((AppTypography) composer4.consume(LocalAppTypography.KEY)).labelStyle;
                    // The label uses the label style and the theme content colour, not tint.
                    TextComposables.text(actionText, null, ((AppColors) composer4.consume(colorsKey)).contentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyTextStyle, composer4, 0, 0, 131066);
                    // Closes the row, then the outer box.
                    composer4.endGroup(true);
                    composer4.endGroup(true);
                }
                else
                {
                    composer4.skipToGroupEnd();
                }
                return result;
            }

            default:
            {
                BinaryFunction content = (BinaryFunction) payload;
                UiComposer composer5 = (UiComposer) p1;
                ((Integer) p2).getClass();
                // Provides tint as the content colour to the nested lambda, passing fresh change
                // flags built from 1.
                ContentColorProvider.provide(tint, content, composer5, ComposeHelpers.changedFlags(1));
                return result;
            }
        }
    }

    /**
     * Same fields as the next constructor but with a different argument order; kind is stored as
     * given.
     */
    public StepListContent(long tint, Object payload, int kind)
    {
        this.kind = kind;
        this.tint = tint;
        this.payload = payload;
    }

    public StepListContent(Object payload, long tint, int kind)
    {
        this.kind = kind;
        this.payload = payload;
        this.tint = tint;
    }
}
