/*
 * Two-argument callback with two variants that share the onNo, onYes and host fields. Variant 0
 * emits a card through ComposableEmptyCard.a whose content is a new variant-1 instance built from
 * the same fields. Variant 1 opens a column with the resetSettings title and hint strings, then a
 * row with two i06.b calls bound to onNo and onYes and labelled with the no and yes strings. Each
 * variant emits only when T returns true and calls W otherwise.
 */
package unnamed;

import psplay.grill.com.R;

public final class ResetSettingsContent implements BinaryFunction {
    public final int variant;
    public final ts1 onNo;
    public final ActionHandler host;
    public final ts1 onYes;

    /**
     * Unlike PlayModeContent, the variant is passed in; variant 0 builds its own variant-1
     * instance.
     */
    public ResetSettingsContent(ts1 onNo, ActionHandler host, ts1 onYes, int variant) {
        this.variant = variant;
        this.onNo = onNo;
        this.host = host;
        this.onYes = onYes;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        ec6 unit = ec6.a;
        boolean changed = false;
        ActionHandler host = this.host;
        switch (variant) {
            case 0:
                bi0 cardComposer = (bi0) composerArg;
                int cardFlags = (Integer) flagsArg;
                // changed is true unless the low two bits equal 2; bit 0 goes to T as the force
                // flag.
                if ((cardFlags & 3) != 2) {
                    changed = true;
                }
                int cardForce = cardFlags & 1;
                hi0 cardImpl = (hi0) cardComposer;
                if (cardImpl.T(cardForce, changed)) {
                    UiModifier cardModifier = BaseAction.size(h75.d(ModifierCompanion.INSTANCE, 0.5f), 24.0f);
                    float spacing = DimensionTokens.value;
                    // The variant-1 instance is wrapped by ji2.J under a fixed integer key and
                    // passed as the card's last content argument.
                    ComposableEmptyCard.a(cardModifier, ar4.a(18.0f), ((AppTypography) cardImpl.j(qd0.a)).G, 0L, 6.0f, 8.0f, null, ji2.J(2014864666, new ResetSettingsContent(this.onNo, host, this.onYes, 1), cardImpl), cardImpl, 12804102, 72);
                } else {
                    cardImpl.W();
                }
                return unit;
            default:
                bi0 contentComposer = (bi0) composerArg;
                int contentFlags = (Integer) flagsArg;
                if ((contentFlags & 3) != 2) {
                    changed = true;
                }
                int contentForce = contentFlags & 1;
                hi0 contentImpl = (hi0) contentComposer;
                if (contentImpl.T(contentForce, changed)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    UiModifier padded = BaseAction.size(modifierCompanion, 24.0f);
                    PainterState painterState = be0.a(AccountIds.verticalArrangement, JobKey.I, contentImpl, 0);
                    int compoundKeyHash = Long.hashCode(contentImpl.T);
                    gu3 currentCompositionLocalScope = contentImpl.l();
                    UiModifier materialized = va.N(contentImpl, padded);
                    ComposeNodeCompanion.d.getClass();
                    NodeFactory layoutNodeFactory = ComposeNodeFunctions.b;
                    // The first h0 opens the outer column node, created with k from the factory
                    // when S is set.
                    contentImpl.h0();
                    if (contentImpl.S) {
                        contentImpl.k(layoutNodeFactory);
                    } else {
                        contentImpl.r0();
                    }
                    // Writes the measure value, local scope, key hash and modifier into the column
                    // node.
                    i06.i(contentImpl, ComposeNodeFunctions.f, painterState);
                    i06.i(contentImpl, ComposeNodeFunctions.e, currentCompositionLocalScope);
                    i06.f(contentImpl, compoundKeyHash, ComposeNodeFunctions.g);
                    i06.h(contentImpl, ComposeNodeFunctions.h);
                    i06.i(contentImpl, ComposeNodeFunctions.d, materialized);
                    String title = ComposeUiUtils.I(R.string.resetSettings, contentImpl);
                    vt5 textStyle = ((ThemeColors) contentImpl.j(ThemeColors2.a)).f;
                    ColorKey colorKey = qd0.a;
                    // The title takes style f from ThemeColors and color q from AppTypography.
                    ys5.b(title, null, ((AppTypography) contentImpl.j(colorKey)).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, contentImpl, 0, 0, 131066);
                    String hint = ComposeUiUtils.I(R.string.resetSettingsHint, contentImpl);
                    vt5 textStyle2 = ((ThemeColors) contentImpl.j(ThemeColors2.a)).j;
                    long hintColor = ((AppTypography) contentImpl.j(colorKey)).s;
                    // The hint takes a modifier from BaseAction.B, color s and style j.
                    ys5.b(hint, BaseAction.B(modifierCompanion, 0.0f, 12.0f, 0.0f, 20.0f, 5), hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, contentImpl, 48, 0, 131064);
                    UiModifier fullWidth = h75.d(modifierCompanion, 1.0f);
                    HorizontalAlignment alignment = JobKey.K;
                    // The row's measure policy combines a 12-unit RippleConfig with an
                    // AlignmentAdapter over JobKey.K.
                    RowPolicy measurePolicy = lr4.a(new RippleConfig(12.0f, true, new AlignmentAdapter(alignment, 3)), JobKey.C, contentImpl, 6);
                    int compoundKeyHash2 = Long.hashCode(contentImpl.T);
                    gu3 currentCompositionLocalScope2 = contentImpl.l();
                    UiModifier rowModifier = va.N(contentImpl, fullWidth);
                    // A second node is opened for the row inside the column, using the same
                    // layoutNodeFactory.
                    contentImpl.h0();
                    if (contentImpl.S) {
                        contentImpl.k(layoutNodeFactory);
                    } else {
                        contentImpl.r0();
                    }
                    i06.i(contentImpl, ComposeNodeFunctions.f, measurePolicy);
                    i06.i(contentImpl, ComposeNodeFunctions.e, currentCompositionLocalScope2);
                    // BitFlags.p sets both the key hash and the h setter in one call, where the
                    // column used i06.f and i06.h separately.
                    BitFlags.p(compoundKeyHash2, contentImpl, ComposeNodeFunctions.g, contentImpl, ComposeNodeFunctions.h);
                    i06.i(contentImpl, ComposeNodeFunctions.d, rowModifier);
                    String noLabel = ComposeUiUtils.I(R.string.no, contentImpl);
                    // The no action gets a modifier linked to host; the yes action gets none and
                    // passes true as the last argument.
                    i06.b(0, 8, contentImpl, this.onNo, ActionBar2.K(modifierCompanion, host), noLabel, false);
                    i06.b(3072, 4, contentImpl, this.onYes, null, ComposeUiUtils.I(R.string.yes, contentImpl), true);
                    // The two p(true) calls close the row and then the column, matching the two h0
                    // calls.
                    contentImpl.p(true);
                    contentImpl.p(true);
                } else {
                    contentImpl.W();
                }
                return unit;
        }
    }
}
