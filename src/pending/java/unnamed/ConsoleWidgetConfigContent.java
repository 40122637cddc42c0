package unnamed;

import android.app.Application;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.List;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import psplay.grill.com.R;

/**
 * Screen content for configuring a console widget. With no active profiles it shows only a title,
 * a message and one button. Otherwise it shows the profile, registration, mode and option menus,
 * the address fields, the wake-up switch and a confirm button. The yb3 fields are read with
 * getValue() and passed on to the child content and to the submit action.
 */
public final class ConsoleWidgetConfigContent implements it1 {
    public final List activeProfiles;
    public final PxPlayConsoleWidgetConfigActivity activity;
    public final boolean showSecondaryAddress;
    public final yb3 selectedProfileId;
    public final yb3 secondaryAddress;
    public final int appWidgetId;
    public final yb3 secondOption;
    public final yb3 ipMode;
    public final yb3 manualAddress;
    public final yb3 showWakeUpButton;
    public final yb3 profileMenuExpanded;
    public final List psnAccounts;
    public final yb3 registrationMenuExpanded;
    public final PreferenceManager preferenceManager;
    public final Application application;
    public final yb3 registration;
    public final yb3 registrationOptions;
    public final yb3 ipModeMenuExpanded;
    public final yb3 secondOptionMenuExpanded;

    public ConsoleWidgetConfigContent(List activeProfiles, PxPlayConsoleWidgetConfigActivity activity,
            boolean showSecondaryAddress, yb3 selectedProfileId, yb3 secondaryAddress, int appWidgetId,
            yb3 secondOption, yb3 ipMode, yb3 manualAddress, yb3 showWakeUpButton, yb3 profileMenuExpanded,
            List psnAccounts, yb3 registrationMenuExpanded, PreferenceManager preferenceManager,
            Application application, yb3 registration, yb3 registrationOptions, yb3 ipModeMenuExpanded,
            yb3 secondOptionMenuExpanded) {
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
    public final Object o(Object composerArg, Object changedArg) {
        bi0 composer = (bi0) composerArg;
        int changed = (Integer) changedArg;
        z00 indicatorAlignment = y7.y;
        y7 boxScope = y7.P;
        z00 contentAlignment = y7.k;
        // needsCompose is false only when the low two bits of changed are exactly 2. impl.T
        // receives it together with bit 0. When impl.T returns false, the whole body is skipped
        // and impl.W() runs instead.
        boolean needsCompose = (changed & 3) != 2;
        int forceBit = changed & 1;
        hi0 impl = (hi0) composer;
        if (impl.T(forceBit, needsCompose)) {
            dw4 scrollState = qf2.D(impl);
            nk1 fillModifier = h75.c;
            WeakHashMap holders = dm6.w;
            p83 rootModifier = eq6.U(fillModifier, oc6.d(impl).l);
            lt columnArrangement = uc.h_2;
            x00 columnAlignment = y7.I;
            de0 rootPolicy = be0.a(columnArrangement, columnAlignment, impl, 0);
            int rootKey = Long.hashCode(impl.T);
            gu3 rootLocals = impl.l();
            p83 rootMaterialized = va.N(impl, rootModifier);
            vh0.d.getClass();
            ui0 nodeFactory = uh0.b;
            // Every layout node follows the same order. It opens with h0, then either creates the
            // node with nodeFactory when impl.S is set or reuses it with r0, then sets policy,
            // locals, key and modifier. Each such node is closed by a later impl.p(true); this
            // root one closes at the end of the branch.
            impl.h0();
            if (impl.S) {
                impl.k(nodeFactory);
            } else {
                impl.r0();
            }
            yi setPolicy = uh0.f;
            i06.i(impl, setPolicy, rootPolicy);
            yi setLocals = uh0.e;
            i06.i(impl, setLocals, rootLocals);
            Integer rootKeyBoxed = rootKey;
            yi setKey = uh0.g;
            i06.f(impl, rootKeyBoxed, setKey);
            ob applyKey = uh0.h;
            // The root sets its key with i06.f and i06.h; the nested nodes do the same step
            // through rb5.p.
            i06.h(impl, applyKey);
            yi setModifier = uh0.d;
            i06.i(impl, setModifier, rootMaterialized);
            // An empty list selects the short screen; any profile at all selects the full form.
            List profiles = this.activeProfiles;
            boolean noProfiles = profiles.isEmpty();
            PxPlayConsoleWidgetConfigActivity owner = this.activity;
            nm6 emptySlot = ai0.a;
            m83 modifier = m83.a;
            if (noProfiles) {
                // Each branch opens its group with its own d0 key and closes it with p(false), so
                // the two screens never share stored slots.
                impl.d0(-1246811653);
                if (!(1.0F > 0.0)) {
                    ec2.a("invalid weight; must be greater than zero");
                }
                // The box takes weight 1 with fill on, giving it the space left in the root
                // column. Weights must be above zero, and anything above Float.MAX_VALUE is
                // clamped to it.
                p83 boxModifier = h75.d(new nm2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
                m43 boxPolicy = t20.d(contentAlignment, false);
                int boxKey = Long.hashCode(impl.T);
                gu3 boxLocals = impl.l();
                p83 boxMaterialized = va.N(impl, boxModifier);
                impl.h0();
                if (impl.S) {
                    impl.k(nodeFactory);
                } else {
                    impl.r0();
                }
                i06.i(impl, setPolicy, boxPolicy);
                i06.i(impl, setLocals, boxLocals);
                rb5.p(boxKey, impl, setKey, impl, applyKey);
                i06.i(impl, setModifier, boxMaterialized);
                // Only this inner column scrolls, using the scrollState created at the top; its
                // padding is 16, 16, 24 and 8.
                p83 columnModifier = u43.A(qf2.M(fillModifier, scrollState), 16.0F, 16.0F, 24.0F, 8.0F);
                de0 columnPolicy = be0.a(columnArrangement, columnAlignment, impl, 0);
                int columnKey = Long.hashCode(impl.T);
                gu3 columnLocals = impl.l();
                p83 columnMaterialized = va.N(impl, columnModifier);
                impl.h0();
                if (impl.S) {
                    impl.k(nodeFactory);
                } else {
                    impl.r0();
                }
                i06.i(impl, setPolicy, columnPolicy);
                i06.i(impl, setLocals, columnLocals);
                rb5.p(columnKey, impl, setKey, impl, applyKey);
                i06.i(impl, setModifier, columnMaterialized);
                String title = mn2.I(R.string.widget_config_title, impl);
                vt5 titleStyle = vt5.a(((mb6) impl.j(ob6.a)).g, 0L, 0L, oq1.w, null, 0L, 0L, null, 16777211);
                long titleColor = ((od0) impl.j(qd0.a)).o;
                ys5.b(title, h75.d(modifier, 1.0F), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        impl, 48, 0, 131064);
                ys5.b(rb5.h(16.0F, R.string.console_widget_no_profiles, impl, impl, modifier), null, 0L, 0L, null,
                        0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                impl.p(true);
                // The indicator is drawn after the column closes but before the box closes, so it
                // sits inside the box at indicatorAlignment.
                qf2.i(scrollState, u43.B(boxScope.e(modifier, indicatorAlignment), 0.0F, 0.0F, 4.0F, 0.0F, 11),
                        impl, 0);
                impl.p(true);
                // The button action is rebuilt whenever owner changes, not only on the first pass.
                boolean ownerChanged = impl.h(owner);
                Object buttonAction = impl.Q();
                if (ownerChanged || buttonAction == emptySlot) {
                    buttonAction = new TaskDispatcher2(owner, 28);
                    impl.o0(buttonAction);
                }
                va.b((ts1) buttonAction,
                        u43.B(u43.y(h75.d(modifier, 1.0F), 16.0F, 8.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7), false, null,
                        null, null, null, null, null, ConsoleWidgetComposables.noProfilesButton, impl, 805306416,
                        508);
                impl.p(false);
            } else {
                impl.d0(-1243476642);
                if (!(1.0F > 0.0)) {
                    ec2.a("invalid weight; must be greater than zero");
                }
                p83 boxModifier = h75.d(new nm2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
                m43 boxPolicy = t20.d(contentAlignment, false);
                int boxKey = Long.hashCode(impl.T);
                gu3 boxLocals = impl.l();
                p83 boxMaterialized = va.N(impl, boxModifier);
                impl.h0();
                if (impl.S) {
                    impl.k(nodeFactory);
                } else {
                    impl.r0();
                }
                i06.i(impl, setPolicy, boxPolicy);
                i06.i(impl, setLocals, boxLocals);
                rb5.p(boxKey, impl, setKey, impl, applyKey);
                i06.i(impl, setModifier, boxMaterialized);
                p83 columnModifier = u43.A(qf2.M(fillModifier, scrollState), 16.0F, 16.0F, 24.0F, 8.0F);
                de0 columnPolicy = be0.a(columnArrangement, columnAlignment, impl, 0);
                int columnKey = Long.hashCode(impl.T);
                gu3 columnLocals = impl.l();
                p83 columnMaterialized = va.N(impl, columnModifier);
                impl.h0();
                if (impl.S) {
                    impl.k(nodeFactory);
                } else {
                    impl.r0();
                }
                i06.i(impl, setPolicy, columnPolicy);
                i06.i(impl, setLocals, columnLocals);
                rb5.p(columnKey, impl, setKey, impl, applyKey);
                i06.i(impl, setModifier, columnMaterialized);
                String title = mn2.I(R.string.widget_config_title, impl);
                vt5 titleStyle = vt5.a(((mb6) impl.j(ob6.a)).g, 0L, 0L, oq1.w, null, 0L, 0L, null, 16777211);
                long titleColor = ((od0) impl.j(qd0.a)).o;
                ys5.b(title, h75.d(modifier, 1.0F), titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        impl, 48, 0, 131064);
                ko2.h(impl, h75.e(modifier, 16.0F));
                yb3 profileExpanded = this.profileMenuExpanded;
                boolean profileExpandedValue = (Boolean) profileExpanded.getValue();
                Object profileToggle = impl.Q();
                // The toggle is stored once and keeps the profileExpanded it captured first. Later
                // passes reuse it even if a new instance carries another holder. The other menu
                // toggles below follow the same rule.
                if (profileToggle == emptySlot) {
                    profileToggle = new StateUpdater(profileExpanded, 16);
                    impl.o0(profileToggle);
                }
                yb3 selectedProfile = this.selectedProfileId;
                va.f(profileExpandedValue, (vs1) profileToggle, null,
                        ji2.J(1666094532,
                                new AccountWidgetContent(selectedProfile, this.psnAccounts, profileExpanded, profiles),
                                impl),
                        impl, 3120);
                ko2.h(impl, h75.e(modifier, 12.0F));
                yb3 registrationExpanded = this.registrationMenuExpanded;
                boolean registrationExpandedValue = (Boolean) registrationExpanded.getValue();
                Object registrationToggle = impl.Q();
                if (registrationToggle == emptySlot) {
                    registrationToggle = new StateUpdater(registrationExpanded, 10);
                    impl.o0(registrationToggle);
                }
                yb3 registrationState = this.registration;
                va.f(registrationExpandedValue, (vs1) registrationToggle, null,
                        ji2.J(-1416614917, new RegistrationListContent(this.preferenceManager, this.application,
                                registrationState, this.registrationOptions, registrationExpanded), impl),
                        impl, 3120);
                ko2.h(impl, h75.e(modifier, 12.0F));
                yb3 modeExpanded = this.ipModeMenuExpanded;
                boolean modeExpandedValue = (Boolean) modeExpanded.getValue();
                Object modeToggle = impl.Q();
                if (modeToggle == emptySlot) {
                    modeToggle = new StateUpdater(modeExpanded, 11);
                    impl.o0(modeToggle);
                }
                yb3 mode = this.ipMode;
                va.f(modeExpandedValue, (vs1) modeToggle, null,
                        ji2.J(2122586556, new PsnRegistrationBlock(mode, modeExpanded, 0), impl), impl, 3120);
                IpMode currentMode = (IpMode) mode.getValue();
                IpMode manualMode = IpMode.MANUAL_IP;
                yb3 manual = this.manualAddress;
                of0 noError = null;
                // The manual field appears only for MANUAL_IP. Both branches open and close a
                // group with distinct keys, so the stored slots line up whichever branch runs.
                if (currentMode == manualMode) {
                    u63.s(8.0F, -1235261490, impl, impl, modifier);
                    String trimmed = of5.L0((String) manual.getValue()).toString();
                    boolean invalid;
                    // An empty field never shows an error. Any other text is an error when its
                    // of5.L0 form fails AddressValidator.parse. The length test uses the raw
                    // value, not that form.
                    if (((String) manual.getValue()).length() > 0 && AddressValidator.parse(trimmed) == null) {
                        invalid = true;
                    } else {
                        invalid = false;
                    }
                    String text = (String) manual.getValue();
                    p83 fieldModifier = h75.d(modifier, 1.0F);
                    of0 errorContent = invalid ? ConsoleWidgetComposables.manualAddressError : null;
                    ui2 keyboardOptions = new ui2(0, 5, 123);
                    // Unlike the menu toggles, the text callback is rebuilt when the manual holder
                    // changes.
                    boolean manualChanged = impl.f(manual);
                    Object onTextChange = impl.Q();
                    if (manualChanged || onTextChange == emptySlot) {
                        onTextChange = new StateUpdater(manual, 12);
                        impl.o0(onTextChange);
                    }
                    ko2.d(text, (vs1) onTextChange, fieldModifier, false, false, null,
                            ConsoleWidgetComposables.manualAddressLabel, null, null, errorContent, invalid, null,
                            keyboardOptions, null, true, 0, 0, null, null, impl, 1573248, 12779520, 8212408);
                    impl.p(false);
                } else {
                    impl.d0(-1233748876);
                    impl.p(false);
                }
                boolean showSecondary = this.showSecondaryAddress;
                yb3 secondary = this.secondaryAddress;
                // The secondary field follows the same error rule as the manual field and appears
                // only when showSecondaryAddress is set.
                if (showSecondary) {
                    u63.s(12.0F, -1233632905, impl, impl, modifier);
                    String trimmed = of5.L0((String) secondary.getValue()).toString();
                    boolean invalid;
                    if (((String) secondary.getValue()).length() > 0 && AddressValidator.parse(trimmed) == null) {
                        invalid = true;
                    } else {
                        invalid = false;
                    }
                    String text = (String) secondary.getValue();
                    p83 fieldModifier = h75.d(modifier, 1.0F);
                    of0 errorContent = invalid ? ConsoleWidgetComposables.secondaryAddressError : noError;
                    ui2 keyboardOptions = new ui2(0, 5, 123);
                    boolean secondaryChanged = impl.f(secondary);
                    Object onTextChange = impl.Q();
                    if (secondaryChanged || onTextChange == emptySlot) {
                        onTextChange = new StateUpdater(secondary, 13);
                        impl.o0(onTextChange);
                    }
                    ko2.d(text, (vs1) onTextChange, fieldModifier, false, false, null,
                            ConsoleWidgetComposables.secondaryAddressLabel, null, null, errorContent, invalid, null,
                            keyboardOptions, null, true, 0, 0, null, null, impl, 1573248, 12779520, 8212408);
                    impl.p(false);
                } else {
                    impl.d0(-1232128940);
                    impl.p(false);
                }
                ko2.h(impl, h75.e(modifier, 12.0F));
                yb3 optionExpanded = this.secondOptionMenuExpanded;
                boolean optionExpandedValue = (Boolean) optionExpanded.getValue();
                Object optionToggle = impl.Q();
                if (optionToggle == emptySlot) {
                    optionToggle = new StateUpdater(optionExpanded, 14);
                    impl.o0(optionToggle);
                }
                yb3 option = this.secondOption;
                va.f(optionExpandedValue, (vs1) optionToggle, null,
                        ji2.J(1366820733, new PsnRegistrationBlock(option, optionExpanded, 3), impl), impl, 3120);
                ko2.h(impl, h75.e(modifier, 12.0F));
                p83 rowModifier = h75.d(modifier, 1.0F);
                y00 rowAlignment = y7.G;
                mr4 rowPolicy = lr4.a(uc.k, rowAlignment, impl, 54);
                int rowKey = Long.hashCode(impl.T);
                gu3 rowLocals = impl.l();
                p83 rowMaterialized = va.N(impl, rowModifier);
                impl.h0();
                if (impl.S) {
                    impl.k(nodeFactory);
                } else {
                    impl.r0();
                }
                i06.i(impl, setPolicy, rowPolicy);
                i06.i(impl, setLocals, rowLocals);
                rb5.p(rowKey, impl, setKey, impl, applyKey);
                i06.i(impl, setModifier, rowMaterialized);
                ys5.b(mn2.I(R.string.settings_appearance_show_wake_up_button_title, impl),
                        u43.B(new nm2(1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11), 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, impl, 0, 0, 262140);
                yb3 wakeUpButton = this.showWakeUpButton;
                boolean wakeUpButtonValue = (Boolean) wakeUpButton.getValue();
                boolean wakeUpButtonChanged = impl.f(wakeUpButton);
                Object onSwitchChange = impl.Q();
                if (wakeUpButtonChanged || onSwitchChange == emptySlot) {
                    onSwitchChange = new StateUpdater(wakeUpButton, 15);
                    impl.o0(onSwitchChange);
                }
                ei5.a(wakeUpButtonValue, (vs1) onSwitchChange, null, false, null, null, impl, 0, 124);
                // This closes the row, then the column, then the box. As in the other branch, the
                // indicator is drawn between the last two closes.
                impl.p(true);
                ko2.h(impl, h75.e(modifier, 20.0F));
                impl.p(true);
                qf2.i(scrollState, u43.B(boxScope.e(modifier, indicatorAlignment), 0.0F, 0.0F, 4.0F, 0.0F, 11),
                        impl, 0);
                impl.p(true);
                boolean manualValid;
                // Any mode other than AUTOMATIC_PSN requires the manual address to parse. An empty
                // value fails here even though the field shows no error for it, so confirm stays
                // disabled.
                if ((IpMode) mode.getValue() != IpMode.AUTOMATIC_PSN) {
                    Pattern pattern = AddressValidator.PATTERN;
                    manualValid = AddressValidator.parse(of5.L0((String) manual.getValue()).toString()) != null;
                } else {
                    manualValid = true;
                }
                boolean secondaryValid;
                // The secondary address counts as valid when it is hidden or when of5.u0 is true
                // for it. Otherwise it must parse.
                if (showSecondary && !of5.u0((String) secondary.getValue())) {
                    Pattern pattern = AddressValidator.PATTERN;
                    secondaryValid = AddressValidator.parse(of5.L0((String) secondary.getValue()).toString()) != null;
                } else {
                    secondaryValid = true;
                }
                boolean addressesValid = manualValid && secondaryValid;
                // Non-short-circuit | makes every change check run on each pass. Each check reads
                // its own stored slot, so skipping one would shift the ones after it.
                boolean inputsChanged = impl.f(selectedProfile) | impl.g(addressesValid) | impl.h(owner)
                        | impl.g(showSecondary) | impl.f(secondary);
                int widgetId = this.appWidgetId;
                boolean anyChanged = inputsChanged | impl.d(widgetId) | impl.f(option) | impl.f(mode)
                        | impl.f(manual) | impl.f(wakeUpButton);
                Object submitAction = impl.Q();
                // The submit action is recreated when any checked input changes, so it never holds
                // a stale widget id, mode or address.
                if (anyChanged || submitAction == emptySlot) {
                    submitAction = new PsRegistrationSubmitAction(addressesValid, owner, selectedProfile,
                            registrationState, showSecondary, widgetId, secondary, option, mode, manual, wakeUpButton);
                    impl.o0(submitAction);
                }
                he5 registrationValue = registrationState;
                // Confirm is enabled only when a profile id is selected, a registration is chosen
                // and both addresses pass the checks above.
                va.b((ts1) submitAction,
                        u43.B(u43.y(h75.d(modifier, 1.0F), 16.0F, 8.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7),
                        (Long) selectedProfile.getValue() != null
                                && (PSRegistrationModel) registrationValue.getValue() != null && addressesValid,
                        null, null, null, null, null, null, ConsoleWidgetComposables.confirmButton, impl, 805306416,
                        504);
                impl.p(false);
            }
            // This closes the root column opened before the branch.
            impl.p(true);
        } else {
            impl.W();
        }
        return ec6.a;
    }
}
