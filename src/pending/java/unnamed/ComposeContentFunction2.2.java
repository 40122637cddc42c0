/*
 * Serves as one three-argument function for many unrelated call sites: the id given at
 * construction picks a case in invoke, which casts target and the three arguments to that case's
 * own types. Cases 0, 4, 5, 9, 10 and the default take a composer and a change mask, decide
 * whether to run or skip, and emit UI. Cases 7, 13 and 14 build remembered state or modifiers
 * inside replace groups, and case 14 creates an instance of this class with id 15 as its measure
 * function. Cases 12 and 15 measure a child and return a layout result. Case 2 applies a selection
 * change and returns whether it was accepted, while 1, 8 and 11 react to a completion and 3
 * records pointer positions.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.IntentMsg;

import psplay.grill.com.R;

// Split (A.2 convention): kind 6 (the game widget's stream start) stands in
// src/main/java/unnamed/ComposeContentFunction2.java; the other kinds stand here.
public final class ComposeContentFunction2 implements TriFunction {
    /**
     * Selects the case run by invoke; fixed once constructed.
     */
    public final int id;
    /**
     * Each case casts this to a different type, so pairing an id with the wrong target fails with
     * ClassCastException on that case's first cast.
     */
    public final Object target;

    /**
     * Stores the same two fields as the other constructor; the third argument is ignored.
     */
    public ComposeContentFunction2(int i, Object obj, Object unused) {
        this.id = i;
        this.target = obj;
    }

    public ComposeContentFunction2(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    /**
     * Arguments arrive untyped, and each case casts them itself, so wrong argument types also
     * throw ClassCastException before any work is done.
     */
    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj4 = obj;
        Object obj5 = obj2;
        Object obj6 = obj3;
        int i = this.id;
        // Sentinel compared against rememberedValue to tell that nothing is stored yet at the
        // current slot; every case that remembers something builds a fresh value when it sees it.
        BikeKeyGen bikeKeyGen = ComposerConstants.empty;
        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
        // Returned by cases 0, 1, 3, 4, 5, 8, 9, 10, 11 and the default; the rest return a
        // Boolean, a NodeState, a modifier or a layout result.
        UnitValue unit = UnitValue.instance;
        Object obj7 = this.target;
        switch (i) {
            case 0: {
                ProgressController progressController = (ProgressController) obj7;
                TypographyData typographyData = (TypographyData) obj4;
                UiComposer composer = (UiComposer) obj5;
                int intValue = ((Integer) obj6).intValue();
                typographyData.getClass();
                // Bits 1 and 2 hold this parameter's change state; when the caller left them at 0
                // the composer is asked, setting 4 for changed and 2 for unchanged, so an incoming
                // 0 with an unchanged value becomes 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((UiComposerImpl) composer).changed(typographyData) ? 4 : 2;
                }
                // Masking with 19 keeps bit 0, the parameter bits and bit 4, and the result is 18
                // only when the parameter is marked unchanged, bit 4 is set and bit 0 is clear;
                // for example a mask of 18 gives false and 22 gives true.
                boolean shouldRun = (intValue & 19) != 18;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // When shouldExecute returns false the whole group is skipped through
                // skipToGroupEnd and no node is emitted or updated.
                if (composerImpl.shouldExecute(intValue & 1, shouldRun)) {
                    ColorTokens colorTokens = SizeModifiers.fillMaxSize;
                    // Outer box: the full-size modifier matched to the typography data, with a
                    // top-start box policy.
                    Modifier2 modifierW = BaseAction.matchScope(colorTokens, typographyData);
                    LayoutPolicy layoutPolicy = BoxAlignment.boxLayoutPolicy(JobKey.topStart, false);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef compositionRef = composerImpl.currentLocalMap();
                    Modifier2 modifier2N = LayoutModifiers.materialize(composerImpl, modifierW);
                    ComposeNodeHolder.nodes.getClass();
                    NodeFactory nodeFactory = ComposeNodeFunctions.constructor;
                    // Every node in this class follows the same order: start a reusable node,
                    // create it while inserting or reuse the existing one otherwise, then push
                    // policy, locals, key hash and modifier before emitting children.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater setPolicy = ComposeNodeFunctions.setPolicy;
                    ComposeUiHelpers.updateIfChanged(composerImpl, setPolicy, layoutPolicy);
                    NodeUpdater setLocals = ComposeNodeFunctions.setLocals;
                    ComposeUiHelpers.updateIfChanged(composerImpl, setLocals, compositionRef);
                    NodeUpdater setKeyHash = ComposeNodeFunctions.setKeyHash;
                    ComposeUiHelpers.updateScopeIfActive(composerImpl, Integer.valueOf(hashCode), setKeyHash);
                    NodeAction verifyScope = ComposeNodeFunctions.verifyScope;
                    ComposeUiHelpers.runLaunchedEffect(composerImpl, verifyScope);
                    NodeUpdater setModifier = ComposeNodeFunctions.setModifier;
                    ComposeUiHelpers.updateIfChanged(composerImpl, setModifier, modifier2N);
                    JobKey center = JobKey.center;
                    // Inner column: a progress background fed by the controller, paddingSymmetric
                    // with 16 and 12, then an extra 12 added through paddingPart.
                    Modifier2 modifier2B = BaseAction.paddingPart(BaseAction.paddingSymmetric(ProgressModifiers.progressBackground(colorTokens, progressController), 16.0f, 12.0f), 0.0f, 0.0f, 12.0f, 0.0f, 11);
                    ColorSource colorSource = ColumnLayouts.columnPolicy(AccountIds.top, JobKey.start, composerImpl, 0);
                    int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef compositionRef2 = composerImpl.currentLocalMap();
                    Modifier2 modifier2N2 = LayoutModifiers.materialize(composerImpl, modifier2B);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUiHelpers.updateIfChanged(composerImpl, setPolicy, colorSource);
                    ComposeUiHelpers.updateIfChanged(composerImpl, setLocals, compositionRef2);
                    ComposeNodeHelpers.updateKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, verifyScope);
                    ComposeUiHelpers.updateIfChanged(composerImpl, setModifier, modifier2N2);
                    BoxWriter.render(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), composerImpl, 6);
                    // Closes the column first, so the progress bar that follows is a second child
                    // of the outer box, placed with the center alignment, rather than part of the
                    // column.
                    composerImpl.endGroup(true);
                    RemotePlayUi.progressBar(center, progressController, null, composerImpl, 6);
                    // Closes the outer box; the two endGroup(true) calls here must stay matched
                    // with the two startReusableNode calls above.
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Only the throwable reaches the callback; the middle argument and the execution
                // context are not passed on.
                Callback callback = (Callback) obj7;
                Throwable th = (Throwable) obj4;
                ExecutionContext executionContext = (ExecutionContext) obj6;
                callback.invoke(th);
                return unit;
            }
            case 2: {
                ListenerRemover listenerRemover = (ListenerRemover) obj7;
                // Positions come in displayed coordinates unless the flag is true; in that case
                // they are used as given, otherwise each end is mapped back to the original text
                // through offsetMapping.
                int intValue2 = ((Integer) obj4).intValue();
                int intValue3 = ((Integer) obj5).intValue();
                boolean zBooleanValue = ((Boolean) obj6).booleanValue();
                if (!zBooleanValue) {
                    intValue2 = listenerRemover.offsetMapping.toOriginal(intValue2);
                }
                if (!zBooleanValue) {
                    intValue3 = listenerRemover.offsetMapping.toOriginal(intValue3);
                }
                boolean handled;
                // A field that is not editable never applies the change and returns false.
                if (listenerRemover.editable) {
                    long selection = listenerRemover.value.selection;
                    int zero = TextRanges.zero;
                    // The current selection packs its start in the high 32 bits and its end in the
                    // low 32 bits; with start 3 and end 7, a request for 3 and 7 matches and
                    // returns false with no callback.
                    if (intValue2 != (int) (selection >> 32) || intValue3 != (int) (selection & 4294967295L)) {
                        int min = Math.min(intValue2, intValue3);
                        HandleState none = HandleState.None;
                        // Both ends must lie in 0 through the text length inclusive; a request
                        // with -1, or past the end, only hides the toolbar and handles and returns
                        // false.
                        if (min >= 0 && Math.max(intValue2, intValue3) <= listenerRemover.value.text.content.length()) {
                            // A mapped range that is not collapsed turns on selection mode; a
                            // collapsed range, or one given in original coordinates, hides the
                            // toolbar and handles instead.
                            if (!zBooleanValue && intValue2 != intValue3) {
                                listenerRemover.selectionManager.setSelectionMode(true);
                            } else {
                                SelectionManager selectionManager = listenerRemover.selectionManager;
                                selectionManager.setToolbarVisible(false);
                                selectionManager.setHandleState(none);
                            }
                            ValueListener onValueChange = listenerRemover.session.onValueChange;
                            AnnotatedText text = listenerRemover.value.text;
                            long range = MiscUtils.packRange(intValue2, intValue3);
                            // The new value keeps the current text and carries only the newly
                            // packed range, and is delivered through the session's onValueChange
                            // before true is returned.
                            onValueChange.accept(new EditValue(text, range, null));
                            handled = true;
                        } else {
                            SelectionManager selectionManager = listenerRemover.selectionManager;
                            selectionManager.setToolbarVisible(false);
                            selectionManager.setHandleState(none);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
            }
            case 3: {
                DragHandler dragHandler = (DragHandler) obj7;
                PointerSample previous = (PointerSample) obj4;
                PointerSample current = (PointerSample) obj5;
                PointerOffset pointerOffset = (PointerOffset) obj6;
                // Only the current sample's position goes to the tracker, with
                // UninitializedValue.secondary as the second argument; the previous sample and the
                // offset are not read.
                long position = current.position;
                dragHandler.tracker.addPoint(position, UninitializedValue.secondary);
                return unit;
            }
            case 4: {
                EditProfileSummary editProfileSummary = (EditProfileSummary) obj7;
                ColumnContentScope columnScope = (ColumnContentScope) obj4;
                UiComposer composer2 = (UiComposer) obj5;
                int intValue4 = ((Integer) obj6).intValue();
                columnScope.getClass();
                // Masking with 17 keeps bit 0 and bit 4, and the result equals 16 only when bit 4
                // is set and bit 0 is clear; a mask of 16 gives false, and the column scope itself
                // is never checked through changed.
                boolean shouldRun = (intValue4 & 17) != 16;
                UiComposerImpl composerImpl2 = (UiComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue4 & 1, shouldRun)) {
                    // Outer row with 20 padding on all sides, 16 spacing between children and
                    // vertical centering.
                    Modifier2 modifierX = BaseAction.paddingAll(modifierCompanion, 20.0f);
                    VerticalAlignment centerVertically = JobKey.centerVertically;
                    ArrangementAlignment alignment = new ArrangementAlignment(2);
                    RowLayoutPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(16.0f, true, alignment), centerVertically, composerImpl2, 54);
                    int hashCode3 = Long.hashCode(composerImpl2.compoundKeyHash);
                    CompositionRef compositionRef3 = composerImpl2.currentLocalMap();
                    Modifier2 modifier2N3 = LayoutModifiers.materialize(composerImpl2, modifierX);
                    ComposeNodeHolder.nodes.getClass();
                    NodeFactory nodeFactory2 = ComposeNodeFunctions.constructor;
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(nodeFactory2);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeUpdater setPolicy2 = ComposeNodeFunctions.setPolicy;
                    ComposeUiHelpers.updateIfChanged(composerImpl2, setPolicy2, rowPolicy);
                    NodeUpdater setLocals2 = ComposeNodeFunctions.setLocals;
                    ComposeUiHelpers.updateIfChanged(composerImpl2, setLocals2, compositionRef3);
                    NodeUpdater setKeyHash2 = ComposeNodeFunctions.setKeyHash;
                    ComposeUiHelpers.updateScopeIfActive(composerImpl2, Integer.valueOf(hashCode3), setKeyHash2);
                    NodeAction verifyScope2 = ComposeNodeFunctions.verifyScope;
                    ComposeUiHelpers.runLaunchedEffect(composerImpl2, verifyScope2);
                    NodeUpdater setModifier2 = ComposeNodeFunctions.setModifier;
                    ComposeUiHelpers.updateIfChanged(composerImpl2, setModifier2, modifier2N3);
                    String avatarLabel = editProfileSummary.avatarLabel;
                    boolean online = editProfileSummary.online;
                    // The avatar is a 56-size square clipped with the corner shape read from
                    // DimensLocal.
                    AppText.avatar(avatarLabel, ClipModifiers.clip(SizeModifiers.size(modifierCompanion, 56.0f), ((Dimens) composerImpl2.consume(DimensLocal.local)).cornerShape), 0.0f, null, null, null, composerImpl2, 0, 60);
                    SizeModifierElement sizeModifierElement = new SizeModifierElement(1.0f, true);
                    ColorSource colorSource2 = ColumnLayouts.columnPolicy(AccountIds.top, JobKey.start, composerImpl2, 0);
                    int hashCode4 = Long.hashCode(composerImpl2.compoundKeyHash);
                    CompositionRef compositionRef4 = composerImpl2.currentLocalMap();
                    // The column holding the title, a 6-high spacer and the status row takes
                    // SizeModifierElement(1.0f, true) as its modifier.
                    Modifier2 modifier2N4 = LayoutModifiers.materialize(composerImpl2, sizeModifierElement);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(nodeFactory2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUiHelpers.updateIfChanged(composerImpl2, setPolicy2, colorSource2);
                    ComposeUiHelpers.updateIfChanged(composerImpl2, setLocals2, compositionRef4);
                    ComposeNodeHelpers.updateKeyHash(hashCode4, composerImpl2, setKeyHash2, composerImpl2, verifyScope2);
                    ComposeUiHelpers.updateIfChanged(composerImpl2, setModifier2, modifier2N4);
                    String title = editProfileSummary.title;
                    ColorKey typographyKey = ThemeColors2.local;
                    TextStyleSpec titleStyle = ((ThemeColors) composerImpl2.consume(typographyKey)).titleStyle;
                    ColorKey colorKey = SurfaceColorKey.local;
                    ComposerImplTextKt.text(title, null, ((AppTypography) composerImpl2.consume(colorKey)).primaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl2, 0, 0, 131066);
                    BitmaskKt.spacer(composerImpl2, SizeModifiers.height(modifierCompanion, 6.0f));
                    ArrangementAlignment alignment2 = new ArrangementAlignment(2);
                    // Status row: the dot and its label, spaced 8 apart and vertically centered.
                    RowLayoutPolicy rowPolicy2 = RowLayouts.rowPolicy(new SpacedArrangement(8.0f, true, alignment2), centerVertically, composerImpl2, 54);
                    int hashCode5 = Long.hashCode(composerImpl2.compoundKeyHash);
                    CompositionRef compositionRef5 = composerImpl2.currentLocalMap();
                    Modifier2 modifier2N5 = LayoutModifiers.materialize(composerImpl2, modifierCompanion);
                    composerImpl2.startReusableNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(nodeFactory2);
                    } else {
                        composerImpl2.useNode();
                    }
                    ComposeUiHelpers.updateIfChanged(composerImpl2, setPolicy2, rowPolicy2);
                    ComposeUiHelpers.updateIfChanged(composerImpl2, setLocals2, compositionRef5);
                    ComposeNodeHelpers.updateKeyHash(hashCode5, composerImpl2, setKeyHash2, composerImpl2, verifyScope2);
                    ComposeUiHelpers.updateIfChanged(composerImpl2, setModifier2, modifier2N5);
                    long j;
                    // Each branch opens a replace group with its own key, keeping the two states
                    // apart; the online branch closes its group at once and uses a fixed ARGB
                    // color, while the offline branch reads offlineColor at 0.9 alpha inside its
                    // group.
                    if (online) {
                        composerImpl2.startReplaceGroup(-664009441);
                        composerImpl2.endGroup(false);
                        j = ColorValue.fromArgb(4281236786L);
                    } else {
                        composerImpl2.startReplaceGroup(-663937924);
                        j = ColorSourceKt.withAlpha(((AppTypography) composerImpl2.consume(colorKey)).offlineColor, 0.9f);
                        composerImpl2.endGroup(false);
                    }
                    // The status dot is a 10-size circle filled with the color chosen above.
                    SurfaceHelper.surface(ClipModifiers.clip(SizeModifiers.size(modifierCompanion, 10.0f), SettingsContent.circleShape), null, j, 0L, 0.0f, 0.0f, null, RemotePlayUi.statusDot, composerImpl2, 12582912, 122);
                    int groupKey;
                    int statusRes;
                    // The label is chosen the same way, again with a separate group key per branch
                    // for groupString.
                    if (online) {
                        groupKey = -663523020;
                        statusRes = R.string.edit_profiles_status_online;
                    } else {
                        groupKey = -663409901;
                        statusRes = R.string.edit_profiles_status_offline;
                    }
                    String strL = ResourceHelper.groupString(composerImpl2, groupKey, statusRes, composerImpl2, false);
                    TextStyleSpec statusStyle = ((ThemeColors) composerImpl2.consume(typographyKey)).statusStyle;
                    ComposerImplTextKt.text(strL, null, ((AppTypography) composerImpl2.consume(colorKey)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, statusStyle, composerImpl2, 0, 0, 131066);
                    // The three true flags line up with the three nodes opened in this case,
                    // namely the outer row, the column and the status row; adding or removing a
                    // nested node means changing this call to match.
                    ResourceHelper.endGroups(composerImpl2, true, true, true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Target is a string resource id; the label is looked up and drawn with default
                // text settings.
                Integer integer = (Integer) obj7;
                ActionBar2 actionBar2 = (ActionBar2) obj4;
                UiComposer composer3 = (UiComposer) obj5;
                int intValue5 = ((Integer) obj6).intValue();
                actionBar2.getClass();
                // Same skip rule as kind 4: a mask of 16 gives false.
                boolean shouldRun = (intValue5 & 17) != 16;
                UiComposerImpl composerImpl3 = (UiComposerImpl) composer3;
                if (composerImpl3.shouldExecute(intValue5 & 1, shouldRun)) {
                    ComposerImplTextKt.text(MiscUtils.stringResource(integer, composerImpl3), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 0, 0, 262142);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
            // (Kind 6, the game widget's stream start, stands in src/main/java/unnamed/ComposeContentFunction2.java.)
            case 7: {
                // Returns a NodeState remembered at this slot rather than Unit.
                ComposableNodeFactory composableNodeFactory = (ComposableNodeFactory) obj7;
                Modifier2 modifier2 = (Modifier2) obj4;
                UiComposer composer4 = (UiComposer) obj5;
                ((Integer) obj6).intValue();
                UiComposerImpl composerImpl4 = (UiComposerImpl) composer4;
                // The outer replace group surrounds the whole remember, while the inner group is
                // closed again before changed is called, so only the outer group encloses the
                // remembered slot.
                composerImpl4.startReplaceGroup(-353972293);
                composableNodeFactory.getClass();
                composerImpl4.startReplaceGroup(1257603829);
                UninitializedValue uninitializedValue = UninitializedValue.primary;
                composerImpl4.endGroup(false);
                boolean zF = composerImpl4.changed(uninitializedValue);
                Object objQ = composerImpl4.rememberedValue();
                // A new NodeState is built and stored when the composer reports
                // UninitializedValue.primary as changed or nothing is stored yet; otherwise the
                // stored instance is returned again.
                if (zF || objQ == bikeKeyGen) {
                    objQ = new NodeState();
                    composerImpl4.updateRememberedValue(objQ);
                }
                NodeState nodeState = (NodeState) objQ;
                composerImpl4.endGroup(false);
                return nodeState;
            }
            case 8: {
                ChildJobHolder childJobHolder = (ChildJobHolder) obj7;
                Throwable th = (Throwable) obj4;
                UnitValue unitValue = (UnitValue) obj5;
                ExecutionContext executionContext = (ExecutionContext) obj6;
                // The owner is cleared before unlock runs, so the field is already null by then;
                // the throwable and the other arguments are not used.
                ChildJobHolder.ownerUpdater.set(childJobHolder, null);
                childJobHolder.unlock(null);
                return unit;
            }
            case 9: {
                WidgetConfigState widgetConfigState = (WidgetConfigState) obj7;
                ActionBar2 actionBar22 = (ActionBar2) obj4;
                UiComposer composer5 = (UiComposer) obj5;
                int intValue6 = ((Integer) obj6).intValue();
                actionBar22.getClass();
                boolean shouldRun = (intValue6 & 17) != 16;
                UiComposerImpl composerImpl5 = (UiComposerImpl) composer5;
                if (composerImpl5.shouldExecute(intValue6 & 1, shouldRun)) {
                    // An empty selection shows the cancel label, and any selection at all shows
                    // the save label.
                    ComposerImplTextKt.text(MiscUtils.stringResource(widgetConfigState.selection.isEmpty() ? R.string.cancel : R.string.console_widget_save, composerImpl5), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 0, 0, 262142);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ConsoleConfig consoleConfig = (ConsoleConfig) obj7;
                Modifier3 modifier3 = (Modifier3) obj4;
                UiComposer composer6 = (UiComposer) obj5;
                int intValue7 = ((Integer) obj6).intValue();
                modifier3.getClass();
                if ((intValue7 & 6) == 0) {
                    intValue7 |= ((UiComposerImpl) composer6).changed(modifier3) ? 4 : 2;
                }
                boolean shouldRun = (intValue7 & 19) != 18;
                UiComposerImpl composerImpl6 = (UiComposerImpl) composer6;
                if (composerImpl6.shouldExecute(intValue7 & 1, shouldRun)) {
                    // Full-width preview image at a 16:9 ratio (1.7777778 is 16 divided by 9),
                    // taken from the console config's preview.
                    ConsoleLinkContent.image(ModifierChain.aspectRatio(SizeModifiers.fillMaxWidth(Modifier3.toModifier(modifier3), 1.0f), 1.7777778f), consoleConfig.preview, false, null, composerImpl6, 0, 12);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                SwitchedFunction switchedFunction = (SwitchedFunction) obj7;
                Throwable th = (Throwable) obj4;
                UnitValue unitValue = (UnitValue) obj5;
                ExecutionContext executionContext = (ExecutionContext) obj6;
                // Disposes the target when invoked, whatever throwable and context are passed.
                switchedFunction.dispose();
                return unit;
            }
            case 12: {
                OrientedState orientedState = (OrientedState) obj7;
                MeasureContext measureContext = (MeasureContext) obj4;
                // The child is measured with the incoming constraints, and the layout then reports
                // one alignment line, BaselineLines.first, at lineOffset.
                LayoutBox layoutBoxU = ((ValueSource) obj5).measure(((ValueFactory2) obj6).value);
                // Both arguments to isSame are NaN, so the branch rests on how isSame treats NaN;
                // when it returns true the offset is half the child's width for Vertical
                // orientation and half its height otherwise, by integer division, so a 101-wide
                // child gives 50, and when it returns false it is roundToPx(NaN).
                int lineOffset = AlignmentHolder.isSame(Float.NaN, Float.NaN) ? orientedState.orientation == LayoutOrientation.Vertical ? layoutBoxU.width / 2 : layoutBoxU.height / 2 : measureContext.roundToPx(Float.NaN);
                int width = layoutBoxU.width;
                int height = layoutBoxU.height;
                LineKey firstLine = BaselineLines.first;
                Integer integer = lineOffset;
                // The layout takes the measured child's size, and placement is left to
                // ItemActionRunner kind 10.
                return measureContext.layout(width, height, MapUtils.singleEntry(new KeyValue(firstLine, integer)), new ItemActionRunner(layoutBoxU, 10));
            }
            case 13: {
                SelectionManager selectionManager = (SelectionManager) obj7;
                Modifier2 modifier22 = (Modifier2) obj4;
                UiComposer composer7 = (UiComposer) obj5;
                ((Integer) obj6).intValue();
                UiComposerImpl composerImpl7 = (UiComposerImpl) composer7;
                composerImpl7.startReplaceGroup(1980580247);
                // Density is read from the composition so the density callback below can be
                // rebuilt when it changes.
                ScreenDensity density = (ScreenDensity) composerImpl7.consume(CompositionLocals.density);
                Object objQ2 = composerImpl7.rememberedValue();
                // A size state starting at PackedSize(0) is remembered once and shared by both
                // callbacks below, so they read and write the same value.
                if (objQ2 == bikeKeyGen) {
                    objQ2 = StateFactory.mutableState(new PackedSize(0L));
                    composerImpl7.updateRememberedValue(objQ2);
                }
                MutableFlag mutableFlag = (MutableFlag) objQ2;
                boolean zH = composerImpl7.changedInstance(selectionManager);
                Object objQ3 = composerImpl7.rememberedValue();
                // StateUpdater kind 15 is rebuilt only when a different selectionManager instance
                // arrives.
                if (zH || objQ3 == bikeKeyGen) {
                    objQ3 = new StateUpdater(15, selectionManager, mutableFlag);
                    composerImpl7.updateRememberedValue(objQ3);
                }
                Action action = (Action) objQ3;
                boolean zF2 = composerImpl7.changed(density);
                Object objQ4 = composerImpl7.rememberedValue();
                // DensityUpdater is rebuilt only when the density changes.
                if (zF2 || objQ4 == bikeKeyGen) {
                    objQ4 = new DensityUpdater(density, mutableFlag, 0);
                    composerImpl7.updateRememberedValue(objQ4);
                }
                Callback callback = (Callback) objQ4;
                KeyLoader keyLoader = SettingsContentKt.loader;
                // The incoming modifier gets a handler built from both callbacks through
                // ComposeContentLambda3 kind 17.
                Modifier2 modifier2V = LayoutModifiers.withHandler(modifier22, new ComposeContentLambda3(17, action, callback));
                composerImpl7.endGroup(false);
                return modifier2V;
            }
            case 14: {
                TextStyleSpec textStyle3 = (TextStyleSpec) obj7;
                Modifier2 modifier23 = (Modifier2) obj4;
                UiComposer composer8 = (UiComposer) obj5;
                ((Integer) obj6).intValue();
                UiComposerImpl composerImpl8 = (UiComposerImpl) composer8;
                composerImpl8.startReplaceGroup(1582736677);
                ScreenDensity density2 = (ScreenDensity) composerImpl8.consume(CompositionLocals.density);
                PlatformFontCache platformFontCache = (PlatformFontCache) composerImpl8.consume(CompositionLocals.fontLoader);
                LayoutDirectionMode layoutDirection = (LayoutDirectionMode) composerImpl8.consume(CompositionLocals.layoutDirection);
                // The resolved style is remembered and recomputed when the style or the layout
                // direction changes, with the direction compared by its ordinal.
                boolean zF3 = composerImpl8.changed(textStyle3) | composerImpl8.changedInt(layoutDirection.ordinal());
                Object objQ5 = composerImpl8.rememberedValue();
                if (zF3 || objQ5 == bikeKeyGen) {
                    objQ5 = SettingsScreenKt.resolveDefaults(textStyle3, layoutDirection);
                    composerImpl8.updateRememberedValue(objQ5);
                }
                TextStyleSpec textStyle4 = (TextStyleSpec) objQ5;
                boolean zF4 = composerImpl8.changed(platformFontCache) | composerImpl8.changed(textStyle4);
                Object objQ6 = composerImpl8.rememberedValue();
                // The typeface lookup is remembered against the font cache and the resolved style;
                // a missing weight falls back to FontWeightSpec.normal, a missing style to 0 and
                // missing synthesis to 65535.
                if (zF4 || objQ6 == bikeKeyGen) {
                    FontSpecs fontSpecs = textStyle4.spanStyle;
                    FontWeightCode fontWeightCode = fontSpecs.family;
                    FontWeightSpec weight = fontSpecs.weight;
                    FontWeightSpec fontWeight = weight == null ? FontWeightSpec.normal : weight;
                    FontLoadParams fontLoadParams = fontSpecs.style;
                    int i9 = fontLoadParams != null ? fontLoadParams.value : 0;
                    FontStyleParams fontStyleParams = fontSpecs.synthesis;
                    int i10 = fontStyleParams != null ? fontStyleParams.value : 65535;
                    objQ6 = ((CachedFontResolver) platformFontCache).resolve(fontWeightCode, fontWeight, i9, i10);
                    composerImpl8.updateRememberedValue(objQ6);
                }
                StateHolder stateHolder = (StateHolder) objQ6;
                Object objQ7 = composerImpl8.rememberedValue();
                // The FontState is created only when nothing is stored, filled from the current
                // inputs, and its minimum size is computed straight away.
                if (objQ7 == bikeKeyGen) {
                    Object value = stateHolder.getValue();
                    FontState fontState = new FontState();
                    objQ7 = fontState;
                    fontState.layoutDirection = layoutDirection;
                    fontState.density = density2;
                    fontState.fontLoader = platformFontCache;
                    fontState.style = textStyle3;
                    fontState.typeface = value;
                    fontState.minSize = FontResolveUtil.computeMinSize(textStyle3, density2, platformFontCache);
                    composerImpl8.updateRememberedValue(objQ7);
                }
                FontState fontState2 = (FontState) objQ7;
                Object value2 = stateHolder.getValue();
                // On later passes the same FontState is updated in place whenever direction,
                // density, font cache, resolved style or typeface differ, and minSize is
                // recomputed; because the instance is kept, the kind-15 function below sees the
                // new fields.
                if (layoutDirection != fontState2.layoutDirection || !UiComposables.areEqual(density2, fontState2.density) || !UiComposables.areEqual(platformFontCache, fontState2.fontLoader) || !UiComposables.areEqual(textStyle4, fontState2.style) || !UiComposables.areEqual(value2, fontState2.typeface)) {
                    fontState2.layoutDirection = layoutDirection;
                    fontState2.density = density2;
                    fontState2.fontLoader = platformFontCache;
                    fontState2.style = textStyle4;
                    fontState2.typeface = value2;
                    fontState2.minSize = FontResolveUtil.computeMinSize(textStyle4, density2, platformFontCache);
                }
                boolean zH3 = composerImpl8.changedInstance(fontState2);
                Object objQ8 = composerImpl8.rememberedValue();
                if (zH3 || objQ8 == bikeKeyGen) {
                    // The measure function, kind 15 of this class, is recreated only when a
                    // different FontState instance is seen.
                    objQ8 = new ComposeContentFunction2(fontState2, 15);
                    composerImpl8.updateRememberedValue(objQ8);
                }
                // The measure function is attached to the companion modifier, and that modifier is
                // what this case returns.
                Modifier2 modifier2S = BoxWriter2.layoutWith(modifierCompanion, (TriFunction) objQ8);
                composerImpl8.endGroup(false);
                return modifier2S;
            }
            case 15: {
                FontState fontState3 = (FontState) obj7;
                MeasureContext measureContext2 = (MeasureContext) obj4;
                ValueSource valueSource2 = (ValueSource) obj5;
                ValueFactory2 valueFactory2 = (ValueFactory2) obj6;
                // minSize packs the width in its high 32 bits and the height in its low 32 bits.
                long j = fontState3.minSize;
                long j2 = valueFactory2.value;
                int minWidth = ValueFactory2.minWidth(j2);
                long j3 = valueFactory2.value;
                // The width and height minimums are each passed through SettingsScreenKt.coerceIn
                // with the incoming minimum and maximum for that axis, and the results go to
                // ValueFactory2.adjust together with the original constraints.
                LayoutBox layoutBoxU2 = valueSource2.measure(ValueFactory2.adjust(SettingsScreenKt.coerceIn((int) (j >> 32), minWidth, ValueFactory2.maxWidth(j3)), j2, 0,
                        SettingsScreenKt.coerceIn((int) (j & 4294967295L), ValueFactory2.minHeight(j3), ValueFactory2.maxHeight(j3)), 0, 10));
                int width2 = layoutBoxU2.width;
                int height2 = layoutBoxU2.height;
                ItemActionRunner itemActionRunner = new ItemActionRunner(layoutBoxU2, 13);
                // No alignment lines are reported, and placement is handled by ItemActionRunner
                // kind 13.
                return measureContext2.layout(width2, height2, EmptyMaps.empty, itemActionRunner);
            }
            default: {
                // Every id without its own case ends here and needs a RegisteredConsole target.
                RegisteredConsole registeredConsole = (RegisteredConsole) obj7;
                boolean streamOverride = registeredConsole.streamOverride;
                SizeModifier sizeModifier = (SizeModifier) obj4;
                UiComposer composer9 = (UiComposer) obj5;
                int intValue8 = ((Integer) obj6).intValue();
                sizeModifier.getClass();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= ((UiComposerImpl) composer9).changed(sizeModifier) ? 4 : 2;
                }
                boolean shouldRun = (intValue8 & 19) != 18;
                UiComposerImpl composerImpl9 = (UiComposerImpl) composer9;
                if (composerImpl9.shouldExecute(intValue8 & 1, shouldRun)) {
                    // 32 is reserved for the override icon and the result is clamped at zero, so
                    // maxWidth 200 leaves 168 for the name, while maxWidth 20 gives -12, which
                    // becomes 0; without an override the full maxWidth is used.
                    float f2 = streamOverride ? 32.0f : 0.0f;
                    float fB = sizeModifier.maxWidth() - f2;
                    AlignmentHolder maxNameWidth = new AlignmentHolder(fB);
                    AlignmentHolder noWidth = new AlignmentHolder(0.0f);
                    if (maxNameWidth.compareTo(noWidth) < 0) {
                        maxNameWidth = noWidth;
                    }
                    VerticalAlignment centerVertically = JobKey.centerVertically;
                    ArrangementAlignment alignment = new ArrangementAlignment(2);
                    RowLayoutPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(10.0f, true, alignment), centerVertically, composerImpl9, 54);
                    int hashCode6 = Long.hashCode(composerImpl9.compoundKeyHash);
                    CompositionRef compositionRef6 = composerImpl9.currentLocalMap();
                    Modifier2 modifier2N6 = LayoutModifiers.materialize(composerImpl9, modifierCompanion);
                    ComposeNodeHolder.nodes.getClass();
                    NodeFactory nodeFactory3 = ComposeNodeFunctions.constructor;
                    composerImpl9.startReusableNode();
                    if (composerImpl9.inserting) {
                        composerImpl9.createNode(nodeFactory3);
                    } else {
                        composerImpl9.useNode();
                    }
                    ComposeUiHelpers.updateIfChanged(composerImpl9, ComposeNodeFunctions.setPolicy, rowPolicy);
                    ComposeUiHelpers.updateIfChanged(composerImpl9, ComposeNodeFunctions.setLocals, compositionRef6);
                    ComposeUiHelpers.updateScopeIfActive(composerImpl9, Integer.valueOf(hashCode6), ComposeNodeFunctions.setKeyHash);
                    ComposeUiHelpers.runLaunchedEffect(composerImpl9, ComposeNodeFunctions.verifyScope);
                    ComposeUiHelpers.updateIfChanged(composerImpl9, ComposeNodeFunctions.setModifier, modifier2N6);
                    String str4 = registeredConsole.name;
                    // The name is capped at that width.
                    Modifier2 modifier2W = SizeModifiers.widthIn(modifierCompanion, 0.0f, maxNameWidth.value, 1);
                    long j3 = ColorSourceKt.baseColor;
                    ComposerImplTextKt.text(str4, modifier2W, j3, 0L, null, 0L, null, 0L, 2, false, 2, 0, ((ThemeColors) composerImpl9.consume(ThemeColors2.local)).itemStyle, composerImpl9, 384, 24960, 110584);
                    // Separate replace-group keys keep the icon branch and the empty branch apart.
                    if (streamOverride) {
                        composerImpl9.startReplaceGroup(1429241859);
                        // The icon is 22 in size, tinted with the base text color at 0.82 alpha,
                        // and labelled with the override indicator string.
                        IconHelper.icon(ActivityTracker.overrideIcon(), MiscUtils.stringResource(R.string.registered_console_stream_override_indicator, composerImpl9),
                                SizeModifiers.size(modifierCompanion, 22.0f), ColorSourceKt.withAlpha(j3, 0.82f), composerImpl9, 3456, 0);
                        composerImpl9.endGroup(false);
                    } else {
                        composerImpl9.startReplaceGroup(1429600312);
                        composerImpl9.endGroup(false);
                    }
                    // Closes the row node started above.
                    composerImpl9.endGroup(true);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
