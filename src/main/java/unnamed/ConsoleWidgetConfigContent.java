/*
 * Renders the console widget setup screen as a Compose content lambda: invoke receives a Composer
 * and change flags, and either skips or emits the whole tree. The root is a full-size column with
 * safe-drawing padding. It holds a weighted box and, below it, a full-width text button. The box
 * holds a vertically scrolling column and a LoadingIndicatorBox that share one remembered
 * ScrollState. In the profile branch each dropdown gets a Boolean expanded state, a remembered
 * setter and a separate content lambda for its items. Address validity is worked out twice: once
 * per field for its error flag, and once for the confirm button and PsRegistrationSubmitAction.
 */
package unnamed;

import android.app.Application;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.List;


import psplay.grill.com.R;

/**
 * Screen content for configuring a console widget. With no active profiles it shows only a title,
 * a message and one button. Otherwise it shows the profile, registration, mode and option menus,
 * the address fields, the wake-up switch and a confirm button. The MutableState fields are read with
 * getValue() and passed on to the child content and to the submit action.
 */
public final class ConsoleWidgetConfigContent implements Function2 {
    /**
     * Only its emptiness picks the branch here; the whole list goes on to AccountWidgetContent.
     */
    public final List activeProfiles;
    /**
     * Remember key for both button actions: changedInstance(owner) rebuilds the TaskDispatcher2 or
     * the submit action when a different activity instance is passed.
     */
    public final PxPlayConsoleWidgetConfigActivity activity;
    /**
     * Fixed at construction, not a state. It gates the secondary address field and that field's
     * validity check, and it is one of the submit action's remember keys.
     */
    public final boolean showSecondaryAddress;
    /**
     * Read as a Long; confirm is enabled only while it is non-null.
     */
    public final MutableState selectedProfileId;
    public final MutableState secondaryAddress;
    /**
     * Handed to the submit action and used as one of its remember keys.
     */
    public final int appWidgetId;
    /**
     * Driven by the menu built with PsnRegistrationBlock variant 3, and passed to the submit
     * action.
     */
    public final MutableState secondOption;
    /**
     * Holds a RemoteConnectMode. MANUAL_IP shows the manual field, and any mode except
     * AUTOMATIC_PSN needs a valid manual address before confirm is enabled.
     */
    public final MutableState ipMode;
    /**
     * Raw text as typed; it is trimmed only when checked with IpNormalizer.normalize.
     */
    public final MutableState manualAddress;
    /**
     * Boolean behind the wake-up switch, written through a remembered setter.
     */
    public final MutableState showWakeUpButton;
    /**
     * Boolean expanded flag of the profile dropdown; the other three MenuExpanded states follow
     * the same pattern.
     */
    public final MutableState profileMenuExpanded;
    /**
     * Used only as input to AccountWidgetContent.
     */
    public final List psnAccounts;
    public final MutableState registrationMenuExpanded;
    /**
     * Passed, together with the application, only to RegistrationListContent.
     */
    public final PreferenceManager preferenceManager;
    public final Application application;
    /**
     * Holds a PSRegistrationModel; while it is null the confirm button stays disabled.
     */
    public final MutableState registration;
    /**
     * Shared with RegistrationListContent alongside registration.
     */
    public final MutableState registrationOptions;
    public final MutableState ipModeMenuExpanded;
    public final MutableState secondOptionMenuExpanded;

    /**
     * Stores references only, so the MutableState objects stay shared with the caller, and reads
     * here see the caller's writes.
     */
    public ConsoleWidgetConfigContent(List activeProfiles, PxPlayConsoleWidgetConfigActivity activity,
            boolean showSecondaryAddress, MutableState selectedProfileId, MutableState secondaryAddress, int appWidgetId,
            MutableState secondOption, MutableState ipMode, MutableState manualAddress, MutableState showWakeUpButton, MutableState profileMenuExpanded,
            List psnAccounts, MutableState registrationMenuExpanded, PreferenceManager preferenceManager,
            Application application, MutableState registration, MutableState registrationOptions, MutableState ipModeMenuExpanded,
            MutableState secondOptionMenuExpanded) {
        this.activeProfiles = activeProfiles;
        this.activity = activity;
        this.showSecondaryAddress = showSecondaryAddress;
        this.selectedProfileId = selectedProfileId;
        this.secondaryAddress = secondaryAddress;
        this.appWidgetId = appWidgetId;
        this.secondOption = secondOption;
        this.ipMode = ipMode;
        this.manualAddress = manualAddress;
        this.showWakeUpButton = showWakeUpButton;
        this.profileMenuExpanded = profileMenuExpanded;
        this.psnAccounts = psnAccounts;
        this.registrationMenuExpanded = registrationMenuExpanded;
        this.preferenceManager = preferenceManager;
        this.application = application;
        this.registration = registration;
        this.registrationOptions = registrationOptions;
        this.ipModeMenuExpanded = ipModeMenuExpanded;
        this.secondOptionMenuExpanded = secondOptionMenuExpanded;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // BoxScopeInstance is used only to call LoadingIndicatorBox in box scope; contentAlignment
        // centers the weighted box's children.
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Alignment contentAlignment = Alignment.Companion.getCenter();
        // needsCompose is false only when the low two bits of changed are exactly 2. shouldExecute
        // receives it together with bit 0. When it returns false, the whole body is skipped
        // and skipToGroupEnd() runs instead.
        boolean needsCompose = (changed & 3) != 2;
        int forceBit = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(needsCompose, forceBit)) {
            // Remembered from offset 0, this single ScrollState drives the inner column's
            // verticalScroll and is also handed to LoadingIndicatorBox, so both see the same
            // position.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, impl, 0, 1);
            // fillModifier is reused later as the base of the scrolling column, so that column
            // also fills the box.
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier rootModifier = WidgetConfigBridges.safeDrawingPadding(fillModifier);
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
            // The root column stacks top to bottom from the start edge: first the weighted box,
            // then the button.
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, impl, 0);
            // Long.hashCode folds the 64-bit composite key into the int that the key setter
            // receives.
            int rootKey = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = impl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(impl, rootModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Every layout node follows the same order. It opens with h0, then either creates the
            // node with nodeFactory when impl.S is set or reuses it with r0, then sets policy,
            // locals, key and modifier. Each such node is closed by a later impl.endNode(); this
            // root one closes at the end of the branch.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // These four setters are fetched once and reused for every nested node below.
            ComposeBridges.set(impl, setPolicy, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(impl, setLocals, rootLocals);
            Integer rootKeyBoxed = rootKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeBridges.set(impl, setKey, rootKeyBoxed);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(impl, setModifier, rootMaterialized);
            List profiles = this.activeProfiles;
            // When the list is empty no profile can be picked, so none of the menus are emitted.
            boolean noProfiles = profiles.isEmpty();
            PxPlayConsoleWidgetConfigActivity owner = this.activity;
            // Sentinel that rememberedValue returns for a slot that was never written; each
            // remember block below compares against it by identity.
            Object emptySlot = Composer.Companion.getEmpty();
            Modifier modifier = Modifier.Companion;
            if (noProfiles) {
                // The two branches use different group keys. Switching between an empty and a
                // non-empty list therefore discards the old subtree instead of matching its slots.
                impl.startReplaceGroup(-1246811653);
                // With the literal 1.0 this check never throws and the clamp keeps 1.0. The box
                // gets weight 1 with fill true, so it takes the root column's height left after
                // the button.
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                Modifier boxModifier = SizeKt.fillMaxWidth(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
                // A centered box that does not propagate min constraints to its children.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                int boxKey = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                ComposeBridges.set(impl, setPolicy, boxPolicy);
                ComposeBridges.set(impl, setLocals, boxLocals);
                ComposeBridges.set(impl, setKey, boxKey);
                ComposeBridges.set(impl, setModifier, boxMaterialized);
                // verticalScroll uses the shared state, enabled, with default fling and no
                // reverse; padding of 16, 16, 24 and 8 dp is then added through ComposeBridges.
                Modifier columnModifier = ComposeBridges.padding(ScrollKt.verticalScroll(fillModifier, scrollState, true, null, false), 16.0F, 16.0F, 24.0F, 8.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, impl, 0);
                int columnKey = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                ComposeBridges.set(impl, setPolicy, columnPolicy);
                ComposeBridges.set(impl, setLocals, columnLocals);
                ComposeBridges.set(impl, setKey, columnKey);
                ComposeBridges.set(impl, setModifier, columnMaterialized);
                String title = StringResources_androidKt.stringResource(R.string.widget_config_title, impl, 0);
                // The title uses titleLarge made semi-bold and the scheme's onBackground color,
                // both read from composition locals at this point.
                TextStyle titleStyle = WidgetConfigBridges.semiBold(impl.consume(TypographyKt.getLocalTypography()).getTitleLarge());
                long titleColor = WidgetConfigBridges.onBackgroundOf(impl.consume(ColorSchemeKt.getLocalColorScheme()));
                ComposeBridges.Text(title, SizeKt.fillMaxWidth(modifier, 1.0F), titleColor, titleStyle, impl, 48);
                SpacerKt.Spacer(ComposeBridges.height(modifier, 16.0F), impl, 0);
                // In this branch only the no-profile message follows the title.
                WidgetConfigBridges.labelText(R.string.console_widget_no_profiles, impl, 0);
                // Closes the scrolling column. LoadingIndicatorBox is then placed in the box after
                // it, and the next endNode closes the box.
                impl.endNode();
                RemotePlayUi.LoadingIndicatorBox(boxScope, scrollState, null, impl, 0);
                impl.endNode();
                // The action is rebuilt only when the activity instance changes or nothing is
                // stored yet; otherwise the remembered TaskDispatcher2 is reused across
                // recompositions.
                boolean ownerChanged = impl.changedInstance(owner);
                Object buttonAction = impl.rememberedValue();
                if (ownerChanged || buttonAction == emptySlot) {
                    buttonAction = new TaskDispatcher2(owner, 28);
                    impl.updateRememberedValue(buttonAction);
                }
                // Enabled is always true here, unlike the confirm button in the other branch.
                WidgetConfigBridges.textButton((Function0) buttonAction,
                        ComposeBridges.padding(ComposeBridges.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F), 0.0F, 0.0F, 0.0F, 16.0F), true,
                        R.string.console_widget_no_profiles_button, impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1243476642);
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                // Same weighted box and scrolling column as the empty branch, so the layout is
                // identical up to the title.
                Modifier boxModifier = SizeKt.fillMaxWidth(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(contentAlignment, false);
                int boxKey = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = impl.getCurrentCompositionLocalMap();
                Modifier boxMaterialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                ComposeBridges.set(impl, setPolicy, boxPolicy);
                ComposeBridges.set(impl, setLocals, boxLocals);
                ComposeBridges.set(impl, setKey, boxKey);
                ComposeBridges.set(impl, setModifier, boxMaterialized);
                Modifier columnModifier = ComposeBridges.padding(ScrollKt.verticalScroll(fillModifier, scrollState, true, null, false), 16.0F, 16.0F, 24.0F, 8.0F);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, impl, 0);
                int columnKey = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                ComposeBridges.set(impl, setPolicy, columnPolicy);
                ComposeBridges.set(impl, setLocals, columnLocals);
                ComposeBridges.set(impl, setKey, columnKey);
                ComposeBridges.set(impl, setModifier, columnMaterialized);
                String title = StringResources_androidKt.stringResource(R.string.widget_config_title, impl, 0);
                TextStyle titleStyle = WidgetConfigBridges.semiBold(impl.consume(TypographyKt.getLocalTypography()).getTitleLarge());
                long titleColor = WidgetConfigBridges.onBackgroundOf(impl.consume(ColorSchemeKt.getLocalColorScheme()));
                ComposeBridges.Text(title, SizeKt.fillMaxWidth(modifier, 1.0F), titleColor, titleStyle, impl, 48);
                SpacerKt.Spacer(ComposeBridges.height(modifier, 16.0F), impl, 0);
                // Each dropdown follows one pattern. It reads the Boolean expanded value,
                // remembers a setter for the state if the slot is empty, and passes both to
                // menuBox with a remembered content lambda.
                MutableState profileExpanded = this.profileMenuExpanded;
                boolean profileExpandedValue = (Boolean) profileExpanded.getValue();
                Object profileToggle = impl.rememberedValue();
                // Remembered with no key, so the setter stays bound to the state object seen on
                // this slot's first composition.
                if (profileToggle == emptySlot) {
                    profileToggle = WidgetConfigBridges.setter(profileExpanded);
                    impl.updateRememberedValue(profileToggle);
                }
                MutableState selectedProfile = this.selectedProfileId;
                // AccountWidgetContent receives the selected profile state, the accounts, the
                // expanded state and the profile list; the lambda key and the 54 flags are passed
                // as they stand.
                WidgetConfigBridges.menuBox(profileExpandedValue, (Function1) profileToggle,
                        ComposableLambdaKt.rememberComposableLambda(1666094532, true,
                                new AccountWidgetContent(selectedProfile, this.psnAccounts, profileExpanded, profiles),
                                impl, 54),
                        impl, 0);
                SpacerKt.Spacer(ComposeBridges.height(modifier, 12.0F), impl, 0);
                MutableState registrationExpanded = this.registrationMenuExpanded;
                boolean registrationExpandedValue = (Boolean) registrationExpanded.getValue();
                Object registrationToggle = impl.rememberedValue();
                if (registrationToggle == emptySlot) {
                    registrationToggle = WidgetConfigBridges.setter(registrationExpanded);
                    impl.updateRememberedValue(registrationToggle);
                }
                // registrationState is read again further down to enable the confirm button.
                MutableState registrationState = this.registration;
                WidgetConfigBridges.menuBox(registrationExpandedValue, (Function1) registrationToggle,
                        ComposableLambdaKt.rememberComposableLambda(-1416614917, true, new RegistrationListContent(this.preferenceManager, this.application,
                                registrationState, this.registrationOptions, registrationExpanded), impl, 54),
                        impl, 0);
                SpacerKt.Spacer(ComposeBridges.height(modifier, 12.0F), impl, 0);
                MutableState modeExpanded = this.ipModeMenuExpanded;
                boolean modeExpandedValue = (Boolean) modeExpanded.getValue();
                Object modeToggle = impl.rememberedValue();
                if (modeToggle == emptySlot) {
                    modeToggle = WidgetConfigBridges.setter(modeExpanded);
                    impl.updateRememberedValue(modeToggle);
                }
                MutableState mode = this.ipMode;
                // PsnRegistrationBlock with variant 0 serves the mode menu; variant 3 serves the
                // second option menu.
                WidgetConfigBridges.menuBox(modeExpandedValue, (Function1) modeToggle,
                        ComposableLambdaKt.rememberComposableLambda(2122586556, true, new PsnRegistrationBlock(mode, modeExpanded, 0), impl, 54), impl, 0);
                // The mode is read after its menu is emitted, so a change made there shows or
                // hides the manual field on the next composition.
                RemoteConnectMode currentMode = (RemoteConnectMode) mode.getValue();
                RemoteConnectMode manualMode = RemoteConnectMode.MANUAL_IP;
                MutableState manual = this.manualAddress;
                Function2 noError = null;
                if (currentMode == manualMode) {
                    impl.startReplaceGroup(-1235261490);
                    SpacerKt.Spacer(ComposeBridges.height(modifier, 8.0F), impl, 0);
                    String trimmed = StringsKt.trim((CharSequence) (String) manual.getValue()).toString();
                    boolean invalid;
                    // Error flag rule: empty text is never marked, although normalize runs on the
                    // trimmed copy. Example: "" has length 0, so invalid is false; "  " has length
                    // 2, so it is marked only if normalize of the trimmed "" returns null.
                    if (((String) manual.getValue()).length() > 0 && IpNormalizer.normalize(trimmed) == null) {
                        invalid = true;
                    } else {
                        invalid = false;
                    }
                    String text = (String) manual.getValue();
                    Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // Unlike the menu setters, this one is keyed on the state through
                    // changed(manual), so a new state object gets a new setter.
                    boolean manualChanged = impl.changed(manual);
                    Object onTextChange = impl.rememberedValue();
                    if (manualChanged || onTextChange == emptySlot) {
                        onTextChange = WidgetConfigBridges.setter(manual);
                        impl.updateRememberedValue(onTextChange);
                    }
                    WidgetConfigBridges.addressField(text, (Function1) onTextChange, R.string.console_widget_manual_host_label,
                            invalid, impl, 0);
                    impl.endReplaceGroup();
                } else {
                    // The empty group in the else branch keeps the group structure parallel when
                    // the field is hidden.
                    impl.startReplaceGroup(-1233748876);
                    impl.endReplaceGroup();
                }
                boolean showSecondary = this.showSecondaryAddress;
                MutableState secondary = this.secondaryAddress;
                // The secondary field repeats the manual field's rules under its own label. It
                // depends only on the constructor flag, not on the mode.
                if (showSecondary) {
                    impl.startReplaceGroup(-1233632905);
                    SpacerKt.Spacer(ComposeBridges.height(modifier, 12.0F), impl, 0);
                    String trimmed = StringsKt.trim((CharSequence) (String) secondary.getValue()).toString();
                    boolean invalid;
                    if (((String) secondary.getValue()).length() > 0 && IpNormalizer.normalize(trimmed) == null) {
                        invalid = true;
                    } else {
                        invalid = false;
                    }
                    String text = (String) secondary.getValue();
                    Modifier fieldModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                    boolean secondaryChanged = impl.changed(secondary);
                    Object onTextChange = impl.rememberedValue();
                    if (secondaryChanged || onTextChange == emptySlot) {
                        onTextChange = WidgetConfigBridges.setter(secondary);
                        impl.updateRememberedValue(onTextChange);
                    }
                    WidgetConfigBridges.addressField(text, (Function1) onTextChange, R.string.console_widget_local_host_label,
                            invalid, impl, 0);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-1232128940);
                    impl.endReplaceGroup();
                }
                SpacerKt.Spacer(ComposeBridges.height(modifier, 12.0F), impl, 0);
                MutableState optionExpanded = this.secondOptionMenuExpanded;
                boolean optionExpandedValue = (Boolean) optionExpanded.getValue();
                Object optionToggle = impl.rememberedValue();
                if (optionToggle == emptySlot) {
                    optionToggle = WidgetConfigBridges.setter(optionExpanded);
                    impl.updateRememberedValue(optionToggle);
                }
                MutableState option = this.secondOption;
                WidgetConfigBridges.menuBox(optionExpandedValue, (Function1) optionToggle,
                        ComposableLambdaKt.rememberComposableLambda(1366820733, true, new PsnRegistrationBlock(option, optionExpanded, 3), impl, 54), impl, 0);
                SpacerKt.Spacer(ComposeBridges.height(modifier, 12.0F), impl, 0);
                Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                // The row spreads its children apart and centers them vertically. The label takes
                // weight 1 with padding added through ComposeBridges, which leaves the switch its
                // own width.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), rowAlignment, impl, 54);
                int rowKey = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                ComposeBridges.set(impl, setPolicy, rowPolicy);
                ComposeBridges.set(impl, setLocals, rowLocals);
                ComposeBridges.set(impl, setKey, rowKey);
                ComposeBridges.set(impl, setModifier, rowMaterialized);
                AboutBridges.rowText(StringResources_androidKt.stringResource(R.string.settings_appearance_show_wake_up_button_title, impl, 0),
                        ComposeBridges.padding(new LayoutWeightElement(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F), impl, 0);
                // The switch callback is keyed on its state, like the address fields.
                MutableState wakeUpButton = this.showWakeUpButton;
                boolean wakeUpButtonValue = (Boolean) wakeUpButton.getValue();
                boolean wakeUpButtonChanged = impl.changed(wakeUpButton);
                Object onSwitchChange = impl.rememberedValue();
                if (wakeUpButtonChanged || onSwitchChange == emptySlot) {
                    onSwitchChange = WidgetConfigBridges.setter(wakeUpButton);
                    impl.updateRememberedValue(onSwitchChange);
                }
                WidgetConfigBridges.plainSwitch(wakeUpButtonValue, (Function1) onSwitchChange, impl, 0);
                // Closes the row, then the scrolling column after a 20 dp spacer, then the box, so
                // the confirm button lands below the weighted box in the root column.
                impl.endNode();
                SpacerKt.Spacer(ComposeBridges.height(modifier, 20.0F), impl, 0);
                impl.endNode();
                RemotePlayUi.LoadingIndicatorBox(boxScope, scrollState, null, impl, 0);
                impl.endNode();
                boolean manualValid;
                // Submit validity is stricter than the field's error flag. For every mode other
                // than AUTOMATIC_PSN, the trimmed manual text must normalize to non-null, even
                // when it is empty; with AUTOMATIC_PSN the manual text is ignored.
                if ((RemoteConnectMode) mode.getValue() != RemoteConnectMode.AUTOMATIC_PSN) {
                    manualValid = IpNormalizer.normalize(StringsKt.trim((CharSequence) (String) manual.getValue()).toString()) != null;
                } else {
                    manualValid = true;
                }
                boolean secondaryValid;
                // The secondary address is optional: blank or hidden counts as valid. Example:
                // showSecondary true with "  " is blank, so secondaryValid is true; with "x" the
                // result depends on normalize.
                if (showSecondary && !StringsKt.isBlank((String) secondary.getValue())) {
                    secondaryValid = IpNormalizer.normalize(StringsKt.trim((CharSequence) (String) secondary.getValue()).toString()) != null;
                } else {
                    secondaryValid = true;
                }
                boolean addressesValid = manualValid && secondaryValid;
                // Bitwise | instead of || makes every changed() call run each time. Each call
                // reads and writes its own slot, so short-circuiting would shift the slots used by
                // later calls.
                boolean inputsChanged = impl.changed(selectedProfile) | impl.changed(addressesValid) | impl.changedInstance(owner)
                        | impl.changed(showSecondary) | impl.changed(secondary);
                int widgetId = this.appWidgetId;
                boolean anyChanged = inputsChanged | impl.changed(widgetId) | impl.changed(option) | impl.changed(mode)
                        | impl.changed(manual) | impl.changed(wakeUpButton);
                Object submitAction = impl.rememberedValue();
                if (anyChanged || submitAction == emptySlot) {
                    // addressesValid is captured as a value. Because it is also a remember key, a
                    // change in validity rebuilds the action.
                    submitAction = new PsRegistrationSubmitAction(addressesValid, owner, selectedProfile,
                            registrationState, showSecondary, widgetId, secondary, option, mode, manual, wakeUpButton);
                    impl.updateRememberedValue(submitAction);
                }
                State registrationValue = registrationState;
                // Confirm is enabled only when a profile id and a registration are set and both
                // addresses pass. Example: profile 5 and a registration, in MANUAL_IP with text
                // that normalize rejects, give addressesValid false, so the button is disabled.
                WidgetConfigBridges.textButton((Function0) submitAction,
                        ComposeBridges.padding(ComposeBridges.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F), 0.0F, 0.0F, 0.0F, 16.0F),
                        (Long) selectedProfile.getValue() != null
                                && (PSRegistrationModel) registrationValue.getValue() != null && addressesValid,
                        R.string.console_widget_confirm, impl, 0);
                impl.endReplaceGroup();
            }
            // Closes the root column that was opened before the branch.
            impl.endNode();
        } else {
            // With nothing to recompose, the previous output for this group is kept as it is.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
