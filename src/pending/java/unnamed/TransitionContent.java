/*
 * Composes clickable, animated content supplied by the caller, as a lambda that takes the content,
 * the composer and change flags. The item counts as current when from equals to. Two animated
 * floats are seeded from that flag and driven by two effects keyed on it, then passed to
 * SharedUiUtils.graphicsScaledModifier. The code then emits a layout node with a top-start measure
 * policy directly through the composer and composes the content inside that node.
 */
package unnamed;

public final class TransitionContent implements TripleArgFunction {

    /**
     * from and to are compared with UiComposables.equalsNullSafe, and equal means current.
     */
    public final TransitionState from;
    public final TransitionState to;
    /**
     * Captured together with from in the remembered TransitionAction that the first effect
     * receives.
     */
    public final ItemHolder anchor;
    /**
     * Captured by the remembered click listener, which is rebuilt whenever the label changes.
     */
    public final String label;

    public TransitionContent(TransitionState from, TransitionState to, ItemHolder anchor, String label) {
        this.from = from;
        this.to = to;
        this.anchor = anchor;
        this.label = label;
    }

  @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TransitionState state;
        BinaryFunction binaryFunction = (BinaryFunction) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();

        // Fills in the content lambda's change bits only when the caller sent none: 4 for a
        // different instance, 2 for the same one.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changedInstance(binaryFunction) ? 4 : 2;
        }
        boolean shouldRun = (intValue & 0x13) != 18;
        int skipFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(skipFlag, shouldRun)) {

            state = this.from;
            boolean isCurrent = UiComposables.equalsNullSafe(state, this.to);
            AnimationSpec rememberSpec = ComposeHelpersKt.rememberSpec(EffectSpecs.FastEffects, composerImpl);

            boolean changedFrom = composerImpl.changed(state);
            ItemHolder itemHolder = this.anchor;
            boolean changedAnchor = composerImpl.changedInstance(itemHolder);
            Object r14 = composerImpl.rememberedValue();
            Object r15 = ComposerConstants.Empty;
            // Rebuilding on a change to from or anchor keeps the action captured by FadeAnimation
            // matched to the current pair.
            if (changedFrom || changedAnchor || r14 == r15) {
                TransitionAction ownerRef = new TransitionAction(13, state, itemHolder);

                composerImpl.updateRememberedValue(ownerRef);

                r14 = ownerRef;
            }
            Function0 function0 = (Function0) r14;
            Object r0 = composerImpl.rememberedValue();
            // The first value starts at 0 for a current item and at 1 otherwise. It is created
            // once, so later flips of isCurrent reach it only through the effect.
            if (r0 == r15) {
                r0 = Dimens.animatableOf(!isCurrent ? 1.0f : 0.0f);
                composerImpl.updateRememberedValue(r0);
            }
            AnimatableFloat animationState = (AnimatableFloat) r0;

            boolean changedFade = composerImpl.changedInstance(animationState) | composerImpl.changed(isCurrent) | composerImpl.changedInstance(rememberSpec) | composerImpl.changed(function0);
            Object r10 = composerImpl.rememberedValue();
            if (changedFade || r10 == r15) {
                FadeAnimation fadeAnimation = new FadeAnimation(animationState, isCurrent, rememberSpec, function0, null);
                composerImpl.updateRememberedValue(fadeAnimation);
                r10 = fadeAnimation;
            }

            // Called with isCurrent as its key argument, alongside the remembered block.
            AlignmentBias.effectWithKey(composerImpl, (BinaryFunction) r10, Boolean.valueOf(isCurrent));

            AnimationValueState alphaState = animationState.state;

            AnimationSpec rememberSpec2 = ComposeHelpersKt.rememberSpec(EffectSpecs.FastSpatial, composerImpl);
            Object r19 = composerImpl.rememberedValue();
            if (r19 == r15) {

                // The second value starts at 0.8 for a current item and at 1 otherwise.
                r19 = Dimens.animatableOf(isCurrent ? 0.8f : 1.0f);
                composerImpl.updateRememberedValue(r19);
            }
            AnimatableFloat animationState2 = (AnimatableFloat) r19;
            boolean changedScale = composerImpl.changedInstance(animationState2) | composerImpl.changed(isCurrent) | composerImpl.changedInstance(rememberSpec2);
            Object r20 = composerImpl.rememberedValue();
            if (changedScale || r20 == r15) {
                r20 = new AnimateScaleContinuation(animationState2, isCurrent, rememberSpec2, null);
                composerImpl.updateRememberedValue(r20);
            }
            AlignmentBias.effectWithKey(composerImpl, (BinaryFunction) r20, Boolean.valueOf(isCurrent));
            AnimationValueState scaleState = animationState2.state;
            // The second animated value is passed twice and the first once to
            // graphicsScaledModifier.
            float floatValue = ((Number) scaleState.valueState.getValue()).floatValue();
            float floatValue2 = ((Number) scaleState.valueState.getValue()).floatValue();
            float floatValue3 = ((Number) alphaState.valueState.getValue()).floatValue();
            UiModifier baseModifier = ModifierCompanion.Instance;

            UiModifier scaledModifier = SharedUiUtils.graphicsScaledModifier(baseModifier, floatValue, floatValue2, floatValue3, 0.0f, null, 131064);
            // The click listener captures isCurrent, label and from, and is rebuilt when any of
            // them changes.
            boolean changedClick = composerImpl.changed(isCurrent) | composerImpl.changed(state);
            String str = this.label;
            boolean changedLabel = changedClick | composerImpl.changed(str);
            Object r23 = composerImpl.rememberedValue();
            if (changedLabel || r23 == r15) {
               ActionLambda modifierClickListener = new ActionLambda(isCurrent, str, state, 4);
                composerImpl.updateRememberedValue(modifierClickListener);
                r23 = modifierClickListener;
            }
            UiModifier clickableModifier = ModifierTransforms.applyModifier(scaledModifier, false, (ValueMapper) r23);
            MeasurePolicy measurePolicyBox = BoxAlignment.measurePolicy(AlignmentHolder.TopStart, false);
            int compositeKeyHash = AppUtils.getComposerHashCode(composerImpl);
            CompositionLocalScope compositionLocalMap = composerImpl.currentCompositionLocalScope();
            UiModifier materializedModifier = BlendModeMapper.materializeModifier(composerImpl, clickableModifier);

            ComposeNodeHolder.nodes.getClass();
            NodeFactory nodeFactory = ComposeNodeFunctions.constructor;
            // A new node is created from the factory while inserting; otherwise the existing node
            // is reused. startNode must be matched by end(true) below.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Each property is written only when it differs from the stored value.
            ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.setMeasurePolicy, measurePolicyBox);
            ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.setCompositionLocalMap, compositionLocalMap);
            NodeSetter setter = ComposeNodeFunctions.setCompositeKeyHash;
            // The key hash is written while inserting, or when the stored value no longer matches
            // the current hash.
            if (composerImpl.inserting || !UiComposables.equalsNullSafe(composerImpl.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                BitFlags.updateKey(compositeKeyHash, composerImpl, compositeKeyHash, setter);
            }
            ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.setModifier, materializedModifier);
            // The content runs inside the node, so its output becomes the node's children. Masking
            // with 14 passes on only the content lambda's own change bits.
            binaryFunction.invoke(composerImpl, Integer.valueOf(intValue & 14));
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
