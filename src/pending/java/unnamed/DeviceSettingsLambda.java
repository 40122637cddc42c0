/*
 * One TripleArgFunction stands for several composable content blocks, picked by caseIndex: a
 * console row, the on-screen layout segment selector, a console form with PS5 and PS4 radio
 * buttons, a width-dependent title or panel row, the profile selector list, and an icon-plus-label
 * row. The three captured objects are cast to whatever types the chosen case expects, so a caller
 * must pair an index with matching captures. Each case first decides from the flags whether it may
 * skip. Otherwise it emits its UI through the composer and remembers its callbacks, so they are
 * rebuilt only when their inputs change.
 */
package unnamed;

import com.bellarex.psplay.preference.PreferenceManager;

import java.util.List;

import psplay.grill.com.R;

public final class DeviceSettingsLambda implements TripleArgFunction {
    /**
     * Selects the branch in invoke: 0 to 4 pick a named case, and any other value falls to the
     * icon-and-label row.
     */
    public final int caseIndex;
    /**
     * Captures are stored untyped, and invoke casts each one to the type its case needs, so a
     * mismatched capture surfaces as ClassCastException only when invoked.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Shortcut for case 3. It stores textState as the first capture, navController as the second
     * and onBack as the third, which is not parameter order.
     */
    public DeviceSettingsLambda(ts1 onBack, MutableValueHolder textState, fe3 navController) {
        this.caseIndex = 3;
        this.thirdCapture = onBack;
        this.firstCapture = textState;
        this.secondCapture = navController;
    }

    /**
     * General form, where captures keep parameter order; the constructor above equals calling this
     * with (textState, navController, onBack, 3).
     */
    public DeviceSettingsLambda(Object first, Object second, Object third, int index) {
        this.caseIndex = index;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
    }

    /**
     * The receiver is cast to a per-case scope type, composerObject to the composer and flags to a
     * boxed Integer of change bits. The result is always ec6.INSTANCE.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        int index = this.caseIndex;
        EmptyMarker empty = ComposerConstants.EMPTY;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        ec6 unit = ec6.INSTANCE;
        // Never reassigned; case 4 uses it as the shouldRun value when the flags allow skipping.
        boolean fallbackFlag = false;
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (index) {
            case 0:
                {
                    RegisteredConsole console = (RegisteredConsole) first;
                    PreferenceManager manager = (PreferenceManager) second;
                    ts1 onClick = (ts1) third;
                    ee0 scope = (ee0) receiver;
                    bi0 composer = (bi0) composerObject;
                    int changed = (Integer) flags;
                    scope.getClass();
                    // Masking with 0x11 and comparing to 16 decides whether a run is required. For
                    // example, changed 0x10 leaves shouldRun false, while 0x11 or 0 make it true.
                    boolean shouldRun = (changed & 0x11) != 16;
                    hi0 impl = (hi0) composer;
                    // When execution is not required, skipToGroupEnd jumps past this group instead
                    // of rendering the console row again.
                    if (impl.shouldExecute(changed & 1, shouldRun)) {
                        FillMaxSizeKt.renderConsoleRow(console, manager, onClick, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ConnectState connectState = (ConnectState) first;
                    ReadableValue remotePlayMode = (MutableValueHolder) second;
                    MutableValueHolder layoutState = (MutableValueHolder) third;
                    ee0 scope = (ee0) receiver;
                    bi0 composer = (bi0) composerObject;
                    int changed = (Integer) flags;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    hi0 impl = (hi0) composer;
                    if (impl.shouldExecute(changed & 1, shouldRun)) {
                        SettingsControls.heading(ComposeUiUtils.getStringRes(R.string.onscreen_layout_edit_heading, impl), SettingsRepository.headingStyle, impl, 48);
                        List segments = ListUtils.arrayToList(new String[]{BitFlags.stringAfterSpacer(14.0F, R.string.onscreen_layout_segment_remote_play, impl, impl,
                                modifier), ComposeUiUtils.getStringRes(R.string.onscreen_layout_segment_gamepad_only, impl)});
                        // Index 0 is the remote play segment, the first list entry, and is
                        // selected when remotePlayMode holds true; false selects index 1, gamepad
                        // only.
                        int selectedIndex = !(Boolean) remotePlayMode.getValue() ? 1 : 0;
                        boolean connectChanged = impl.changed(connectState);
                        Object selectCallback = impl.rememberedValue();
                        // The callback is rebuilt when connectState changes or on first
                        // composition, when the remembered value is EMPTY. Otherwise the same
                        // ThreeArgCallback instance is passed to the selector.
                        if (connectChanged || selectCallback == empty) {
                            selectCallback = new ThreeArgCallback(connectState, remotePlayMode, layoutState, 15);
                            impl.updateRememberedValue(selectCallback);
                        }
                        SettingsControls.segmentedSelector(segments, selectedIndex, (ValueMapper) selectCallback, null, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    ConsoleFormState formState = (ConsoleFormState) first;
                    ValueMapper onTextChange = (ValueMapper) second;
                    ValueMapper onModelSelect = (ValueMapper) third;
                    ee0 scope = (ee0) receiver;
                    bi0 composer = (bi0) composerObject;
                    int changed = (Integer) flags;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    hi0 impl = (hi0) composer;
                    if (impl.shouldExecute(skipBit, shouldRun)) {
                        // Emits the column node: measure policy, locals, key hash and modifier
                        ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacingArrangement(10.0F, true, new AlignmentSelector(2)), Alignments.COLUMN_ALIGNMENT, impl, 6);
                        int columnKeyHash = Long.hashCode(impl.keyHash);
                        LocalValuesMap columnLocals = impl.currentLocals();
                        ModifierChain columnModifier = ModifierMaterializer.resolve(impl, modifier);
                        UiNodeDefaults.instance.getClass();
                        NodeFactory factory = NodeSetters.nodeFactory;
                        // When inserting, a fresh node comes from the factory; on later passes the
                        // existing node is reused and the setters below only update its
                        // properties.
                        impl.beginNode();
                        if (impl.isInserting) {
                            impl.createNode(factory);
                        } else {
                            impl.reuseNode();
                        }
                        NodeSetter measurePolicySetter = NodeSetters.measurePolicySetter;
                        NodeUpdates.set(impl, measurePolicySetter, columnPolicy);
                        NodeSetter localsSetter = NodeSetters.localsSetter;
                        NodeUpdates.set(impl, localsSetter, columnLocals);
                        Integer boxedKeyHash = columnKeyHash;
                        NodeSetter keyHashSetter = NodeSetters.keyHashSetter;
                        NodeUpdates.setKeyHash(impl, boxedKeyHash, keyHashSetter);
                        DeferredApplier keyHashApplier = NodeSetters.keyHashApplier;
                        NodeUpdates.applyDeferred(impl, keyHashApplier);
                        NodeSetter modifierSetter = NodeSetters.modifierSetter;
                        NodeUpdates.set(impl, modifierSetter, columnModifier);
                        // The form's current text and model are read once here and feed the text
                        // field and both radio buttons.
                        String inputText = formState.inputText;
                        ConsoleModel model = formState.model;
                        // Text input bound to inputText that reports edits through onTextChange.
                        BitmaskKt.renderToggle(inputText, onTextChange, null, false, false, null, InputOptions.FIELD_OPTIONS, null, null, null, false, null, null, null, true,
                                0, 0, null, null, impl, 1572864, 12582912, 8257468);
                        VerticalAlign rowAlignment = Alignments.ROW_ALIGNMENT;
                        // The model-choice row reuses the column's factory and setters, but its
                        // key hash goes through BitFlags.applyKeyHash instead of the two separate
                        // calls used for the column.
                        RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(AccountIds.ROW_ARRANGEMENT, rowAlignment, impl, 48);
                        int rowKeyHash = Long.hashCode(impl.keyHash);
                        LocalValuesMap rowLocals = impl.currentLocals();
                        ModifierChain rowModifier = ModifierMaterializer.resolve(impl, modifier);
                        impl.beginNode();
                        if (impl.isInserting) {
                            impl.createNode(factory);
                        } else {
                            impl.reuseNode();
                        }
                        NodeUpdates.set(impl, measurePolicySetter, rowPolicy);
                        NodeUpdates.set(impl, localsSetter, rowLocals);
                        BitFlags.applyKeyHash(rowKeyHash, impl, keyHashSetter, impl, keyHashApplier);
                        NodeUpdates.set(impl, modifierSetter, rowModifier);
                        // Each radio is selected only when the form's model equals its constant,
                        // so a null or other model leaves both unselected.
                        boolean ps5Selected = model == ConsoleModel.PS5;
                        // Both radio callbacks are keyed on onModelSelect and differ only by the
                        // IndexedCallback tag, 2 for PS5 and 3 for PS4.
                        boolean ps5Changed = impl.changed(onModelSelect);
                        Object ps5Callback = impl.rememberedValue();
                        if (ps5Changed || ps5Callback == empty) {
                            ps5Callback = new IndexedCallback(2, onModelSelect);
                            impl.updateRememberedValue(ps5Callback);
                        }
                        ComposeUiUtils.radioButton(ps5Selected, (ts1) ps5Callback, null, false, null, impl, 0, 60);
                        TextLabels.text(ComposeUiUtils.getStringRes(R.string.device_label_ps5, impl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, impl, 0, 0, 262142);
                        // A spacer of width 16.0 separates the PS5 label from the PS4 radio.
                        BitmaskKt.spacer(impl, SizeModifiers.width(modifier, 16.0F));
                        boolean ps4Selected = model == ConsoleModel.PS4;
                        boolean ps4Changed = impl.changed(onModelSelect);
                        Object ps4Callback = impl.rememberedValue();
                        if (ps4Changed || ps4Callback == empty) {
                            ps4Callback = new IndexedCallback(3, onModelSelect);
                            impl.updateRememberedValue(ps4Callback);
                        }
                        ComposeUiUtils.radioButton(ps4Selected, (ts1) ps4Callback, null, false, null, impl, 0, 60);
                        TextLabels.text(ComposeUiUtils.getStringRes(R.string.device_label_ps4, impl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                null, impl, 0, 0, 262142);
                        // The two closing calls end the row node first, then the column node, the
                        // reverse of their opening order.
                        impl.endReplaceGroup(true);
                        impl.endReplaceGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    ts1 onBack = (ts1) third;
                    MutableValueHolder textState = (MutableValueHolder) first;
                    fe3 navController = (fe3) second;
                    y20 scope = (y20) receiver;
                    bi0 composer = (bi0) composerObject;
                    int changed = (Integer) flags;
                    scope.getClass();
                    // When the caller passed no information about the scope (bits of 6 clear), the
                    // composer is asked: 4 marks the scope changed, 2 marks it unchanged.
                    if ((changed & 6) == 0) {
                        changed |= ((hi0) composer).changed(scope) ? 4 : 2;
                    }
                    // A value of 18 means 0x10 set and the scope unchanged. For example, changed 0
                    // becomes 2 with an unchanged scope, and 2 & 0x13 = 2, so shouldRun is true;
                    // 0x10 with an unchanged scope gives 0x12, which allows skipping.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int skipBit = changed & 1;
                    hi0 impl = (hi0) composer;
                    if (impl.shouldExecute(skipBit, shouldRun)) {
                        // Wide layout from 840 dp upwards
                        if (DimensionMath.compare(scope.getMaxWidth(), 840.0F) >= 0) {
                            // Each branch opens its own replace group with a distinct key, so
                            // switching between the wide and narrow layouts does not match one
                            // branch's remembered values to the other's.
                            impl.startReplaceGroup(-1179227968);
                            boolean backChanged = impl.changed(onBack);
                            Object backCallback = impl.rememberedValue();
                            if (backChanged || backCallback == empty) {
                                backCallback = new BackPressCallback(onBack, 9);
                                impl.updateRememberedValue(backCallback);
                            }
                            // The back handler is registered only in the wide layout, through a
                            // remembered BackPressCallback around onBack that is rebuilt only when
                            // onBack changes.
                            NavigationHandler.NavigationBackHandler(true, (ts1) backCallback, impl, 6, 0);
                            String value = (String) textState.getValue();
                            boolean textChanged = impl.changed(textState);
                            Object textCallback = impl.rememberedValue();
                            if (textChanged || textCallback == empty) {
                                // The wide and narrow branches build StateUpdateCallback over the
                                // same textState but with different tags, 24 here and 25 below.
                                textCallback = new StateUpdateCallback(textState, 24);
                                impl.updateRememberedValue(textCallback);
                            }
                            EmptyState2Kt.TitleRow(value, (ValueMapper) textCallback, onBack, impl, 0);
                            impl.endReplaceGroup(false);
                        } else {
                            impl.startReplaceGroup(-1178785753);
                            String value = (String) textState.getValue();
                            boolean textChanged = impl.changed(textState);
                            Object textCallback = impl.rememberedValue();
                            if (textChanged || textCallback == empty) {
                                textCallback = new StateUpdateCallback(textState, 25);
                                impl.updateRememberedValue(textCallback);
                            }
                            // The narrow layout hands navController and onBack to PanelRow,
                            // together with the current text and its update callback.
                            SettingsRepository.PanelRow(navController, value, (ValueMapper) textCallback, onBack, impl, 0);
                            impl.endReplaceGroup(false);
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    EditProfilesUiState editProfilesUiState = (EditProfilesUiState) first;
                    ValueMapper onSelect = (ValueMapper) second;
                    MutableValueHolder selection = (MutableValueHolder) third;
                    ee0 scope = (ee0) receiver;
                    bi0 composer = (bi0) composerObject;
                    int changed = (Integer) flags;
                    scope.getClass();
                    // Same skip test as the other cases, written with fallbackFlag, which is
                    // always false, as the else value.
                    boolean shouldRun = (changed & 0x11) != 16 ? true : fallbackFlag;
                    int skipBit = changed & 1;
                    hi0 impl = (hi0) composer;
                    if (impl.shouldExecute(skipBit, shouldRun)) {
                        String heading = ComposeUiUtils.getStringRes(R.string.edit_profiles_selector_heading, impl);
                        // Heading typography comes from the value provided under
                        // ThemeColors2.colorKey, and its color from surfaceColorValue under
                        // colorSchemeKey.
                        ColorValue headingStyle = ((ThemeColors) impl.consume(ThemeColors2.colorKey)).typography;
                        long headingColor = ((AppTypography) impl.consume(LongArrayFactory.colorSchemeKey)).surfaceColorValue;
                        TextLabels.text(heading, BaseAction.padding(modifier, 16.0F, 10.0F), headingColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, headingStyle, impl, 48, 0,
                                131064);
                        // One list item per profile, in list order; an empty list leaves only the
                        // heading.
                        for (InteractionEvent profile : (List<InteractionEvent>) editProfilesUiState.profiles) {
                            // The headline and the fourth-argument content are separate remembered
                            // lambdas under fixed keys, each built from ContentSource with the
                            // profile and tag 1 or 2.
                            ComposableBlock headline = RemotePlayUi.rememberComposableLambda(-216663758, new ContentSource(profile, 1), impl);
                            // Non-short-circuit | makes both changed calls run on every pass, so
                            // the composer records both comparisons each time. The click callback
                            // captures onSelect, the profile and selection.
                            boolean anyChanged = impl.changed(onSelect) | impl.changed(profile);
                            Object clickCallback = impl.rememberedValue();
                            if (anyChanged || clickCallback == empty) {
                                clickCallback = new ResetAction(onSelect, profile, selection, 1);
                                impl.updateRememberedValue(clickCallback);
                            }
                            // Enabled profiles pass AccountIds.GOOGLE_OFF_ALPHA for that argument,
                            // and disabled ones pass null.
                            ListRows.ListItem(headline, (ts1) clickCallback, null, RemotePlayUi.rememberComposableLambda(-673169073, new ContentSource(profile, 2), impl), profile.enabled ? AccountIds.GOOGLE_OFF_ALPHA : null, false,
                                    null, null, null, impl, 3078, 484);
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reached for any caseIndex outside 0 to 4. The first capture is an optional
                    // rr3 value, the second an optional IconResource and the third the label.
                    rr3 vectorIcon = (rr3) first;
                    IconResource iconResource = (IconResource) second;
                    String label = (String) third;
                    ScopeHolder scope = (ScopeHolder) receiver;
                    bi0 composer = (bi0) composerObject;
                    int changed = (Integer) flags;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    hi0 impl = (hi0) composer;
                    if (impl.shouldExecute(skipBit, shouldRun)) {
                        // Emits the row node: measure policy, locals, key hash and modifier
                        VerticalAlign rowAlignment = Alignments.ROW_ALIGNMENT;
                        // The row uses 10.0 spacing, the same arrangement values as the column in
                        // case 2.
                        RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(new SpacingArrangement(10.0F, true, new AlignmentSelector(2)), rowAlignment, impl, 54);
                        int rowKeyHash = Long.hashCode(impl.keyHash);
                        LocalValuesMap rowLocals = impl.currentLocals();
                        ModifierChain rowModifier = ModifierMaterializer.resolve(impl, modifier);
                        UiNodeDefaults.instance.getClass();
                        NodeFactory factory = NodeSetters.nodeFactory;
                        impl.beginNode();
                        if (impl.isInserting) {
                            impl.createNode(factory);
                        } else {
                            impl.reuseNode();
                        }
                        NodeUpdates.set(impl, NodeSetters.measurePolicySetter, rowPolicy);
                        NodeUpdates.set(impl, NodeSetters.localsSetter, rowLocals);
                        NodeUpdates.setKeyHash(impl, rowKeyHash, NodeSetters.keyHashSetter);
                        NodeUpdates.applyDeferred(impl, NodeSetters.keyHashApplier);
                        NodeUpdates.set(impl, NodeSetters.modifierSetter, rowModifier);
                        // The rr3 value wins when both icons are given. With neither, an empty
                        // replace group with its own key is still opened and closed.
                        if (vectorIcon != null) {
                            impl.startReplaceGroup(439423846);
                            IconViews.vectorIcon(vectorIcon, null, SizeModifiers.size(modifier, 20.0F), ColorConstants.CONTENT_COLOR, impl, 3512, 0);
                            impl.endReplaceGroup(false);
                        } else if (iconResource != null) {
                            impl.startReplaceGroup(439683657);
                            IconViews.painterIcon(iconResource, null, SizeModifiers.size(modifier, 20.0F), ColorConstants.CONTENT_COLOR, impl, 3504, 0);
                            impl.endReplaceGroup(false);
                        } else {
                            impl.startReplaceGroup(439909492);
                            impl.endReplaceGroup(false);
                        }
                        // The label uses the content color and the typography provided under
                        // ThemeColors2.colorKey.
                        TextLabels.text(label, null, ColorConstants.CONTENT_COLOR, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeColors) impl.consume(ThemeColors2.colorKey)).typography, impl, 384, 0,
                                131066);
                        // Closes the row node opened above.
                        impl.endReplaceGroup(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
