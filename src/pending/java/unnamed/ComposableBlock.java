/*
 * Composable function object invoked with a composer and a changed value; variant picks what it
 * renders. Variants 0 and 2 to 5 hand isExpanded and the primary and secondary values to helper
 * composables. Variant 1 emits an 8 dp spacer and then a layout node. Inside that node, the
 * primary button appears only when isExpanded is set, and the secondary button always appears.
 * Every path returns ec6.a.
 */
package unnamed;

public final class ComposableBlock implements BinaryFunction {
    public final int variant;
    public final boolean isExpanded;
    public final ts1 primary;
    public final ts1 secondary;

    /**
     * The explicit variant chooses the branch in invoke.
     */
    public ComposableBlock(boolean isExpanded, ts1 primaryContent, ts1 secondaryContent, int flags,
                           int variant) {
        this.variant = variant;
        this.isExpanded = isExpanded;
        this.primary = primaryContent;
        this.secondary = secondaryContent;
    }

    /**
     * This constructor always selects variant 1, the inline layout branch.
     */
    public ComposableBlock(ts1 primaryContent, ts1 secondaryContent,
                           boolean isExpanded) {
        this.variant = 1;
        this.isExpanded = isExpanded;
        this.primary = primaryContent;
        this.secondary = secondaryContent;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (variant) {
            case 0:
                bi0 c = (bi0) composerObj;
                ((Number) changedObj).intValue();
                wa6.h(isExpanded, primary, secondary, c,
                        ComposableKt.changedFlags(7));
                return ec6.a;

            case 1:
                bi0 expandedComposer = (bi0) composerObj;
                int changed = (Integer) changedObj;
                hi0 impl = (hi0) expandedComposer;
                // changed & 1 and whether the two low bits differ from 2 are passed to impl.T. For
                // example, changed 2 gives 0 and false, and changed 3 gives 1 and true. When the
                // result is false, only impl.W runs.
                if (impl.T(changed & 1, (changed & 3) != 2)) {
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    ComposableKt.spacer(impl,
                            OffsetModifier.height(modifier, 8.0f));
                    ts1 contentPrimary = this.primary;
                    ts1 contentSecondary = this.secondary;
                    boolean expanded = this.isExpanded;
                    ScrollState2 scrollState = RememberScroll
                            .rememberScrollState(new nt(8.0f, true,
                                    new RippleConfig(2)),
                                    AlignmentHolder.CENTER, impl, 6);
                    // Long.hashCode folds the high and low 32 bits of the long together with XOR
                    // to give an int key.
                    int key = Long.hashCode(impl.T);
                    gu3 localMap = impl.l();
                    Modifier2 chain = BlendModeMapper.wrapModifier(impl, modifier);
                    ComposeNodeHolder.nodes.getClass();
                    ComposableNodeFactory constructor = ComposeNodeFunctions.CONSTRUCTOR;
                    impl.h0();
                    // The branch on impl.S chooses between impl.k with the node constructor and
                    // impl.r0. Either way the same updates follow in fixed order: scroll state,
                    // locals, key hash, side effect, then the modifier.
                    if (impl.S) {
                        impl.k(constructor);
                    } else {
                        impl.r0();
                    }
                    ComposeUiHelpers.updateIfChanged(impl,
                            ComposeNodeFunctions.SET_SCROLL_STATE, scrollState);
                    ComposeUiHelpers.updateIfChanged(impl,
                            ComposeNodeFunctions.SET_LOCALS, localMap);
                    ComposeUiHelpers.updateScopeIfActive(impl, key,
                            ComposeNodeFunctions.SET_KEY_HASH);
                    ComposeUiHelpers.runLaunchedEffect(impl,
                            ComposeNodeFunctions.SET_SIDE_EFFECT);
                    ComposeUiHelpers.updateIfChanged(impl,
                            ComposeNodeFunctions.SET_MODIFIER, chain);
                    // Both branches call d0 with distinct constant keys followed by p(false), so
                    // the sequence of calls stays symmetric whether or not the primary button is
                    // emitted.
                    if (expanded) {
                        impl.d0(-1526155750);
                        of0 primaryButton = AccountIds.CONTENT_PRIMARY;
                        BlendModeMapper.primaryButton(contentPrimary, null, false, null,
                                null, null, null, null, primaryButton, impl, 805306368, 510);
                        impl.p(false);
                    } else {
                        impl.d0(-1526031781);
                        impl.p(false);
                    }
                    of0 secondaryButton = AccountIds.CONTENT_SECONDARY;
                    BlendModeMapper.secondaryButton(contentSecondary, null, false, null, null, null, null,
                            secondaryButton, impl, 805306368, 510);
                    impl.p(true);
                } else {
                    impl.W();
                }
                return ec6.a;

            // Variants 2 and 3 behave the same, as do 4 and default; any other value, including a
            // negative one, takes the default path.
            case 2:
                bi0 cb = (bi0) composerObj;
                ((Number) changedObj).intValue();
                UiHelpers.ConditionalContent(isExpanded, primary, secondary, cb,
                        ComposableKt.changedFlags(49));
                return ec6.a;

            case 3:
                bi0 dc = (bi0) composerObj;
                ((Number) changedObj).intValue();
                UiHelpers.ConditionalContent(isExpanded, primary, secondary, dc,
                        ComposableKt.changedFlags(49));
                return ec6.a;

            case 4:
                bi0 ec = (bi0) composerObj;
                ((Number) changedObj).intValue();
                ComposeUiHelpers.AnimatedVisibilityBlock(isExpanded, primary, secondary, ec,
                        ComposableKt.changedFlags(49));
                return ec6.a;

            default:
                bi0 fc = (bi0) composerObj;
                ((Number) changedObj).intValue();
                ComposeUiHelpers.AnimatedVisibilityBlock(isExpanded, primary, secondary, fc,
                        ComposableKt.changedFlags(49));
                return ec6.a;
        }
    }
}
