/*
 * Implements a two-argument function whose body is chosen by caseId on each invoke call, working
 * on the two values stored at construction. Most cases are Compose content bodies: they take a
 * Composer and an Integer of change flags, either run their content or skip to the group end, and
 * return Unit. The rest are layout measure steps that take a scope and Constraints, a
 * coroutine-context collector, an event sorter and two fling position updaters. All three fields
 * are final, so an instance always runs the same case on the same values and only the call
 * arguments change.
 */
package unnamed;

import android.content.Intent;

import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import psplay.grill.com.R;

// One class for many small lambdas; caseId selects which body runs on the two captured values.
public final class ComposeLambda implements BinaryFunction {
    /**
     * Its meaning depends on caseId: for example, a Float progress value in case 0, a
     * MeasurePolicy in case 1 and a CoroutineContext array in case 3.
     */
    public final Object firstCaptured;
    /**
     * The second stored value, such as the label String in case 0 or the IndexHolder cursor in
     * case 3.
     */
    public final Object secondCaptured;
    /**
     * Values 0 to 28 each pick a listed case; any other value runs the default branch.
     */
    public final int caseId;


    /**
     * Always builds a case 19 instance, whatever i is: content goes into firstCaptured and text
     * into secondCaptured, the order case 19 reads them in.
     */
    public ComposeLambda(String text, ComposableLambda content, int i) {
        this.caseId =19;
        this.secondCaptured = text;
        this.firstCaptured = content;
    }

    /**
     * i is unused and i2 becomes the case, so this constructor and the next differ only in
     * argument order.
     */
    public ComposeLambda(Object firstCaptured, Object secondCaptured, int i, int i2) {
        this.caseId = i2;
        this.firstCaptured = firstCaptured;
        this.secondCaptured = secondCaptured;
    }

    public ComposeLambda(int i, Object firstCaptured, Object secondCaptured) {
        this.caseId = i;
        this.firstCaptured = firstCaptured;
        this.secondCaptured = secondCaptured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Singletons and stored values are read once here so that every case can use them without
        // repeating the lookups.
        int i = this.caseId;
        EmptyModifier companion = EmptyModifier.INSTANCE;
        EmptyValue emptyValue = ComposerConstants.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object second = secondCaptured;
        Object first = firstCaptured;
        switch (i) {
            case 0:
                Float f = (Float) first;
                String label = (String) second;
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Change flags decode the same way in each composable case: the low bit is passed
                // as a force bit, and shouldCache is false only when the low two bits equal 2. For
                // example, flags 2 gives (0, false), flags 3 gives (1, true) and flags 0 gives (0,
                // true).
                boolean shouldCache = (flags & 3) != 2;
                int forceBit = flags& 1;
                // obj must be a ComposerImpl, not just any Composer, or this cast fails.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false, skipToGroupEnd skips the body and the earlier
                // output stays in place.
                if (composerImpl.shouldExecute(forceBit, shouldCache)) {
                    // Node inputs: a policy built from the two alignment constants, the composer's
                    // compound key hash, its current locals, and the modifier materialized against
                    // this composer.
                    PainterState painterState = PainterKt.create(AccountIds.TOP, JobKey.START, composerImpl, 0);
                    long compoundKey = composerImpl.compoundKeyHash;
                    int keyHash = Long.hashCode(compoundKey);
                    CompositionLocal compositionLocal = composerImpl.currentLocals();
                    Modifier2 companion2 = ModifierCompanion.INSTANCE;
                    Modifier2 materialized = BlendModeMapper.materialize(composerImpl, companion2);
                    ComposeNodeHolder.nodes.getClass();
                     ComposableNodeFactory composableNodeFactory = ComposeNodeFunctions.nodeFactory;
                    composerImpl.startReusableNode();
                    // While inserting, a new node is created from the factory; otherwise the
                    // existing node at this position is used.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(composableNodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The node's policy, locals, key hash and modifier are passed to the update
                    // helpers in this order, before any child is emitted.
                    ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.setPolicy, painterState);
                    ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.setLocals, compositionLocal);
                    ComposeUiHelpers.updateScopeIfActive(composerImpl, keyHash, ComposeNodeFunctions.setKeyHash);
                    ComposeUiHelpers.runLaunchedEffect(composerImpl, ComposeNodeFunctions.reuseEffect);
                    ComposeUiHelpers.updateIfChanged(composerImpl, ComposeNodeFunctions.setModifier, materialized);
                    // A non-null Float draws a determinate progress bar and null draws an
                    // indeterminate one. Each branch opens a replace group with its own key and
                    // closes it with endGroup(false).
                    if (f != null) {
                        composerImpl.startReplaceGroup(-1510017553);
                        boolean changed = composerImpl.changed(f);
                        Object remembered= composerImpl.rememberedValue();
                        // The progress lambda is rebuilt and stored only when f changed or the
                        // slot is still empty; otherwise the remembered one is reused.
                        if (changed || remembered ==emptyValue) {
                            remembered = new CapturedLambda(f, 2);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        BorderRenderer.renderWithProgress((Function0) remembered, OffsetModifier.fillWidth(companion2, 1.0f), 0L, 0L, 0, 0.0f, null, composerImpl, 48);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-1509822098);
                        BorderRenderer.renderIndeterminate(OffsetModifier.fillWidth(companion2, 1.0f), 0L, 0L, 0, 0.0f, composerImpl, 6);
                        composerImpl.endGroup(false);
                    }

                    // The label is emitted after the progress bar, inside the same node.
                    TopBar.text(label, BaseAction.padding(companion2, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composerImpl, 48, 0, 262140);

                    // endGroup(true) closes the node group opened by startReusableNode, after all
                    // its children.
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unit;
            case 1:
                MeasurePolicy measurePolicy = (MeasurePolicy) first;
                ComposableLambda composableLambda = (ComposableLambda) second;
                MeasureScope applierImpl = (MeasureScope) obj;
                // Constraints arrive packed in one long, which is reused for the child scope and
                // for the measure call.
                long constraints = ((Constraints) obj2).value;
                ScopedContent childSlot = new ScopedContent( applierImpl, constraints);

                // Wraps the content and the scope in a case 2 instance, which calls the content
                // with that scope when it is composed.
                ComposeLambda localLambda2 = new ComposeLambda(2, composableLambda, childSlot);

                // Subcomposes the wrapped content under the slot key unit, then passes the
                // resulting measurables and the same constraints to the stored policy and returns
                // its result.
                return measurePolicy.measure(applierImpl, applierImpl.subcompose(new ComposableLambda(-431986394, localLambda2, true), unit), constraints);
            case 2:
                ComposableLambda composableLambda1 = (ComposableLambda) first;
                ScopedContent childSlot1 = (ScopedContent) second;
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                boolean shouldCache2 = (flags2 & 3) != 2;
                int forceBit2 = flags2& 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(forceBit2, shouldCache2)) {
                    // Calls the stored content with the ScopedContent built in case 1 as its first
                    // argument and 0 as its flags.
                    composableLambda1.invoke(childSlot1, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 3:
                ((Unit) obj).getClass();
                // Both arguments are null-checked through getClass; only the element is stored.
                CoroutineContextElement coroutineContextElement = (CoroutineContextElement) obj2;
                coroutineContextElement.getClass();
                CoroutineContext[] contexts = (CoroutineContext[]) first;
                IndexHolder indexHolder = (IndexHolder) second;
                // Writes at the cursor and then advances it: with element 0 the value lands in
                // contexts[0] and element becomes 1. When the array is already full, this throws
                // ArrayIndexOutOfBoundsException.
                contexts[indexHolder.element++] = coroutineContextElement;
                return unit;
            case 4:
                // Here the first argument is an index, unlike in the composable cases.
                int index = ((Integer) obj).intValue();
                ConsumerHolder consumerHolder = (ConsumerHolder) first;
                ItemSource itemSource = (ItemSource) second;
                // Sorts by runtime type: a StreamEvent is collected, a ControlEvent is ignored, an
                // ItemRef is recorded at index and then tracked, a ScopeUpdate is recorded and
                // then released, and any other value is dropped.
                if (obj2 instanceof StreamEvent) {
                    StreamEvent streamEvent = (StreamEvent) obj2;
                    consumerHolder.events.add(streamEvent);
                } else if (!(obj2 instanceof ControlEvent)) {
                    if (obj2 instanceof ItemRef) {
                        RowLayout.record(itemSource, index, obj2);
                        ItemRef itemRef = (ItemRef)obj2;
                        consumerHolder.track(itemRef);
                        return unit;
                    }
                    if (obj2 instanceof ScopeUpdate) {
                        RowLayout.record(itemSource, index, obj2);
                        ((ScopeUpdate) obj2).release();
                    }
                }
                return unit;
            case 5:
                ContentSlot contentSlot = (ContentSlot) first;
                ButtonColors buttonColors = (ButtonColors) second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Calls the stored content again with the same two values. The incoming flags are
                // only type-checked, and updateFlags(1) supplies the flags instead. Cases 6, 7, 9
                // to 13, 18, 25 to 27 and the default follow the same pattern.
                contentSlot.content(buttonColors, composer3, BitmaskKt.updateFlags(1));
                return unit;
            case 6:
                ComposableHostRenderer composableHostRenderer = (ComposableHostRenderer) first;
                EditButton editButton = (EditButton) second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                composableHostRenderer.Content(editButton, composer4, BitmaskKt.updateFlags(1));
                return unit;
            case 7:
                ExpandedContentComposable expandedContentComposable = (ExpandedContentComposable) first;
                ExpandedParams expandedParams = (ExpandedParams) second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                expandedContentComposable.composeContent(expandedParams, composer5, BitmaskKt.updateFlags(1));
                return unit;
            case 8:
                MediaSource mediaSource = (MediaSource) first;
                ScopeCloseable scopeCloseable = (ScopeCloseable) second;
                Composer composer6 = (Composer) obj;
                int flags3 = ((Integer) obj2).intValue();
                boolean shouldCache3 = (flags3 & 3) != 2;
                int forceBit3 = flags3& 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer6;
                if (composerImpl3.shouldExecute(forceBit3, shouldCache3)) {
                    boolean changed2 = composerImpl3.changed(mediaSource);
                    Object remembered2 = composerImpl3.rememberedValue();
                    // A new state wrapping the data property of mediaSource is built and stored
                    // when mediaSource changed or the slot is empty; otherwise the remembered
                    // state is reused.
                    if (changed2 || remembered2 ==emptyValue) {
                        remembered2 = UiHelpers.newWrappedBlock(new PropertyReference(0, mediaSource, MediaSource.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 1));
                        composerImpl3.updateRememberedValue(remembered2);
                    }
                    // The context menu is rendered with the state's current value.
                    ContextMenuData contextMenuData = (ContextMenuData) ((MutableState) remembered2).getValue();
                    TextContextMenu.render(scopeCloseable, contextMenuData, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 9:
                ScopeCloseable scopeCloseable2 = (ScopeCloseable) first;
                ContextMenuData contextMenuData2 = (ContextMenuData) second;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextContextMenu.render(scopeCloseable2, contextMenuData2, composer7, BitmaskKt.updateFlags(1));
                return unit;
            case 10:
                List list = (List) first;
                Collection collection = (Collection) second;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                ByteUtils.items(list, collection, composer8, BitmaskKt.updateFlags(1));
                return unit;
            case 11:
                StartingState startingState = (StartingState) first;
                Function0 function0 = (Function0) second;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                ActivityHolder.startingContent(startingState, function0, composer9, BitmaskKt.updateFlags(1));
                return unit;
            case 12:
                LaunchError launchError = (LaunchError) first;
                ValueMapper valueMapper = (ValueMapper) second;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                ActivityHolder.errorContent(launchError, valueMapper, composer10, BitmaskKt.updateFlags(1));
                return unit;
            case 13:
                HeaderSlot headerSlot = (HeaderSlot) first;
                Modifier2 modifier3 = (Modifier2) second;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                HeaderContent.header(headerSlot, modifier3, composer11, BitmaskKt.updateFlags(1));
                return unit;
            case 14:
                GridSizeCalculator gridSizeCalculator = (GridSizeCalculator) first;
                GridArrangement gridArrangement = (GridArrangement) second;
                Density density = (Density) obj;
                long constraints2 = ((Constraints) obj2).value;
                // The grid needs a finite width: Integer.MAX_VALUE as the max width means
                // unbounded, and that case is rejected.
                if (Constraints.maxWidth(constraints2) == Integer.MAX_VALUE) {
                    PreconditionsKt.throwIllegalArgument("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = Constraints.maxWidth(constraints2);
                // Column sizes come from the calculator, given the width and the arrangement's
                // spacing converted to pixels, and are then copied into an int array.
                int[] sizes = CollectionUtils.toIntArray(gridSizeCalculator.calculate(density, width, density.toPx(gridArrangement.spacing())));
                int[] positions = new int[sizes.length];
                // Positions are filled left to right into an array of the same length, so three
                // sizes give three positions. The returned holder carries both arrays.
                gridArrangement.arrange(density, width, sizes, LayoutDirection.Ltr, positions);
                return new MultiHolder(0, sizes, positions);
            case 15:
                KeyedItemsHolder keyedItemsHolder = (KeyedItemsHolder) first;
                ItemKeyHolder itemKeyHolder = (ItemKeyHolder) second;
                Composer composer12 = (Composer) obj;
                int flags4 = ((Integer) obj2).intValue();
                boolean shouldCache4 = (flags4 & 3) != 2;
                int forceBit4 = 1& flags4;
                ComposerImpl composerImpl4 = (ComposerImpl) composer12;
                if (composerImpl4.shouldExecute(forceBit4,shouldCache4)) {
                    // The item source is read again on every run, because its count and keys may
                    // no longer match the cached index.
                    KeyedSource keyedSource = (KeyedSource) keyedItemsHolder.items.get();
                    int count = keyedSource.count();
                    int itemIndex = itemKeyHolder.index;
                    Object key = itemKeyHolder.key;

                    // The cached index is stale when out of range or pointing at another key.
                    if (itemIndex >= count || !keyedSource.getKey(itemIndex).equals(key)) {
                        // Looks the key up again; -1 means the key is gone and the item is not
                        // drawn. A found index is written back to the holder, so the next run can
                        // use it directly.
                        int foundIndex = keyedSource.indexOf(key);
                        itemIndex = -1;
                        if (foundIndex != -1) {
                            itemKeyHolder.index = foundIndex;
                            itemIndex = foundIndex;
                        }
                    }
                    // Both branches open a replace group with different keys and share the single
                    // endGroup below.
                    if (itemIndex != -1) {
                        composerImpl4.startReplaceGroup(-1664741271);
                        TakionComposeUtils.item(keyedSource, keyedItemsHolder.state, itemIndex, itemKeyHolder.key, composerImpl4, 0);
                    } else {
                        composerImpl4.startReplaceGroup(-1668376610);
                    }

                    composerImpl4.endGroup(false);
                    // The KeyLambda is rebuilt when the holder instance changes, then passed to an
                    // effect keyed on the item key.
                    boolean changedInstance = composerImpl4.changedInstance(itemKeyHolder);
                    Object remembered3 = composerImpl4.rememberedValue();
                    if (changedInstance ||remembered3 ==emptyValue) {
                        remembered3 = new KeyLambda(itemKeyHolder, 22);
                        composerImpl4.updateRememberedValue(remembered3);
                    }
                    AlignmentBias.effect(key, (ValueMapper) remembered3, composerImpl4);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 16:
                KeyedItemsHolder keyedItemsHolder2 = (KeyedItemsHolder) first;
                ResultFactory resultFactory = (ResultFactory) second;
                // Measures by wrapping the holder and the measure scope in a CachedItemsDelegate
                // and passing the packed constraints to the stored factory.
                return resultFactory.create(new CachedItemsDelegate(keyedItemsHolder2, (MeasureScope) obj),
                        ((Constraints) obj2).value);
            case 17:
                ComposableLambda composableLambda2 = (ComposableLambda) first;
                ContentScope contentScope = (ContentScope) second;
                Composer composer13 = (Composer) obj;
                int flags5 = ((Integer) obj2).intValue();
                boolean shouldCache5 = (flags5 & 3) != 2;
                int forceBit5 = 1&flags5;
                ComposerImpl composerImpl5 = (ComposerImpl) composer13;
                if (composerImpl5.shouldExecute(forceBit5, shouldCache5)) {
                    // Calls the stored content with the stored scope and 0 as its flags.
                    composableLambda2.invoke(contentScope, composerImpl5, 0);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 18:
                NavHostState navHostState = (NavHostState) first;
                ComposableLambda composableLambda3 = (ComposableLambda) second;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                BoxWriter.host(navHostState, composableLambda3, composer14, BitmaskKt.updateFlags(1));
                return unit;
            case 19:
                String title = (String) second;
                ComposableLambda composableLambda4 = (ComposableLambda) first;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same pass-through pattern as the other cases, but with updateFlags(49), and with
                // the text read from secondCaptured, where the String constructor put it.
                ProfileScreensKt.SectionHeader(title, composableLambda4, composer15, BitmaskKt.updateFlags(49));
                return unit;
            case 20:
                AppTypography appTypography = (AppTypography) first;
                ComposableLambda composableLambda5 = (ComposableLambda) second;
                Composer composer16 = (Composer) obj;
                int flags6 = ((Integer) obj2).intValue();
                // Same flag decoding as case 0, written as an if.
                boolean shouldCache6=true;
                if ((flags6 & 3) == 2) {
                    shouldCache6 = false;
                }
                int forceBit6=flags6& 1;
                ComposerImpl composerImpl6 = (ComposerImpl) composer16;
                if (composerImpl6.shouldExecute(forceBit6, shouldCache6)) {
                    // Applies the stored typography and TextDefaults.STYLE around the stored
                    // content.
                    TextStyleProvider.theme(appTypography, null, TextDefaults.STYLE, composableLambda5, composerImpl6, 384);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 21:
                FloatHolder floatHolder = (FloatHolder) first;
                FloatMapper2 floatMapper2 = (FloatMapper2) second;
                float position = ((Float) obj).floatValue();
                ((Float) obj2).getClass();
                // Feeds the curve the change since the last stored position and adds back what it
                // consumed. For example, element 10.0 and position 15.0 give a delta of 5.0, and
                // if the curve returns 3.0, element becomes 13.0. The second Float is only
                // type-checked.
                float consumed = ((FlingCurve) floatMapper2.curve).apply(position - floatHolder.element);
                floatHolder.element += consumed;
                return unit;
            case 22:
                ConnectState connectState = (ConnectState) first;
                Function0 function02 = (Function0) second;
                Composer composer17 = (Composer) obj;
                int flags7 = ((Integer) obj2).intValue();
                boolean shouldCache7 = (flags7 & 3) != 2;
                int forceBit7 = flags7& 1;
                ComposerImpl composerImpl7 = (ComposerImpl) composer17;
                if (composerImpl7.shouldExecute(forceBit7, shouldCache7)) {
                    Modifier2 companion3 = ModifierCompanion.INSTANCE;
                    Modifier2 fullWidth = OffsetModifier.fillWidth(companion3, 1.0f);
                    WeakHashMap insetsCache = ColorCache.cache;
                    // The full-width modifier gets the current system insets as padding, then
                    // symmetric padding of 16 and 12.
                    Modifier2 insetsPadded = SharedUiUtils.insetsPadding(fullWidth, ComposeViewHelper.current(composerImpl7).systemInsets);
                    Modifier2 padded = BaseAction.symmetricPadding(insetsPadded, 16.0f, 12.0f);

                    // Same node setup as case 0, here applied to the padded modifier.
                    PainterState painterState2 = PainterKt.create(AccountIds.TOP, JobKey.START, composerImpl7, 0);
                    long compoundKey2 = composerImpl7.compoundKeyHash;
                    int keyHash2 = Long.hashCode(compoundKey2);
                    CompositionLocal compositionLocal2 = composerImpl7.currentLocals();
                    Modifier2 materialized2 = BlendModeMapper.materialize(composerImpl7, padded);
                    ComposeNodeHolder.nodes.getClass();
                     ComposableNodeFactory composableNodeFactory2 = ComposeNodeFunctions.nodeFactory;
                    composerImpl7.startReusableNode();
                    if (composerImpl7.inserting) {
                        composerImpl7.createNode(composableNodeFactory2);
                    } else {
                        composerImpl7.useNode();
                    }
                    ComposeUiHelpers.updateIfChanged(composerImpl7, ComposeNodeFunctions.setPolicy, painterState2);
                    ComposeUiHelpers.updateIfChanged(composerImpl7, ComposeNodeFunctions.setLocals, compositionLocal2);
                    ComposeUiHelpers.updateScopeIfActive(composerImpl7, keyHash2, ComposeNodeFunctions.setKeyHash);
                    ComposeUiHelpers.runLaunchedEffect(composerImpl7, ComposeNodeFunctions.reuseEffect);
                    ComposeUiHelpers.updateIfChanged(composerImpl7, ComposeNodeFunctions.setModifier, materialized2);

                    // Inside the node, the outlined box, a spacer of height 12 and then the button
                    // are emitted in that order.
                    SharedUiUtils.drawOutlinedBox(null, 0.0f, 0L, composerImpl7, 0, 7);
                    BitmaskKt.spacer(composerImpl7, OffsetModifier.height(companion3, 12.0f));


                    // An interaction source is taken from the slot, or made when the slot is still
                    // empty, and is passed to both the indication modifier and the button.
                    Object remembered4 = composerImpl7.rememberedValue();
                    if (remembered4 == emptyValue) {
                        remembered4 = BitFlags.newSource(composerImpl7);
                    }
                    ComposerValue mutableState = (ComposerValue)remembered4;
                    Modifier2 buttonModifier = ByteUtils.withIndication(OffsetModifier.fillWidth(companion3, 1.0f), mutableState, ShapeDefaults.roundedShape(100.0f), composerImpl7, 54);

                    // The button is enabled only while connectState.pending is null; the stored
                    // function is passed as its first argument.
                    boolean enabled = connectState.pending == null;
                    RoundedShape pillShape = ShapeDefaults.roundedShape(100.0f);
                    Color2 color2 = ButtonDefaults.padding;
                    BlendModeMapper.button(function02, buttonModifier, enabled, pillShape, ButtonDefaults.colors((AppTypography) composerImpl7.consume(ColorSchemeKt.LOCAL)), null, null, null, mutableState, RowLayout.buttonContent, composerImpl7, 905969664, 224);

                    composerImpl7.endGroup(true);
                } else {
                    composerImpl7.skipToGroupEnd();
                }


                return unit;
            case 23:
                ResultHolder resultHolder = (ResultHolder) first;
                String text2 = (String) second;
                Composer composer18 = (Composer) obj;
                int flags8 = ((Integer) obj2).intValue();
                boolean shouldCache8=true;
                if ((flags8 & 3) == 2) {
                    shouldCache8 = false;
                }
                int forceBit8=flags8& 1;
                ComposerImpl composerImpl8 = (ComposerImpl) composer18;

                if (composerImpl8.shouldExecute(forceBit8, shouldCache8)) {
                    // The text fills the width and is centred, with resultHolder.value as the
                    // first layout parameter.
                    EncodedKeyFactory.text(text2, MiscUtils.fillWidth(companion),
                            new TextLayoutParams(resultHolder.value, null, null, new CenterAlignment(), 110), 1, composerImpl8, 3072, 0);

                } else {
                    composerImpl8.skipToGroupEnd();
                }

                return unit;
            case 24:
                Intent intent = (Intent) first;
                String title2 = (String) second;
                Composer composer19 = (Composer) obj;
                int flags9 = ((Integer) obj2).intValue();
                boolean shouldCache9 = true;
                if ((flags9 & 3) == 2) {
                    shouldCache9 = false;
                }
                int forceBit9 = (flags9 & 1);
                ComposerImpl composerImpl9 = (ComposerImpl) composer19;
                if (composerImpl9.shouldExecute(forceBit9, shouldCache9)) {

                    // The card fills its size, draws the card background drawable, rounds its
                    // corners by 12 and is made clickable with an action built from the stored
                    // intent.
                    WidgetModifier cardModifier = RowLayout.clickable(
                            EncodedKeyFactory.rounded(
                                    FillMaxSizeKt.background(MiscUtils.fillSize(companion),
                                            new AndroidResourceImageProvider(R.drawable.game_widget_card_background)),
                                    12.0f),
                            ActivityTracker.startAction(intent));

                    // The title becomes the card's content through a LambdaContent remembered
                    // under a fixed key, which is placed in a box.
                    LambdaContent lambdaContent = new LambdaContent(title2, 22);
                    ComposableLambda cardContent = RemotePlayUi.rememberContent(582901421, lambdaContent, composerImpl9);

                    ByteUtils.box(cardModifier, Alignment.UNIT, cardContent, composerImpl9, 384, 0);

                } else {
                    composerImpl9.skipToGroupEnd();
                }


                return unit;
            case 25:
                FirmwareRange firmwareRange = (FirmwareRange) first;
                ValueMapper valueMapper2 = (ValueMapper) second;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();

                UiHelpers.firmwareContent(firmwareRange, valueMapper2, composer20, BitmaskKt.updateFlags(1));

                return unit;
            case 26:
                PairingMode pairingMode = (PairingMode) first;
                ValueMapper valueMapper3 = (ValueMapper) second;
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).getClass();

                UiHelpers.pairingContent(pairingMode, valueMapper3, composer21, BitmaskKt.updateFlags(1));

                return unit;
            case 27:
                RegisteredConsole registeredConsole = (RegisteredConsole) first;
                Modifier2 modifier4 = (Modifier2) second;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();

                ConsoleComponentsKt.consoleItem(registeredConsole, modifier4, composer22, BitmaskKt.updateFlags(1));

                return unit;
            case 28:
                FloatHolder floatHolder2 = (FloatHolder) first;
                FlingCurve flingCurve = (FlingCurve) second;
                float position2 = ((Float) obj).floatValue();
                ((Float) obj2).floatValue();
                // Same position bookkeeping as case 21, but the FlingCurve is stored directly
                // instead of being read from a FloatMapper2.
                float consumed2 = flingCurve.apply(position2 - floatHolder2.element);
                floatHolder2.element += consumed2;
                return unit;
            default:
                // Any caseId not listed above, such as 29 or -1, lands here and calls navContent
                // with the nav controller and the function.
                NavController navController = (NavController) first;
                Function0 function03 = (Function0) second;
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposeHelpersKt.navContent(navController, function03, composer23, BitmaskKt.updateFlags(1));
                return unit;
        }
    }
}
