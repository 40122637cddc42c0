/*
 * Builds the rows of two settings screens as Compose content. invoke gets a column scope, the
 * composer and the boxed changed flags, then runs the gamepad rows for variant 2 or appearanceRows
 * for variant 0, and throws IllegalStateException for any other variant. Both bodies read the
 * current settings from a State that holds a UI-state object and draw each setting through
 * SettingsComponents, with a Divider between rows. Click callbacks are kept in the composer's
 * remembered slots. Switches and sliders reach a view model through adapters that are rebuilt when
 * that view model instance changes, while choice rows pass a MutableState holder to an opener
 * object.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import psplay.grill.com.R;

// Split: variants 2 (the remote play gamepad rows, ColumnScope, Composer, changed) and 0 (the
// appearance rows) stand here; variants 1 (connect card), 3 (menu header) and the default body (console segments)
// stand in src/pending/java/unnamed/SettingsContent.2.java.

/**
 * The remote play gamepad rows (variant 2): switches for the controller's rumble, multiplayer and the gyro reset
 * (StreamSettingUpdater 22, 23, 24), sliders for the first and second controller's analog stick dead zones (0 to 20,
 * StreamSettingUpdater 25, 26), the light bar colour (a click shows the colour picker, ColorPickerOpener 29), the light
 * bar behaviour (a click opens its choice, LightBarPickerOpener 0) and the
 * second combo press suppression switch (StreamSettingUpdater 16).
 */
public final class SettingsContent implements Function3 {
    /**
     * Picks the body that invoke runs: 2 runs the gamepad rows and 0 runs appearanceRows; any
     * other value makes invoke throw.
     */
    public final int variant;
    /**
     * The seven untyped slots are cast by invoke according to variant. For variant 2 they hold the
     * stream settings view model, the colour summary text, the settings State, the colour picker
     * holder, the light bar holder, the light bar options and the light bar labels. For variant 0
     * they hold the home settings view model, a Context, the appearance State and then four choice
     * holders.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Sets variant to 2 and stores each argument in the slot that invoke later casts it from. The
     * slots are not filled in parameter order: the State goes to third and the two string arrays
     * go to sixth and seventh. Any change to this mapping needs the same change to the casts in
     * invoke.
     */
    public SettingsContent(StreamSettingsViewModel streamSettingsViewModel, String str, MutableState mutableValueHolder, String[] strArr, String[] strArr2, State mutableState, MutableState mutableValueHolder2) {
        this.variant = 2;
        this.first = streamSettingsViewModel;
        this.second = str;
        this.fourth = mutableValueHolder;
        this.sixth = strArr;
        this.seventh = strArr2;
        this.third = mutableState;
        this.fifth = mutableValueHolder2;
    }

    /**
     * Nothing is checked here. A slot holding the wrong type only shows up as a ClassCastException
     * when invoke casts it for the chosen variant.
     */
    public SettingsContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
    }

    /**
     * Compose calls this Function3 entry with the scope, the composer and the changed int. It
     * returns Unit.INSTANCE whether it emitted rows or skipped.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        if (this.variant == 0) {
            return appearanceRows(scopeArg, composerArg, changedArg);
        }
        // Any variant other than 0 and 2 fails with IllegalStateException here instead of quietly
        // emitting nothing.
        if (this.variant != 2) {
            throw new IllegalStateException("SettingsContent variant " + this.variant + " is still in SettingsContent.2.java");
        }
        Unit unit2 = Unit.INSTANCE;
        // The composer returns this marker for a slot that was never written. Comparing against it
        // tells the first pass apart from later ones.
        Object emptyValue = Composer.Companion.getEmpty();
        StreamSettingsViewModel streamSettingsViewModel = (StreamSettingsViewModel) this.first;
        String[] lightBarOptions = (String[]) this.sixth;
        String[] lightBarLabels = (String[]) this.seventh;
        State streamState = (State) this.third;
        String colorSummary = (String) this.second;
        MutableState colorPickerHolder = (MutableState) this.fourth;
        MutableState lightBarHolder = (MutableState) this.fifth;
        ColumnScope columnScope3 = (ColumnScope) scopeArg;
        Composer composerImpl3 = (Composer) composerArg;
        int intValue3 = ((Integer) changedArg).intValue();
        // Calling getClass() on a null scope throws NullPointerException before any row is
        // emitted.
        columnScope3.getClass();
        // The body runs unless the changed flags masked with 17 equal 16 and the composer allows
        // skipping. For example, changed 16 gives 16 & 17 == 16, so the first argument is false
        // and the pass may skip. Changed 17 keeps the force bit, so the rows are emitted again.
        if (composerImpl3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
            String rumbleTitle = ComposeUiUtils.stringResource(R.string.enableGamepadRumbleTitle, composerImpl3);
            String rumbleSummary = ComposeUiUtils.stringResource(R.string.enableGamepadRumbleSummary, composerImpl3);
            // Each value is read from streamState inside the body, so when a new UI state arrives
            // the rows show its current values.
            boolean rumbleEnabled = ((RemoteSettingsUiState) streamState.getValue()).isRumbleEnabled;
            // changedInstance compares by identity, so the updater is rebuilt only when a
            // different view model object arrives. The composer matches slots by position, so the
            // order of the changedInstance and rememberedValue calls must be the same on every
            // pass.
            boolean rumbleChanged = composerImpl3.changedInstance(streamSettingsViewModel);
            Object cachedRumble = composerImpl3.rememberedValue();
            if (rumbleChanged || cachedRumble == emptyValue) {
                cachedRumble = new StreamSettingUpdater(streamSettingsViewModel, 22);
                composerImpl3.updateRememberedValue(cachedRumble);
            }
            SettingsComponents.CheckboxRow(rumbleTitle, rumbleSummary, rumbleEnabled, (Function1) cachedRumble, false, null, composerImpl3, 0, 48);
            // Seven Dividers separate the eight rows, and none follows the last row.
            SettingsComponents.Divider(0, composerImpl3);
            String multiplayerTitle = ComposeUiUtils.stringResource(R.string.enableMultiplayerTitle, composerImpl3);
            String multiplayerSummary = ComposeUiUtils.stringResource(R.string.enableMultiplayerSummary, composerImpl3);
            boolean multiplayerEnabled = ((RemoteSettingsUiState) streamState.getValue()).multiplayerEnabled;
            boolean multiplayerChanged = composerImpl3.changedInstance(streamSettingsViewModel);
            Object cachedMultiplayer = composerImpl3.rememberedValue();
            if (multiplayerChanged || cachedMultiplayer == emptyValue) {
                // Every row gets its own code with the same view model. Reusing a code would send
                // two controls to the same StreamSettingUpdater branch.
                cachedMultiplayer = new StreamSettingUpdater(streamSettingsViewModel, 23);
                composerImpl3.updateRememberedValue(cachedMultiplayer);
            }
            SettingsComponents.CheckboxRow(multiplayerTitle, multiplayerSummary, multiplayerEnabled, (Function1) cachedMultiplayer, false, null, composerImpl3, 0, 48);
            SettingsComponents.Divider(0, composerImpl3);
            String gyroTitle = ComposeUiUtils.stringResource(R.string.enableGyroResetTitle, composerImpl3);
            String gyroSummary = ComposeUiUtils.stringResource(R.string.enableGyroResetSummary, composerImpl3);
            boolean gyroEnabled = ((RemoteSettingsUiState) streamState.getValue()).isResetGyroEnabled;
            boolean gyroChanged = composerImpl3.changedInstance(streamSettingsViewModel);
            Object cachedGyro = composerImpl3.rememberedValue();
            if (gyroChanged || cachedGyro == emptyValue) {
                cachedGyro = new StreamSettingUpdater(streamSettingsViewModel, 24);
                composerImpl3.updateRememberedValue(cachedGyro);
            }
            SettingsComponents.CheckboxRow(gyroTitle, gyroSummary, gyroEnabled, (Function1) cachedGyro, false, null, composerImpl3, 0, 48);
            SettingsComponents.Divider(0, composerImpl3);
            String mainDeadZoneTitle = ComposeUiUtils.stringResource(R.string.mainGamepadAnalogDeadZoneTitle, composerImpl3);
            String mainDeadZoneSummary = ComposeUiUtils.stringResource(R.string.mainGamepadAnalogDeadZoneSummary, composerImpl3);
            float mainDeadZone = ((RemoteSettingsUiState) streamState.getValue()).mainGamepadAnalogStickDeadZoneFactor;
            boolean mainDeadZoneChanged = composerImpl3.changedInstance(streamSettingsViewModel);
            Object cachedMainDeadZone = composerImpl3.rememberedValue();
            if (mainDeadZoneChanged || cachedMainDeadZone == emptyValue) {
                cachedMainDeadZone = new StreamSettingUpdater(streamSettingsViewModel, 25);
                composerImpl3.updateRememberedValue(cachedMainDeadZone);
            }
            // Both dead zone sliders use the bounds 0 to 20 and the same 19 argument, so the two
            // controllers' factors are shown on the same scale.
            SettingsComponents.SliderWithLabel(mainDeadZoneTitle, mainDeadZoneSummary, mainDeadZone, (Function1) cachedMainDeadZone, RangesKt.rangeTo(0.0f, 20.0f), 19, false, null, composerImpl3, 196608, 448);
            SettingsComponents.Divider(0, composerImpl3);
            String secondDeadZoneTitle = ComposeUiUtils.stringResource(R.string.secondGamepadAnalogDeadZoneTitle, composerImpl3);
            String secondDeadZoneSummary = ComposeUiUtils.stringResource(R.string.secondGamepadAnalogDeadZoneSummary, composerImpl3);
            float secondDeadZone = ((RemoteSettingsUiState) streamState.getValue()).secondGamepadAnalogStickDeadZoneFactor;
            boolean secondDeadZoneChanged = composerImpl3.changedInstance(streamSettingsViewModel);
            Object cachedSecondDeadZone = composerImpl3.rememberedValue();
            if (secondDeadZoneChanged || cachedSecondDeadZone == emptyValue) {
                // The second controller uses code 26 and the first uses 25. Swapping them would
                // cross the two sliders' updates.
                cachedSecondDeadZone = new StreamSettingUpdater(streamSettingsViewModel, 26);
                composerImpl3.updateRememberedValue(cachedSecondDeadZone);
            }
            SettingsComponents.SliderWithLabel(secondDeadZoneTitle, secondDeadZoneSummary, secondDeadZone, (Function1) cachedSecondDeadZone, RangesKt.rangeTo(0.0f, 20.0f), 19, false, null, composerImpl3, 196608, 448);
            SettingsComponents.Divider(0, composerImpl3);
            String colorTitle = ComposeUiUtils.stringResource(R.string.nativeGamepadDualshockColorTitle, composerImpl3);
            // The colour is an int taken from the UI state. The summary beside it, colorSummary,
            // comes from the constructor and not from the state.
            int dualshockColor = ((RemoteSettingsUiState) streamState.getValue()).nativeGamepadLightBarColor;
            // This check uses equality rather than identity. It is keyed to colorPickerHolder and
            // not to the view model, since that holder is all the opener receives.
            boolean colorChanged = composerImpl3.changed(colorPickerHolder);
            Object cachedColor = composerImpl3.rememberedValue();
            if (colorChanged || cachedColor == emptyValue) {
                cachedColor = new ColorPickerOpener(colorPickerHolder, 29);
                composerImpl3.updateRememberedValue(cachedColor);
            }
            SettingsComponents.ToggleRow(colorTitle, colorSummary, dualshockColor, (Function0) cachedColor, composerImpl3, 0);
            SettingsComponents.Divider(0, composerImpl3);
            String lightBarTitle = ComposeUiUtils.stringResource(R.string.nativeGamepadRemotePlayLightBarTitle, composerImpl3);
            // The shown value depends on both string arrays and on the text of the mode's
            // toString, so renaming the mode's values changes what this lookup returns.
            String lightBarValue = ComposeUiUtils.valueForEntry(lightBarOptions, lightBarLabels, ((RemoteSettingsUiState) streamState.getValue()).lightBarBehaviorMode.toString());
            Object cachedLightBar = composerImpl3.rememberedValue();
            // There is no change check here. The opener is built once per slot and keeps the first
            // lightBarHolder, unlike the colour row above, which is rebuilt when its holder
            // changes.
            if (cachedLightBar == emptyValue) {
                cachedLightBar = new LightBarPickerOpener(lightBarHolder, 0);
                composerImpl3.updateRememberedValue(cachedLightBar);
            }
            SettingsComponents.SelectableItem(lightBarTitle, lightBarValue, (Function0) cachedLightBar, false, null, 0, composerImpl3, 384, 56);
            SettingsComponents.Divider(0, composerImpl3);
            String suppressTitle = ComposeUiUtils.stringResource(R.string.suppressSecondComboButtonPressTitle, composerImpl3);
            String suppressSummary = ComposeUiUtils.stringResource(R.string.suppressSecondComboButtonPressSummary, composerImpl3);
            boolean suppressEnabled = ((RemoteSettingsUiState) streamState.getValue()).suppressSecondComboButtonPress;
            boolean suppressChanged = composerImpl3.changedInstance(streamSettingsViewModel);
            Object cachedSuppress = composerImpl3.rememberedValue();
            if (suppressChanged || cachedSuppress == emptyValue) {
                // Code 16 is the only updater code here outside 22 to 26. This row ends the list,
                // so no Divider follows it.
                cachedSuppress = new StreamSettingUpdater(streamSettingsViewModel, 16);
                composerImpl3.updateRememberedValue(cachedSuppress);
            }
            SettingsComponents.CheckboxRow(suppressTitle, suppressSummary, suppressEnabled, (Function1) cachedSuppress, false, null, composerImpl3, 0, 48);
        } else {
            // Skipping keeps the rows from the previous pass, and none of the callbacks are
            // rebuilt.
            composerImpl3.skipToGroupEnd();
        }
        // Function3 must return an object, so Unit.INSTANCE is returned whether the body ran or
        // was skipped.
        return unit2;
    }

    /**
     * The appearance rows (variant 0): the link console card's choice and the recent game artwork switch; not on a
     * television also the home background's choice, the card shadow, the console card layout's choice, the recently
     * played games, the default remote-play action's choice and the wake-up button. A choice row's click opens its
     * dialog (its holder true), a switch goes to HomeSettingsViewModel's setter (ReceiverCallbackAdapter 1-4).
     */
    private Object appearanceRows(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit2 = Unit.INSTANCE;
        Object emptyValue = Composer.Companion.getEmpty();
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        HomeSettingsViewModel homeSettingsViewModel = (HomeSettingsViewModel) first;
        Context context = (Context) second;
        State mutableState = (State) third;
        // The four holders are used in slot order: fourth for the link console choice, fifth for
        // the background, sixth for the card layout and seventh for the remote-play action.
        MutableState mutableValueHolder = (MutableState) fourth;
        MutableState mutableValueHolder2 = (MutableState) fifth;
        MutableState mutableValueHolder3 = (MutableState) sixth;
        MutableState mutableValueHolder4 = (MutableState) seventh;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        columnScope.getClass();
        Composer composerImpl = composer;
        // When this check fails, the else branch skips to the group end and no rows are emitted on this
        // pass.
        if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            String stringRes = ComposeUiUtils.stringResource(R.string.settings_appearance_show_link_console_title, composerImpl);
            String stringRes2 = ComposeUiUtils.stringResource(R.string.settings_appearance_show_link_console_summary, composerImpl);
            // The link console mode is a string. "OFF" and "ON" get their own labels, and any
            // other value shows the auto label, including null, since areEqual is null-safe. For
            // example, "AUTO" and null both show auto.
            String str = ((AppearanceSettingsState) mutableState.getValue()).linkConsoleCardMode;
            boolean equalsNullSafe = Intrinsics.areEqual(str, "OFF");
            int i2;
            if (!equalsNullSafe) {
                if (Intrinsics.areEqual(str, "ON")) {
                    i2 = R.string.settings_appearance_show_link_console_value_on;
                } else {
                    i2 = R.string.settings_appearance_show_link_console_value_auto;
                }
            } else {
                i2 = R.string.settings_appearance_show_link_console_value_off;
            }
            // The summary is the fixed description, a newline, then the label of the current
            // choice, so the row shows the choice under its description.
            String linkConsoleSummary = stringRes2 + "\n" + ComposeUiUtils.stringResource(i2, composerImpl);
            Object cached = composerImpl.rememberedValue();
            Object obj11 = emptyValue;
            // The opener (SettingDefaultSupplier 1: true) is built only when the stored value is the empty marker;
            // there is no change check. It therefore keeps the holder seen at that first
            // build, and a different holder passed later is not picked up. The other
            // opener rows below behave the same way.
            if (cached == obj11) {
                cached = new SettingDefaultSupplier(mutableValueHolder, 1);
                composerImpl.updateRememberedValue(cached);
            }
            SettingsComponents.SelectableItem(stringRes, linkConsoleSummary, (Function0) cached, false, null, 0, composerImpl, 384, 56);
            SettingsComponents.Divider(0, composerImpl);
            String stringRes3 = ComposeUiUtils.stringResource(R.string.settings_appearance_show_recent_game_artwork_title, composerImpl);
            String stringRes4 = ComposeUiUtils.stringResource(R.string.settings_appearance_show_recent_game_artwork_summary, composerImpl);
            boolean z = ((AppearanceSettingsState) mutableState.getValue()).showRecentGameArtwork;
            // The adapter is rebuilt when a different HomeSettingsViewModel instance arrives, so
            // the switch calls the setter on the current object.
            boolean h = composerImpl.changedInstance(homeSettingsViewModel);
            Object cached2 = composerImpl.rememberedValue();
            if (h || cached2 == obj11) {
                ReceiverCallbackAdapter iP = new ReceiverCallbackAdapter(1, homeSettingsViewModel, HomeSettingsViewModel.class, "setShowRecentGameArtwork", "setShowRecentGameArtwork(Z)V", 0, 1);
                composerImpl.updateRememberedValue(iP);
                cached2 = iP;
            }
            SettingsComponents.CheckboxRow(stringRes3, stringRes4, z, (Function1) (cached2), false, null, composerImpl, 0, 48);
            // On a television only the two rows above are drawn. Every row inside this branch
            // appears only when isTelevision returns false.
            if (!AppUtils3.isTelevision(context)) {
                // The two branches use different group keys. When isTelevision's result changes,
                // the composer replaces the group instead of matching slots across different sets
                // of rows. The empty group in the else branch keeps the start and end calls
                // paired.
                composerImpl.startReplaceGroup(-1046789718);
                // This Divider sits inside the group, so a television layout ends on the artwork
                // row with no divider after it.
                SettingsComponents.Divider(0, composerImpl);
                String stringRes5 = ComposeUiUtils.stringResource(R.string.settings_appearance_background_title, composerImpl);
                String stringRes6 = ComposeUiUtils.stringResource(R.string.settings_appearance_background_summary, composerImpl);
                // Background ordinals 0 to 3 map to the modern, static, classic and minimal
                // labels. Any other ordinal throws NoWhenBranchMatchedException, so a new
                // background value needs a branch here.
                int ordinal = ((AppearanceSettingsState) mutableState.getValue()).background.ordinal();
                int backgroundLabel;
                if (ordinal == 0) {
                    backgroundLabel = R.string.settings_appearance_background_value_modern;
                } else if (ordinal == 1) {
                    backgroundLabel = R.string.settings_appearance_background_value_static;
                } else if (ordinal == 2) {
                    backgroundLabel = R.string.settings_appearance_background_value_classic;
                } else if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    backgroundLabel = R.string.settings_appearance_background_value_minimal;
                }
                String stringRes7 = ComposeUiUtils.stringResource(backgroundLabel, composerImpl);
                String backgroundSummary = stringRes6 + "\n" + stringRes7;
                Object cached3 = composerImpl.rememberedValue();
                if (cached3 == obj11) {
                    cached3 = new SettingDefaultSupplier(mutableValueHolder2, 1);
                    composerImpl.updateRememberedValue(cached3);
                }
                SettingsComponents.SelectableItem(stringRes5, backgroundSummary, (Function0) cached3, false, null, 0, composerImpl, 384, 56);
                SettingsComponents.Divider(0, composerImpl);
                String stringRes8 = ComposeUiUtils.stringResource(R.string.settings_appearance_show_card_shadow_title, composerImpl);
                String stringRes9 = ComposeUiUtils.stringResource(R.string.settings_appearance_show_card_shadow_summary, composerImpl);
                boolean z2 = ((AppearanceSettingsState) mutableState.getValue()).showCardShadow;
                boolean h2 = composerImpl.changedInstance(homeSettingsViewModel);
                Object cached4 = composerImpl.rememberedValue();
                if (h2 || cached4 == obj11) {
                    cached4 = new ReceiverCallbackAdapter(1, homeSettingsViewModel, HomeSettingsViewModel.class, "setShowCardShadow", "setShowCardShadow(Z)V", 0, 2);
                    composerImpl.updateRememberedValue(cached4);
                }
                SettingsComponents.CheckboxRow(stringRes8, stringRes9, z2, (Function1) (cached4), false, null, composerImpl, 0, 48);
                SettingsComponents.Divider(0, composerImpl);
                String stringRes10 = ComposeUiUtils.stringResource(R.string.settings_appearance_console_card_layout_title, composerImpl);
                String stringRes11 = ComposeUiUtils.stringResource(R.string.settings_appearance_console_card_layout_summary, composerImpl);
                // Layout ordinal 0 maps to auto, 1 to single card and 2 to legacy. Ordinal 3 or
                // higher throws NoWhenBranchMatchedException.
                int ordinal2 = ((AppearanceSettingsState) mutableState.getValue()).consoleCardLayout.ordinal();
                int layoutLabel;
                if (ordinal2 == 0) {
                    layoutLabel = R.string.settings_appearance_console_card_layout_value_auto;
                } else if (ordinal2 == 1) {
                    layoutLabel = R.string.settings_appearance_console_card_layout_value_single_card;
                } else if (ordinal2 != 2) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    layoutLabel = R.string.settings_appearance_console_card_layout_value_legacy;
                }
                String stringRes12 = ComposeUiUtils.stringResource(layoutLabel, composerImpl);
                String layoutSummary = stringRes11 + "\n" + stringRes12;
                Object cached5 = composerImpl.rememberedValue();
                if (cached5 == obj11) {
                    cached5 = new SettingDefaultSupplier(mutableValueHolder3, 1);
                    composerImpl.updateRememberedValue(cached5);
                }
                SettingsComponents.SelectableItem(stringRes10, layoutSummary, (Function0) cached5, false, null, 0, composerImpl, 384, 56);
                SettingsComponents.Divider(0, composerImpl);
                String stringRes13 = ComposeUiUtils.stringResource(R.string.settings_appearance_show_recently_played_games_title, composerImpl);
                String stringRes14 = ComposeUiUtils.stringResource(R.string.settings_appearance_show_recently_played_games_summary, composerImpl);
                boolean z3 = ((AppearanceSettingsState) mutableState.getValue()).showRecentlyPlayedGames;
                boolean h3 = composerImpl.changedInstance(homeSettingsViewModel);
                Object cached6 = composerImpl.rememberedValue();
                if (h3 || cached6 == obj11) {
                    cached6 = new ReceiverCallbackAdapter(1, homeSettingsViewModel, HomeSettingsViewModel.class, "setShowRecentlyPlayedGames", "setShowRecentlyPlayedGames(Z)V", 0, 3);
                    composerImpl.updateRememberedValue(cached6);
                }
                SettingsComponents.CheckboxRow(stringRes13, stringRes14, z3, (Function1) (cached6), false, null, composerImpl, 0, 48);
                SettingsComponents.Divider(0, composerImpl);
                String stringRes15 = ComposeUiUtils.stringResource(R.string.settings_appearance_default_remote_play_action_title, composerImpl);
                String stringRes16 = ComposeUiUtils.stringResource(R.string.settings_appearance_default_remote_play_action_summary, composerImpl);
                // Unlike the link console check, equals is called on the value itself, so this row
                // needs a non-null string. The two strings tested get their own labels, and any
                // other value shows the always-ask label. i2 is reused from the link console row.
                String str2 = ((AppearanceSettingsState) mutableState.getValue()).defaultRemotePlayAction;
                if (str2.equals("AUTOMATIC_PSN")) {
                    i2 = R.string.automatic_psn;
                } else if (str2.equals("MANUAL_IP")) {
                    i2 = R.string.manual_ip;
                } else {
                    i2 = R.string.settings_appearance_default_remote_play_action_always_ask;
                }
                String stringRes17 = ComposeUiUtils.stringResource(i2, composerImpl);
                String remotePlaySummary = stringRes16 + "\n" + stringRes17;
                Object cached7 = composerImpl.rememberedValue();
                if (cached7 == obj11) {
                    cached7 = new SettingDefaultSupplier(mutableValueHolder4, 1);
                    composerImpl.updateRememberedValue(cached7);
                }
                SettingsComponents.SelectableItem(stringRes15, remotePlaySummary, (Function0) cached7, false, null, 0, composerImpl, 384, 56);
                SettingsComponents.Divider(0, composerImpl);
                String stringRes18 = ComposeUiUtils.stringResource(R.string.settings_appearance_show_wake_up_button_title, composerImpl);
                String stringRes19 = ComposeUiUtils.stringResource(R.string.settings_appearance_show_wake_up_button_summary, composerImpl);
                boolean z4 = ((AppearanceSettingsState) mutableState.getValue()).showWakeUpButton;
                boolean h4 = composerImpl.changedInstance(homeSettingsViewModel);
                Object cached8 = composerImpl.rememberedValue();
                if (h4 || cached8 == obj11) {
                    cached8 = new ReceiverCallbackAdapter(1, homeSettingsViewModel, HomeSettingsViewModel.class, "setShowWakeUpButtonOnConsoleCards", "setShowWakeUpButtonOnConsoleCards(Z)V", 0, 4);
                    composerImpl.updateRememberedValue(cached8);
                }
                SettingsComponents.CheckboxRow(stringRes18, stringRes19, z4, (Function1) (cached8), false, null, composerImpl, 0, 48);
                // Closes the group opened for the non-television rows. Start and end must pair on
                // every path, or the composer's group structure breaks.
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1042515190);
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipping keeps whichever group, television or not, was emitted on the previous pass.
            composerImpl.skipToGroupEnd();
        }
        return unit2;
    }
}
