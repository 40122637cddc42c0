/*
 * Bundles several composable bodies into one Function2 that Compose calls with a Composer and a
 * change bitmask, and the caseId fixed at construction picks which body invoke runs. Each
 * constructor fills either the five generic Object slots or the twelve named paste-pane fields and
 * sets caseId. The matching branch casts the slots back from the same positions, so a constructor
 * and its branch must agree on which slot holds which value. Most branches run their body only
 * when shouldExecute allows it and otherwise call skipToGroupEnd, while cases 13 and 15 hand off
 * straight to AccountIds.optionSelector. Callbacks given to child composables are kept with
 * rememberedValue and rebuilt only when their captured inputs change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.MutableState;
import com.bellarex.psplay.preference.PreferenceManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import psplay.grill.com.R;

/**
 * One class holds several composable bodies; caseId picks which body invoke runs. The cases that build stand here,
 * the rest in ComposeContentLambda.2.java until their code builds. Case 16 is the TV troubleshoot screen's paste
 * pane, which needs twelve values: its own slots (numbered after the first commit's 0 to 15). Case 14 is the TV
 * registration form's PS4 firmware card, 8 and 9 the console settings screen's name and PIN fields, 13 and 15 restart AccountIds.optionSelector (ways to name the account /
 * firmware ranges); they use the first commit's five slots.
 */
public final class ComposeContentLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Selects the invoke branch. It is final and set by every constructor, so one instance always
     * renders the same body; a value with no branch, such as 10 or 12, makes invoke throw.
     */
    public final int caseId;
    /**
     * The fields from scrollState through address are set only by the case 16 constructor and read
     * only by case 16. That case passes all twelve to TroubleshootBridges.pastePane in declaration
     * order.
     */
    public ScrollState scrollState;
    public TextEntryState editor;
    public SoftwareKeyboardController keyboard;
    public FocusRequester pasteFocus;
    public Context context;
    public Function1 onLink;
    public String pasteInvalidText;
    public MutableInteractionSource pasteSource;
    public FocusRequester fieldFocus;
    public FocusRequester openPageFocus;
    public FocusRequester addressFocus;
    public String address;

    /**
     * Generic slots used by every case except 16. Each constructor decides what goes where, and
     * the branch or helper that reads them must cast each slot back to the same type. Slot
     * positions do not follow argument order: the focus requesters of cases 13 to 15 go into
     * firstValue, then fifthValue, then fourthValue.
     */
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public Object fourthValue;
    public Object fifthValue;

    /**
     * Case 14: the PS4 firmware card of the TV registration form. ConsoleSettings goes into secondValue, where case 14
     * casts it back.
     */
    public ComposeContentLambda(ChipStyle style, MutableInteractionSource interactionSource, InteractionEvent event,
            MutableState focusState, State state) {
        // invoke sends this caseId to the chip branch, which casts secondValue back to ChipStyle
        // and fifthValue to State. The other three slots carry the interaction source, the event
        // and the focus state.
        caseId = 7;
        this.secondValue = style;
        this.thirdValue = interactionSource;
        this.firstValue = event;
        this.fourthValue = focusState;
        this.fifthValue = state;
    }

    public ComposeContentLambda(ConsoleSettings consoleSettings, Function1 onSelect, FocusRequester firstHandler,
            FocusRequester secondHandler, FocusRequester thirdHandler) {
        // The handlers are stored crosswise, with secondHandler in fifthValue and thirdHandler in
        // fourthValue. renderContent reads them back from the same slots, so both places must
        // change together.
        caseId = 14;
        this.secondValue = consoleSettings;
        this.thirdValue = onSelect;
        this.firstValue = firstHandler;
        this.fifthValue = secondHandler;
        this.fourthValue = thirdHandler;
    }

    /**
     * caseId comes from the caller. The enum goes into secondValue, which case 13 casts to
     * PairingMode and case 15 to FirmwareRange, so caseId must match the enum type
     * passed.
     */
    public ComposeContentLambda(Enum mode, Function1 onSelect, FocusRequester firstHandler,
            FocusRequester secondHandler, FocusRequester thirdHandler, int flags, int caseId) {
        // A caseId with no branch in invoke reaches the default and throws
        // UnsupportedOperationException the first time the lambda is composed, not when it is
        // built.
        this.caseId = caseId;
        secondValue = mode;
        thirdValue = onSelect;
        firstValue = firstHandler;
        fifthValue = secondHandler;
        fourthValue = thirdHandler;
    }

    /** Case 16: the TV troubleshoot screen's paste pane (TroubleshootScreenKt.PsnTroubleshootScreen). */
    public ComposeContentLambda(ScrollState scrollState, TextEntryState editor, SoftwareKeyboardController keyboard,
            FocusRequester pasteFocus, Context context, Function1 onLink, String pasteInvalidText,
            MutableInteractionSource pasteSource, FocusRequester fieldFocus, FocusRequester openPageFocus,
            FocusRequester addressFocus, String address) {
        // Only the named fields are set here, so the five generic slots stay null; case 16 reads
        // none of them.
        caseId = 16;
        this.scrollState = scrollState;
        this.editor = editor;
        this.keyboard = keyboard;
        this.pasteFocus = pasteFocus;
        this.context = context;
        this.onLink = onLink;
        this.pasteInvalidText = pasteInvalidText;
        this.pasteSource = pasteSource;
        this.fieldFocus = fieldFocus;
        this.openPageFocus = openPageFocus;
        this.addressFocus = addressFocus;
        this.address = address;
    }

    /**
     * Body for case 14. It draws a title, a spacer and a firmware section, all built from the
     * ConsoleSettings in secondValue.
     */
    private Unit renderContent(Composer composer, int changed) {
        // These casts mirror the case 14 constructor's slot layout. A mismatch shows up as a
        // ClassCastException on the first composition, not at construction.
        ConsoleSettings consoleSettings = (ConsoleSettings) this.secondValue;
        Function1 onSelect = (Function1) this.thirdValue;
        FocusRequester firstHandler = (FocusRequester) this.firstValue;
        FocusRequester secondHandler = (FocusRequester) this.fifthValue;
        FocusRequester thirdHandler = (FocusRequester) this.fourthValue;
        // The body is needed unless the two low bits of changed are exactly 2. Example: changed 2
        // gives false with forceFlag 0, so shouldExecute may let the group skip; changed 0 or 3
        // gives true.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
            String title = StringResources_androidKt.stringResource(R.string.whichPS4Firmware, composerImpl, 0);
            // Typography and color scheme are read from composition locals with consume, so a
            // theme change above this point reaches the title on the next run.
            TextStyle titleStyle = composerImpl.consume(TypographyKt.getLocalTypography()).getTitleMedium();
            ComposeBridges.Text(title, Modifier.Companion, ComposeBridges.onSurfaceVariantOf(composerImpl.consume(ColorSchemeKt.getLocalColorScheme())),
                    titleStyle, composerImpl, 0);
            SpacerKt.Spacer(ComposeBridges.height(Modifier.Companion, 8.0F), composerImpl, 0);
            // Read fresh from consoleSettings on every run; only the callback below is remembered.
            FirmwareRange firmwareRange = consoleSettings.firmwareRange;
            // The single | evaluates both changed calls every time. Each input is then compared
            // and recorded in its own slot, even when the first already reports a change.
            boolean inputsChanged = composerImpl.changed(onSelect) | composerImpl.changed(consoleSettings);
            Object optionAction = composerImpl.rememberedValue();
            // A new action is built on first composition, when rememberedValue returns the empty
            // marker, or when onSelect or consoleSettings changed. Otherwise the same
            // ConsoleOptionAction instance is reused, so optionSelector gets a stable callback.
            if (inputsChanged || optionAction == Composer.Companion.getEmpty()) {
                optionAction = new ConsoleOptionAction(17, onSelect, consoleSettings);
                composerImpl.updateRememberedValue(optionAction);
            }
            // The handlers are passed in firstValue, fifthValue, fourthValue order, the same order
            // cases 13 and 15 use for their selectors.
            AccountIds.optionSelector(firmwareRange, (Function1) optionAction, firstHandler, secondHandler, thirdHandler,
                    composerImpl, 384);
        } else {
            // Nothing changed and the composer allows skipping, so the output of the previous run
            // stays in place.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }


    /**
     * Case 8: the console settings screen's name field, bound to the customConsoleName of the ConsoleSettingsState held
     * in settingsState. manager goes into secondValue, where case 8 casts it back to PreferenceManager.
     */
    public ComposeContentLambda(FocusRequester actionHandler, MutableState settingsState, PreferenceManager manager,
            RegisteredConsole console, Shape shape) {
        caseId = 8;
        this.firstValue = actionHandler;
        this.fourthValue = settingsState;
        this.secondValue = manager;
        this.thirdValue = console;
        this.fifthValue = shape;
    }

    /**
     * Case 9: the console settings screen's login PIN field, bound to the pin of the ConsoleSettingsState in
     * settingsState. context goes into secondValue.
     */
    public ComposeContentLambda(FocusRequester actionHandler, Context context, RegisteredConsole console,
            MutableState settingsState, Shape shape) {
        caseId = 9;
        this.firstValue = actionHandler;
        this.secondValue = context;
        this.thirdValue = console;
        this.fourthValue = settingsState;
        this.fifthValue = shape;
    }

    /** Cases 8 and 9: the name or PIN field; its change handler is remembered until its captures change. */
    private Unit settingsField(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Same skip test as renderContent. The early return keeps the casts and the state read
        // below out of skipped runs.
        if (!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        FocusRequester actionHandler = (FocusRequester) firstValue;
        RegisteredConsole console = (RegisteredConsole) thirdValue;
        MutableState settingsState = (MutableState) fourthValue;
        Shape shape = (Shape) fifthValue;
        // Both fields fill the full width and attach actionHandler as their focus requester, so a
        // caller can move focus to whichever field this instance draws.
        Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), actionHandler);
        // Reading the state's value during composition subscribes this scope. A new
        // ConsoleSettingsState therefore recomposes the field with the current name or PIN.
        ConsoleSettingsState settings = (ConsoleSettingsState) settingsState.getValue();
        Object empty = Composer.Companion.getEmpty();
        // caseId 8 is the name field. Any other value reaching this method, which invoke limits to
        // 9, draws the PIN field.
        if (caseId == 8) {
            PreferenceManager manager = (PreferenceManager) secondValue;
            // changedInstance compares the manager by reference, while changed compares the state
            // and the console. The single | makes all three checks run.
            boolean inputsChanged = composerImpl.changed(settingsState) | composerImpl.changedInstance(manager)
                    | composerImpl.changed(console);
            Object onValueChange = composerImpl.rememberedValue();
            if (inputsChanged || onValueChange == empty) {
                // The handler captures the state, the manager and the console, so it is rebuilt
                // whenever any of them changes.
                onValueChange = new SettingsUpdateHandler(settingsState, manager, console, 4);
                composerImpl.updateRememberedValue(onValueChange);
            }
            // Uses the same helper as the PIN branch and differs only in the value shown and the
            // boolean argument, which is false here and true there.
            ConsoleSettingsBridges.settingsTextField(settings.customConsoleName, (Function1) onValueChange, fieldModifier,
                    false, shape, composerImpl, 0);
        } else {
            Context context = (Context) secondValue;
            // Here context is the reference-compared input, in place of the manager.
            boolean inputsChanged = composerImpl.changedInstance(context) | composerImpl.changed(console)
                    | composerImpl.changed(settingsState);
            Object onValueChange = composerImpl.rememberedValue();
            if (inputsChanged || onValueChange == empty) {
                // PinChange captures context, console and settingsState, so it is rebuilt whenever
                // one of them changes.
                onValueChange = new PinChange(context, console, settingsState, 1);
                composerImpl.updateRememberedValue(onValueChange);
            }
            ConsoleSettingsBridges.settingsTextField(settings.pin, (Function1) onValueChange, fieldModifier, true, shape,
                    composerImpl, 0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on caseId. Cases 7, 8, 9, 14 and 16 test changed before drawing; cases 13 and 15
     * ignore it and pass fixed flags through updateChangedFlags.
     */
    @Override
    public Unit invoke(Composer composer, Integer changed) {
        switch (caseId) {
            case 8:
            case 9:
                return settingsField(composer, changed);
            case 14:
                return renderContent(composer, changed);
            // Profile chip: a clipped, gradient-filled, bordered card that is clickable and
            // focus-highlighted, with three slots filled by composable lambdas.
            case 7:
                {
                    ChipStyle style = (ChipStyle) secondValue;
                    MutableInteractionSource interactionSource = (MutableInteractionSource) thirdValue;
                    InteractionEvent event = (InteractionEvent) firstValue;
                    MutableState focusState = (MutableState) fourthValue;
                    State state = (State) fifthValue;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        Modifier sizedModifier = ComposeBridges.height(Modifier.Companion, ProfileUiKt.headerHeight);
                        RoundedCornerShape cardShape = ProfileUiKt.circularShape;
                        // Built inside out: the height, then a clip to circularShape, then a
                        // gradient background in that shape, then a 1.0-wide border of
                        // style.borderColor in the same shape.
                        Modifier cardModifier = RecentGamesBridges.border(
                                ProfileUiBridges.gradientBackground(ClipKt.clip(sizedModifier, cardShape), style.gradient, cardShape), 1.0F,
                                style.borderColor, cardShape);
                        Indication indication = ProfileUiBridges.rippleIndication();
                        int role = 0;
                        Object focusCallback = composerImpl.rememberedValue();
                        // Remembered without keys, so the callback is built once on first
                        // composition and kept for the life of this slot, holding the focusState
                        // it captured then.
                        if (focusCallback == Composer.Companion.getEmpty()) {
                            focusCallback = new LambdaAdapter(focusState, 0);
                            composerImpl.updateRememberedValue(focusCallback);
                        }
                        // The same interactionSource feeds both clickable and focusHighlight, so
                        // the highlight follows the interactions that the click handling reports.
                        Modifier clickableModifier = ComposeBridges.focusHighlight(
                                ProfileUiBridges.clickable(cardModifier, interactionSource, indication, false, null, role,
                                        (Function0) focusCallback, 12),
                                interactionSource, cardShape, composerImpl, 432);
                        boolean eventChanged = composerImpl.changed(event);
                        Object eventCallback = composerImpl.rememberedValue();
                        // The semantics callback is keyed on event only; style and state do not
                        // feed it.
                        if (eventChanged || eventCallback == Composer.Companion.getEmpty()) {
                            eventCallback = new ProfileChipSemantics(event, 0);
                            composerImpl.updateRememberedValue(eventCallback);
                        }
                        Modifier finalModifier = SemanticsModifierKt.semantics(clickableModifier, false,
                                (Function1) eventCallback);
                        // The slots hold two ContentLambda2 bodies built from event and style and
                        // told apart by their last argument, plus the chevron built from style and
                        // state. rememberComposableLambda gives each one its own fixed key, so
                        // each wrapper persists across recompositions.
                        ProfileUiKt.threeSlotLayout(
                                ComposableLambdaKt.rememberComposableLambda(335845590, true, new ContentLambda2(event, style, 0),
                                        composerImpl, 54),
                                ComposableLambdaKt.rememberComposableLambda(-895446953, true, new ContentLambda2(event, style, 1),
                                        composerImpl, 54),
                                ComposableLambdaKt.rememberComposableLambda(-2126739496, true, ProfileUiParts.profileChipChevron(style, state),
                                        composerImpl, 54),
                                finalModifier, composerImpl, 438);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                // No skip test here: changed is not read, and the selector always runs with flags
                // that updateChangedFlags computes from a fixed constant.
                AccountIds.optionSelector((PairingMode) secondValue, (Function1) thirdValue, (FocusRequester) firstValue, (FocusRequester) fifthValue,
                        (FocusRequester) fourthValue, composer, RecomposeScopeImplKt.updateChangedFlags(3457));
                return Unit.INSTANCE;
            case 15:
                // Same slot layout as case 13, but with a FirmwareRange and a different constant.
                AccountIds.optionSelector((FirmwareRange) secondValue, (Function1) thirdValue, (FocusRequester) firstValue, (FocusRequester) fifthValue,
                        (FocusRequester) fourthValue, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 16: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Same skip test as the other branches. pastePane gets all twelve named fields and
                // two trailing zero arguments.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    TroubleshootBridges.pastePane(scrollState, editor, keyboard, pasteFocus, context, onLink,
                            pasteInvalidText, pasteSource, fieldFocus, openPageFocus, addressFocus, address, composerImpl, 0, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Reached by any caseId without a branch, such as one passed to the enum
                // constructor. The exception carries the offending caseId.
                throw new UnsupportedOperationException("ComposeContentLambda case " + caseId + " is not in the build");
        }
    }
}
