/*
 * Composable lambda whose body is chosen by switchId, which each constructor fixes. The
 * constructor taking a WidgetConfigState followed by no-arg actions sets 0, the one with a
 * WidgetConfigState and a trailing int sets 1, and the LifecycleHolder one sets 3, which the
 * default branch handles. Body 0 lays out the game widget configuration screen: a full-size column
 * padded by system insets, holding a weighted scrolling column of title, profile, console and game
 * pickers, game details and tap-action choice, then a full-width button. Body 1 hands the same
 * captures to GameWidgetKt.WidgetContent, and body 3 forwards to EmptyItem.Content.
 */
package unnamed;

// Split (A.2 convention): bodies 0, 1 and 3 of WidgetConfigContent; body 2 (the TV registration screen's form
// column) stands in src/main/java/unnamed/WidgetConfigContent.java.

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import psplay.grill.com.R;

public final class WidgetConfigContent implements BinaryFunction {
    // Selects which composable body this instance runs.
    public final int switchId;
    /**
     * Every capture is stored as Object and cast back in invoke to the type its constructor
     * accepted. The constructor used therefore decides both the body and what each field holds;
     * onCancel, for example, is a MutableValueHolder for body 0 but a ValueMapper for body 1.
     */
    public final Object input;
    public final Object onSelectAction;
    public final Object onSelectConsole;
    public final Object onCancel;
    public final Object onEdit;
    public final Object onOpen;
    public final Object state;
    public final Object onAlternate;
    public final Object onSelectItem;

    /**
     * In body 0, onSelectAction runs when there are no profiles and onSelectConsole confirms.
     * onCancel is the game picker state, onEdit, onOpen and state pick the tap action, profile and
     * console, and onAlternate and onSelectItem go to the game details.
     */
    public WidgetConfigContent(WidgetConfigState input, NoArgFunction onSelectAction, NoArgFunction onSelectConsole, MutableValueHolder onCancel, ValueMapper onEdit, ValueMapper onOpen, ValueMapper state, NoArgFunction onAlternate, NoArgFunction onSelectItem) {
        switchId = 0;
        this.input = input;
        this.onSelectAction = onSelectAction;
        this.onSelectConsole = onSelectConsole;
        this.onCancel = onCancel;
        this.onEdit = onEdit;
        this.onOpen = onOpen;
        this.state = state;
        this.onAlternate = onAlternate;
        this.onSelectItem = onSelectItem;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int switchId = this.switchId;
        UnitValue unit = UnitValue.INSTANCE;
        Object onSelectAction = this.onSelectAction;
        Object state = this.state;
        Object onOpen = this.onOpen;
        Object onEdit = this.onEdit;
        Object onCancel = this.onCancel;
        Object onSelectItem = this.onSelectItem;
        Object onAlternate = this.onAlternate;
        Object onSelectConsole = this.onSelectConsole;
        Object input = this.input;
        switch (switchId) {
            case 0:
                {
                    WidgetConfigState config = (WidgetConfigState) input;
                    NoArgFunction emptyAction = (NoArgFunction) onSelectAction;
                    NoArgFunction confirmAction = (NoArgFunction) onSelectConsole;
                    MutableValueHolder pickerState = (MutableValueHolder) onCancel;
                    ValueMapper tapActionSelect = (ValueMapper) onEdit;
                    ValueMapper profileSelect = (ValueMapper) onOpen;
                    ValueMapper consoleSelect = (ValueMapper) state;
                    NoArgFunction gameInfoPrimary = (NoArgFunction) onAlternate;
                    NoArgFunction gameInfoSecondary = (NoArgFunction) onSelectItem;
                    UiComposer composerArg = (UiComposer) o;
                    int flags = (Integer) o1;
                    // When the low two bits equal 2, the caller reports no change; bit 0 is the
                    // force flag. Example: flags 2 gives notSkipping false and leaves the choice
                    // to the composer, while flags 3 gives true with forceFlag 1.
                    boolean notSkipping = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    UiComposerImpl composer = (UiComposerImpl) composerArg;
                    if (composer.shouldExecute(forceFlag, notSkipping)) {
                        // The outer column fills the whole size and is padded by the system insets
                        // read through InsetsLookup for this composer.
                        FillModifier fill = OffsetModifier.FILL_MAX_SIZE;
                        WeakHashMap insetsByView = InsetsHolder.byView;
                        UiModifier screenModifier = InsetsPadding.insetsPadding(fill, InsetsLookup.current(composer).systemInsets);
                        VerticalArrangement top = AccountIds.TOP;
                        HorizontalAlignment start = Alignments.START;
                        ColumnPolicy outerPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int outerHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap outerLocals = composer.currentLocals();
                        UiModifier outerModifier = BlendModeMapper.materialize(composer, screenModifier);
                        UiNode.COMPANION.getClass();
                        NodeFactory factory = UiNodeOps.CONSTRUCTOR;
                        // First layout node, created from the factory on first composition and
                        // reused on recomposition. The final endGroup(true) of this body closes
                        // it, after the button is emitted as its last child.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = UiNodeOps.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setPolicy, outerPolicy);
                        NodeSetter setLocals = UiNodeOps.SET_LOCALS;
                        NodeUpdater.set(composer, setLocals, outerLocals);
                        Integer outerHashValue = outerHash;
                        NodeSetter setHash = UiNodeOps.SET_KEY_HASH;
                        // Key hash, then init, then modifier; the inner node below keeps the same
                        // order through ComposeOutlines.setKeyHashAndInit.
                        NodeUpdater.setKeyHash(composer, outerHashValue, setHash);
                        NodeInit init = UiNodeOps.INIT;
                        NodeUpdater.init(composer, init);
                        NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, outerModifier);
                        // The inner column takes weight 1 of the outer column, fills its width,
                        // scrolls vertically with a remembered scroll state and is padded 16 on
                        // both axes. Because of this, the button emitted after it stays below the
                        // scrolling area.
                        UiModifier contentModifier = BaseAction.paddingSymmetric(ScrollModifiers.verticalScroll(OffsetModifier.fillWidth(new WeightModifier(1.0F, true), 1.0F), ScrollModifiers.rememberScroll(composer)), 16.0F, 16.0F);
                        ColumnPolicy innerPolicy = ColumnLayout.measurePolicy(top, start, composer, 0);
                        int innerHash = Long.hashCode(composer.compoundKeyHash);
                        LocalValueMap innerLocals = composer.currentLocals();
                        UiModifier innerModifier = BlendModeMapper.materialize(composer, contentModifier);
                        // Second node, nested in the first; the endGroup(true) after the profile
                        // branches closes it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, innerPolicy);
                        NodeUpdater.set(composer, setLocals, innerLocals);
                        ComposeOutlines.setKeyHashAndInit(innerHash, composer, setHash, composer, init);
                        NodeUpdater.set(composer, setModifier, innerModifier);
                        // This group is closed by the endGroup(false) that ends whichever profile
                        // branch runs below.
                        composer.startReplaceGroup(834851300);
                        String title = ResourceText.string(R.string.game_widget_config_title, composer);
                        // The title uses the theme's title style with emphasized weight and the
                        // palette's secondary text color.
                        TextStyling titleStyle = TextStyling.copy(((TypographySet) composer.consume(TypographyLocals.LOCAL)).titleStyle, 0L, 0L, FontWeights.EMPHASIZED, null, 0L, 0L, null, 16777211);
                        LocalKey colorsKey = ColorLocals.LOCAL;
                        TextViews.text(title, null, ((ColorPalette) composer.consume(colorsKey)).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        LayoutSupport.spacer(composer, OffsetModifier.height(modifier, 16.0F));
                        // The config's lists and selections are read once here and used by all
                        // pickers and by the button rule below.
                        List profiles = config.profiles;
                        String selectedConsoleId = config.selectedConsoleId;
                        Long selectedProfileId = config.selectedProfileId;
                        List games = config.games;
                        Iterable consoles = config.consoles;
                        // With no profiles only a message is shown, and the button below runs
                        // emptyAction and is always enabled.
                        if (!profiles.isEmpty()) {
                            composer.startReplaceGroup(835374021);
                            composer.endGroup(false);
                            String profileLabel = ResourceText.string(R.string.console_widget_profile_label, composer);
                            // Linear search for the profile whose id equals selectedProfileId; a
                            // null id never matches, and no match leaves null. Example: with ids 3
                            // and 7, selection 7 picks the second, while selection null or 9 gives
                            // null and an empty displayed name.
                            Iterator profileIterator = profiles.iterator();
                            Object profileCandidate;
                            long profileId;
                            do {
                                if (!profileIterator.hasNext()) {
                                    profileCandidate = null;
                                    break;
                                }
                                profileCandidate = profileIterator.next();
                                profileId = ((WidgetProfile) profileCandidate).id;
                            } while (selectedProfileId == null || profileId != selectedProfileId.longValue());
                            WidgetProfile selectedProfile = (WidgetProfile) profileCandidate;
                            String profileName;
                            if (selectedProfile != null) {
                                profileName = selectedProfile.name;
                            } else {
                                profileName = null;
                            }
                            // This is the text shown in the console dropdown when no console
                            // matches the selected id.
                            String consoleName = "";
                            if (profileName == null) {
                                profileName = "";
                            }
                            composer.startReplaceGroup(26956498);
                            // The options list is presized and rebuilt on every execution; only
                            // the click actions are remembered.
                            ArrayList profileOptions = new ArrayList<>(CollectionUtil.sizeOrDefault(profiles, 10));
                            Iterator optionIterator = profiles.iterator();
                            EmptyMarker empty;
                            while (true) {
                                boolean hasNext = optionIterator.hasNext();
                                // Sentinel the composer returns for a slot that has never been
                                // remembered.
                                empty = ComposerDefaults.EMPTY;
                                if (!hasNext) {
                                    break;
                                }
                                WidgetProfile profile = (WidgetProfile) optionIterator.next();
                                String name = profile.name;
                                // Each iteration reads the next remembered slot in order. A new
                                // SelectionAction is stored only when profileSelect or this
                                // profile changed or the slot is empty; otherwise the earlier
                                // action is reused.
                                boolean changed = composer.changed(profileSelect) | composer.changed(profile);
                                Object onClick = composer.rememberedValue();
                                if (changed || onClick == empty) {
                                    onClick = new SelectionAction(7, profileSelect, profile);
                                    composer.updateRememberedValue(onClick);
                                }
                                NoArgFunction action = (NoArgFunction) onClick;
                                profileOptions.add(new LabeledAction(name, action));
                            }
                            composer.endGroup(false);
                            // Dropdown showing the selected profile name, or empty text, with one
                            // option per profile in list order.
                            GameWidgetKt.DropdownField(profileLabel, profileName, profileOptions, composer, 0);
                            LayoutSupport.spacer(composer, OffsetModifier.height(modifier, 12.0F));
                            // When ps5Only is set, the console dropdown, game picker and game
                            // details are replaced by an informational message.
                            if (!config.ps5Only) {
                                composer.startReplaceGroup(836094864);
                                String consoleLabel = ResourceText.string(R.string.console_widget_console_label, composer);
                                // Same kind of search, by console id. A null selectedConsoleId
                                // matches nothing, since under the equals contract a comparison
                                // with null is false.
                                Iterator consoleIterator = consoles.iterator();
                                Object consoleCandidate;
                                do {
                                    if (!consoleIterator.hasNext()) {
                                        consoleCandidate = null;
                                        break;
                                    }
                                    consoleCandidate = consoleIterator.next();
                                } while (!((WidgetConsole) consoleCandidate).id.equals(selectedConsoleId));
                                WidgetConsole selectedConsole = (WidgetConsole) consoleCandidate;
                                String selectedName;
                                if (selectedConsole != null) {
                                    selectedName = selectedConsole.name;
                                } else {
                                    selectedName = null;
                                }
                                if (selectedName != null) {
                                    consoleName = selectedName;
                                }
                                composer.startReplaceGroup(26979249);
                                ArrayList consoleOptions = new ArrayList<>(CollectionUtil.sizeOrDefault(consoles, 10));
                                // One remembered SelectionAction per console, built and reused the
                                // same way as the profile options.
                                for (WidgetConsole console : (Iterable<WidgetConsole>) consoles) {
                                    String name = console.name;
                                    boolean changed = composer.changed(consoleSelect) | composer.changed(console);
                                    Object onClick = composer.rememberedValue();
                                    if (changed || onClick == empty) {
                                        onClick = new SelectionAction(8, consoleSelect, console);
                                        composer.updateRememberedValue(onClick);
                                    }
                                    NoArgFunction action = (NoArgFunction) onClick;
                                    consoleOptions.add(new LabeledAction(name, action));
                                }
                                composer.endGroup(false);
                                GameWidgetKt.DropdownField(consoleLabel, consoleName, consoleOptions, composer, 0);
                                LayoutSupport.spacer(composer, OffsetModifier.height(modifier, 12.0F));
                                GameEntry selectedGame = config.selectedGame;
                                // Loading shows only while games are loading and none have arrived
                                // yet. Example: gamesLoading true with 5 games gives showLoading
                                // false and hasGames true.
                                boolean showLoading = config.gamesLoading && games.isEmpty();
                                boolean hasGames = !games.isEmpty();
                                // The picker's open action is remembered and rebuilt only when
                                // pickerState changes.
                                boolean pickerChanged = composer.changed(pickerState);
                                Object onPick = composer.rememberedValue();
                                if (pickerChanged || onPick == empty) {
                                    onPick = new StateAction(pickerState, 2);
                                    composer.updateRememberedValue(onPick);
                                }
                                GameWidgetKt.GamePicker(selectedGame, showLoading, hasGames, (NoArgFunction) onPick, composer, 0);
                                GameDetails details = config.gameInfo;
                                // With no details, an empty group is emitted. Otherwise GameInfo
                                // shows the details with onAlternate and onSelectItem as its two
                                // actions, and the endGroup after it closes the group that
                                // spacerAndGroup opened.
                                if (details == null) {
                                    composer.startReplaceGroup(836824665);
                                    composer.endGroup(false);
                                } else {
                                    GroupOutlines.spacerAndGroup(12.0F, 836824666, composer, composer, modifier);
                                    GameWidgetKt.GameInfo(details, gameInfoPrimary, gameInfoSecondary, composer, 0);
                                    composer.endGroup(false);
                                }
                                // Closes the console group opened at the start of this branch.
                                composer.endGroup(false);
                            } else {
                                composer.startReplaceGroup(835820173);
                                GameWidgetKt.InfoMessage(ResourceText.string(R.string.game_widget_ps5_only_title, composer),
                                        ResourceText.string(R.string.game_widget_ps5_only_summary, composer), null, composer, 0, 4);
                                composer.endGroup(false);
                            }
                            // ComposeOutlines.spacerAndString gets the 12 spacing and the none
                            // string resource and returns the label used when there is no tap
                            // action.
                            String noneLabel = ComposeOutlines.spacerAndString(12.0F, R.string.widget_tap_action_none, composer, composer, modifier);
                            String startGameLabel = ResourceText.string(R.string.game_widget_body_start_game, composer);
                            String actionLabel = ResourceText.string(R.string.game_widget_body_action_label, composer);
                            // Ordinal 0 selects the none label and 1 the start-game label; any
                            // other ordinal calls UnreachableBranch.fail and returns null.
                            int ordinal = config.tapAction.ordinal();
                            String selectedActionLabel;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    UnreachableBranch.fail();
                                    return null;
                                }
                                selectedActionLabel = startGameLabel;
                            } else {
                                selectedActionLabel = noneLabel;
                            }
                            // Two remembered TapActionChoice values, built with 6 and 7, take
                            // consecutive slots and are rebuilt only when tapActionSelect changes.
                            boolean noneChanged = composer.changed(tapActionSelect);
                            Object onNone = composer.rememberedValue();
                            if (noneChanged || onNone == empty) {
                                onNone = new TapActionChoice(6, tapActionSelect);
                                composer.updateRememberedValue(onNone);
                            }
                            NoArgFunction noneAction = (NoArgFunction) onNone;
                            LabeledAction noneOption = new LabeledAction(noneLabel, noneAction);
                            boolean startChanged = composer.changed(tapActionSelect);
                            Object onStart = composer.rememberedValue();
                            if (startChanged || onStart == empty) {
                                onStart = new TapActionChoice(7, tapActionSelect);
                                composer.updateRememberedValue(onStart);
                            }
                            // Fixed option order: none first, start game second.
                            LabeledAction[] actionOptions = new LabeledAction[2];
                            actionOptions[0] = noneOption;
                            NoArgFunction startAction = (NoArgFunction) onStart;
                            actionOptions[1] = new LabeledAction(startGameLabel, startAction);
                            GameWidgetKt.DropdownField(actionLabel, selectedActionLabel, ArrayUtil.asList(actionOptions), composer, 0);
                            // Closes the group opened before the title.
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(835127044);
                            TextViews.text(ResourceText.string(R.string.console_widget_no_profiles, composer), null, ((ColorPalette) composer.consume(colorsKey)).secondaryText, 0L, null,
                                    0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                            composer.endGroup(false);
                            // This second endGroup closes the group opened before the title, as
                            // the endGroup after the tap-action dropdown does in the other branch.
                            composer.endGroup(false);
                        }
                        // Closes the inner scrolling column, so the button is laid out in the
                        // outer column beneath it.
                        composer.endGroup(true);
                        NoArgFunction buttonAction = profiles.isEmpty() ? emptyAction : confirmAction;
                        // With profiles present, the button needs a selected profile id, console
                        // id and game, with neither saving nor refreshing. Example: all three set
                        // but saving true disables it. Only the ids are checked, not whether they
                        // matched an entry.
                        boolean buttonEnabled = profiles.isEmpty() || selectedProfileId != null && selectedConsoleId != null && config.selectedGame != null && !config.saving && !config.refreshing;
                        // Full-width padded button whose label is a composable lambda built from
                        // WidgetButtonLabel over the same config.
                        BlendModeMapper.button(buttonAction, BaseAction.paddingSides(BaseAction.paddingSymmetric(OffsetModifier.fillWidth(modifier, 1.0F), 16.0F, 8.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7), buttonEnabled, null,
                                null, null, null, null, null, RemotePlayUi.composableLambda(1032403415, new WidgetButtonLabel(config, 9), composer), composer, 805306416, 504);
                        // Closes the outer column opened at the start of the body.
                        composer.endGroup(true);
                    } else {
                        // When skipped, the previously emitted screen is kept.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Body 1 reads onCancel as the game selection mapper and passes all captures unchanged
            // to GameWidgetKt.WidgetContent; the Integer argument is only checked for null.
            case 1:
                {
                    WidgetConfigState config = (WidgetConfigState) input;
                    ValueMapper tapActionSelect = (ValueMapper) onEdit;
                    ValueMapper profileSelect = (ValueMapper) onOpen;
                    ValueMapper consoleSelect = (ValueMapper) state;
                    ValueMapper gameSelect = (ValueMapper) onCancel;
                    NoArgFunction emptyAction = (NoArgFunction) onSelectAction;
                    NoArgFunction confirmAction = (NoArgFunction) onSelectConsole;
                    NoArgFunction gameInfoPrimary = (NoArgFunction) onAlternate;
                    NoArgFunction gameInfoSecondary = (NoArgFunction) onSelectItem;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    GameWidgetKt.WidgetContent(config, tapActionSelect, profileSelect, consoleSelect, gameSelect, emptyAction, confirmAction, gameInfoPrimary, gameInfoSecondary, composer, LayoutSupport.changedFlags(1));
                    return unit;
                }
            // Reached for switchId 3. It forwards the lifecycle holder, two maps, handler,
            // holders, snapshot value, state holder and action to EmptyItem.Content, and checks
            // the Integer argument only for null.
            default:
                {
                    LifecycleHolder owner = (LifecycleHolder) input;
                    Map firstMap = (Map) onSelectConsole;
                    Map secondMap = (Map) onAlternate;
                    ActionHandler handler = (ActionHandler) onSelectItem;
                    MutableValueHolder firstHolder = (MutableValueHolder) onCancel;
                    MutableValueHolder secondHolder = (MutableValueHolder) onEdit;
                    SnapshotValue snapshotValue = (SnapshotValue) onOpen;
                    HasState stateHolder = (HasState) state;
                    NoArgFunction action = (NoArgFunction) onSelectAction;
                    UiComposer composer = (UiComposer) o;
                    ((Integer) o1).getClass();
                    EmptyItem.Content(owner, firstMap, secondMap, handler, firstHolder, secondHolder, snapshotValue, stateHolder, action, composer, LayoutSupport.changedFlags(102239233));
                    return unit;
                }
        }
    }

    /**
     * Sets switchId 1, reusing the body 0 fields except that onCancel holds a game selection
     * mapper.
     */
    public WidgetConfigContent(WidgetConfigState input, ValueMapper onEdit, ValueMapper onOpen, ValueMapper state, ValueMapper onCancel, NoArgFunction onSelectAction, NoArgFunction onSelectConsole, NoArgFunction onAlternate, NoArgFunction onSelectItem, int i) {
        switchId = 1;
        this.input = input;
        this.onEdit = onEdit;
        this.onOpen = onOpen;
        this.state = state;
        this.onCancel = onCancel;
        this.onSelectAction = onSelectAction;
        this.onSelectConsole = onSelectConsole;
        this.onAlternate = onAlternate;
        this.onSelectItem = onSelectItem;
    }

    /**
     * Sets switchId 3, which invoke handles in its default branch.
     */
    public WidgetConfigContent(LifecycleHolder input, Map onSelectConsole, Map onAlternate, ActionHandler onSelectItem, MutableValueHolder onCancel, MutableValueHolder onEdit, SnapshotValue onOpen, HasState state, NoArgFunction onSelectAction, int i) {
        switchId = 3;
        this.input = input;
        this.onSelectConsole = onSelectConsole;
        this.onAlternate = onAlternate;
        this.onSelectItem = onSelectItem;
        this.onCancel = onCancel;
        this.onEdit = onEdit;
        this.onOpen = onOpen;
        this.state = state;
        this.onSelectAction = onSelectAction;
    }
}
