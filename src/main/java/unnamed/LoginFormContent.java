/*
 * Builds one composable body of a form. Compose invokes it with content padding, a Composer and
 * change flags, and it emits a full-size Box holding a vertically scrolling, centered Column with
 * a LoadingIndicatorBox laid over it. The column holds a card, a heading, a subtitle, two field
 * buttons and two full-width buttons; the field buttons' click handlers share selectedField and
 * the keyboard controller, and both bottom buttons are disabled while loading is true. The
 * constructor only stores inputs. Handlers built inside invoke are cached in the composer's
 * remembered slots and rebuilt only when the composer reports a change in the values checked just
 * before each one.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import psplay.grill.com.R;

public final class LoginFormContent implements Function3 {
    /**
     * Captured by the tap-gesture handler built in invoke; a change in this flag makes invoke
     * rebuild that handler.
     */
    public final boolean clearFocusOnTap;
    /**
     * Shared by the tap handler and both field click handlers; a change to it rebuilds all three
     * cached handlers.
     */
    public final SoftwareKeyboardController cancelCallback;
    /**
     * The same ScrollState instance serves as the column's vertical scroll state and is handed to
     * LoadingIndicatorBox.
     */
    public final ScrollState progressController;
    public final Shape cardShape;
    /**
     * When true, both bottom buttons are disabled. The value is also passed into each field's
     * click handler and content lambda, and into LicenseActivationContent.
     */
    public final boolean loading;
    /**
     * The same instance goes to the primary Button and to the focusHighlight modifier wrapped
     * around it.
     */
    public final MutableInteractionSource primaryInteraction;
    public final Function0 onPrimaryClick;
    public final MutableInteractionSource secondaryInteraction;
    /**
     * Compose color values in their packed long form; the secondary button also uses copies of
     * them faded to alpha 0.45 and 0.65.
     */
    public final long secondaryContainerColor;
    public final long secondaryContentColor;
    public final Function0 onSecondaryClick;
    public final FocusRequester firstFieldHandler;
    /**
     * One MutableState shared by both field click handlers, which differ only in the index, 0 or
     * 1, they are built with.
     */
    public final MutableState selectedField;
    public final String firstFieldText;
    public final Function1 onFirstFieldChange;
    public final FocusRequester secondFieldHandler;
    public final String secondFieldText;
    public final Function1 onSecondFieldChange;

    /**
     * Only stores the captured values; all composition work happens in invoke.
     */
    public LoginFormContent(boolean clearFocusOnTap, SoftwareKeyboardController cancelCallback, ScrollState progressController,
            Shape cardShape, boolean loading, MutableInteractionSource primaryInteraction, Function0 onPrimaryClick,
            MutableInteractionSource secondaryInteraction, long secondaryContainerColor, long secondaryContentColor,
            Function0 onSecondaryClick, FocusRequester firstFieldHandler, MutableState selectedField,
            String firstFieldText, Function1 onFirstFieldChange, FocusRequester secondFieldHandler,
            String secondFieldText, Function1 onSecondFieldChange) {
        this.clearFocusOnTap = clearFocusOnTap;
        this.cancelCallback = cancelCallback;
        this.progressController = progressController;
        this.cardShape = cardShape;
        this.loading = loading;
        this.primaryInteraction = primaryInteraction;
        this.onPrimaryClick = onPrimaryClick;
        this.secondaryInteraction = secondaryInteraction;
        this.secondaryContainerColor = secondaryContainerColor;
        this.secondaryContentColor = secondaryContentColor;
        this.onSecondaryClick = onSecondaryClick;
        this.firstFieldHandler = firstFieldHandler;
        this.selectedField = selectedField;
        this.firstFieldText = firstFieldText;
        this.onFirstFieldChange = onFirstFieldChange;
        this.secondFieldHandler = secondFieldHandler;
        this.secondFieldText = secondFieldText;
        this.onSecondFieldChange = onSecondFieldChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Compose calls this as a three-argument composable lambda: the padding, the active
        // Composer, and an int of change flags.
        PaddingValues contentPadding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // Dereferences the padding so a null argument fails with NullPointerException before any
        // composition work.
        contentPadding.getClass();
        // When bits 1 and 2 are both clear, the caller did not say whether the padding changed, so
        // the composer is asked: a change sets 4, no change sets 2.
        if ((flags & 6) == 0) {
            flags |= ((ComposerImpl) composer).changed(contentPadding) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and needsUpdate is false only for the pattern 18 (bits
        // 1 and 4 set, bit 0 clear). Example: flags 18 gives 18 & 0x13 = 18, so needsUpdate is
        // false; flags 20 from a changed padding gives 16, so the body runs.
        boolean needsUpdate = (flags & 0x13) != 18;
        int forceFlag = flags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(needsUpdate, forceFlag)) {
            // The full-size modifier is used twice: padded by contentPadding for the Box, and as
            // the base of the Column's gesture, scroll and padding chain.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier boxModifier = PaddingKt.padding(fillMaxSize, contentPadding);
            // Box children are placed from the top-start corner; false keeps the Box from passing
            // its minimum size on to them.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash, locals and materialized modifier are read before the node starts, then
            // applied to it below.
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Starts the Box node. A new layout node is created during first insertion, otherwise
            // the existing one is reused; it stays open until the last endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Applies the measure policy, composition locals, key hash and modifier to the current
            // node through the matching ComposeUiNode setters. The same four setters are reused
            // for the Column node.
            ComposeBridges.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composerImpl, setLocals, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeBridges.set(composerImpl, setKeyHash, boxKeyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composerImpl, setModifier, boxMaterialized);
            BoxScopeInstance overlayAlignment = BoxScopeInstance.INSTANCE;
            boolean clearFocus = this.clearFocusOnTap;
            // Both changed() calls run because | does not short-circuit. Each one reads a composer
            // slot, so skipping one would shift the slot positions read on the next composition.
            boolean clearFocusChanged = composerImpl.changed(clearFocus);
            SoftwareKeyboardController cancel = this.cancelCallback;
            boolean tapInvalid = clearFocusChanged | composerImpl.changed(cancel);
            Object tapHandler = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The tap handler lives in the next remembered slot. It is replaced when the flag or
            // keyboard controller changed, or on first composition, when the slot holds the Empty
            // marker.
            if (tapInvalid || tapHandler == empty) {
                tapHandler = new FormStateHandler(0, cancel, clearFocus);
                composerImpl.updateRememberedValue(tapHandler);
            }
            // The tap handler is attached to the full-size modifier, and the Column's scroll and
            // padding are then chained onto it.
            Modifier tapModifier = ComposeBridges.tapGestures(fillMaxSize, (Function1) tapHandler);
            ScrollState progress = this.progressController;
            // Padding is chained after verticalScroll, so it pads the scrolled content rather than
            // the viewport. verticalScroll is enabled, with no custom fling behavior and no
            // reversed scrolling.
            Modifier columnModifier = ComposeBridges.padding(
                    ComposeBridges.padding(ScrollKt.verticalScroll(tapModifier, progress, true, null, false), 20.0F, 16.0F),
                    0.0F, 0.0F, 12.0F, 0.0F);
            // Column children stack from the top and are centered horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                    Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            // Opens the Column as a child node of the Box, created or reused in the same way; the
            // first endNode below closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeBridges.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposeBridges.set(composerImpl, setLocals, columnLocals);
            ComposeBridges.set(composerImpl, setKeyHash, columnKeyHash);
            ComposeBridges.set(composerImpl, setModifier, columnMaterialized);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier cardModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            ProvidableCompositionLocal colorsKey = ColorSchemeKt.getLocalColorScheme();
            // The card background is the current ColorScheme's outline color faded to alpha 0.65.
            CardColors cardColors = ComposeBridges.cardColors(
                    ComposeBridges.copyAlpha(ComposeBridges.outlineOf((ColorScheme) composerImpl.consume(colorsKey)), 0.65F), composerImpl, 0);
            CardElevation cardBorder = ComposeBridges.cardElevation(2.0F, composerImpl, 0);
            ComposableLambda cardContent = Button2.cardContent;
            // A full-width card using the cardShape field, 2.0 as its elevation argument, and
            // content from Button2.cardContent.
            CardKt.Card(cardModifier, cardShape, cardColors, cardBorder, null, (Function3) cardContent, composerImpl, 196614, 16);
            // BitFlags.spacerAndString receives 28 and the heading resource id. The string it
            // returns is shown in headlineSmall style with the scheme's onSurface color.
            String heading = BitFlags.spacerAndString(28.0F, R.string.license_activation_form_heading, composerImpl,
                    composerImpl, modifier);
            ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle headingStyle = ((Typography) composerImpl.consume(typographyKey)).getHeadlineSmall();
            ComposeBridges.Text(heading, modifier, ComposeBridges.onSurfaceOf((ColorScheme) composerImpl.consume(colorsKey)),
                    headingStyle, composerImpl, 0);
            // The same pattern with 8 and the subtitle resource, shown in bodyMedium style with
            // the onSurfaceVariant color.
            String subtitle = BitFlags.spacerAndString(8.0F, R.string.license_activation_phone_subtitle, composerImpl,
                    composerImpl, modifier);
            TextStyle subtitleStyle = ((Typography) composerImpl.consume(typographyKey)).getBodyMedium();
            ComposeBridges.Text(subtitle, modifier, ComposeBridges.onSurfaceVariantOf((ColorScheme) composerImpl.consume(colorsKey)),
                    subtitleStyle, composerImpl, 0);
            SpacerKt.Spacer(ComposeBridges.height(modifier, 16.0F), composerImpl, 0);
            boolean isLoading = this.loading;
            // The first field's click handler depends on loading and the keyboard controller; both
            // changed() calls always run, for the same slot-order reason as above.
            boolean firstInvalid = composerImpl.changed(isLoading) | composerImpl.changed(cancel);
            Object firstClick = composerImpl.rememberedValue();
            FocusRequester firstHandler = firstFieldHandler;
            MutableState selected = selectedField;
            if (firstInvalid || firstClick == empty) {
                // Index 0 marks this handler as the first field's. The second handler below is
                // built with 1 and shares the same selectedField state.
                firstClick = new StateUpdateLambda(isLoading, firstHandler, cancel, selected, 0);
                composerImpl.updateRememberedValue(firstClick);
            }
            // The field content lambda is remembered under its own key, so the two fields keep
            // separate lambda instances. Each lambda gets its field's FocusRequester, the loading
            // flag, its text and its change callback.
            FieldElement.ActionButton((Function1) firstClick, null, null, false, ComposeBridges.roundedShape(14.0F),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1482628511, true,
                            new FieldContent(firstHandler, isLoading, firstFieldText, onFirstFieldChange, 0), composerImpl, 54),
                    composerImpl, 196608, 14);
            SpacerKt.Spacer(ComposeBridges.height(modifier, 12.0F), composerImpl, 0);
            // These changed() calls read their own slots, separate from those read for the first
            // field.
            boolean secondInvalid = composerImpl.changed(isLoading) | composerImpl.changed(cancel);
            Object secondClick = composerImpl.rememberedValue();
            FocusRequester secondHandler = secondFieldHandler;
            if (secondInvalid || secondClick == empty) {
                secondClick = new StateUpdateLambda(isLoading, secondHandler, cancel, selected, 1);
                composerImpl.updateRememberedValue(secondClick);
            }
            FieldElement.ActionButton((Function1) secondClick, null, null, false, ComposeBridges.roundedShape(14.0F),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-713199016, true,
                            new FieldContent(secondHandler, isLoading, secondFieldText, onSecondFieldChange, 1), composerImpl, 54),
                    composerImpl, 196608, 14);
            SpacerKt.Spacer(ComposeBridges.height(modifier, 20.0F), composerImpl, 0);
            // Both bottom buttons use this flag, so neither can be pressed while loading is true.
            boolean enabled = !isLoading;
            MutableInteractionSource primarySource = this.primaryInteraction;
            // The primary interaction source object is shared with the Button call below.
            Modifier primaryModifier = ComposeBridges.focusHighlight(SizeKt.fillMaxWidth(modifier, 1.0F), primarySource,
                    ComposeBridges.roundedShape(16.0F), composerImpl, 54);
            Shape primaryShape = ComposeBridges.roundedShape(16.0F);
            PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
            ButtonColors primaryColors = ComposeBridges.buttonColors(ComposeBridges.primaryOf((ColorScheme) composerImpl.consume(colorsKey)),
                    ComposeBridges.onPrimaryOf((ColorScheme) composerImpl.consume(colorsKey)), 0L, 0L, 12, composerImpl, 0);
            // The button label comes from LicenseActivationContent, which receives the current
            // loading flag.
            ComposableLambda primaryContent = ComposableLambdaKt.rememberComposableLambda(432109788, true,
                    new LicenseActivationContent(isLoading), composerImpl, 54);
            ButtonKt.Button(this.onPrimaryClick, primaryModifier, enabled, primaryShape, primaryColors, null, null,
                    null, primarySource, (Function3) primaryContent, composerImpl, 905969664, 224);
            SpacerKt.Spacer(ComposeBridges.height(modifier, 20.0F), composerImpl, 0);
            MutableInteractionSource secondarySource = this.secondaryInteraction;
            Modifier secondaryModifier = ComposeBridges.focusHighlight(SizeKt.fillMaxWidth(modifier, 1.0F),
                    secondarySource, ComposeBridges.roundedShape(16.0F), composerImpl, 54);
            Shape secondaryShape = ComposeBridges.roundedShape(16.0F);
            long containerColor = secondaryContainerColor;
            long contentColor = secondaryContentColor;
            // Secondary colors come from the two color fields, plus copies of them at alpha 0.45
            // and 0.65.
            ButtonColors secondaryColors = ComposeBridges.buttonColors(containerColor, contentColor,
                    ComposeBridges.copyAlpha(containerColor, 0.45F), ComposeBridges.copyAlpha(contentColor, 0.65F), 0, composerImpl, 0);
            ComposableLambda secondaryContent = Button2.secondaryButtonContent;
            ButtonKt.Button(onSecondaryClick, secondaryModifier, enabled, secondaryShape, secondaryColors, null, null,
                    null, secondarySource, (Function3) secondaryContent, composerImpl, 905969664, 224);
            SpacerKt.Spacer(ComposeBridges.height(modifier, 24.0F), composerImpl, 0);
            // Closes the Column before the overlay, so LoadingIndicatorBox becomes a later Box
            // child and is stacked over the column.
            composerImpl.endNode();
            RemotePlayUi.LoadingIndicatorBox(overlayAlignment, progress, null, composerImpl, 6);
            // Closes the Box opened at the start; the startReusableNode and endNode calls must
            // stay paired.
            composerImpl.endNode();
        } else {
            // When the body is skipped, the composer keeps what the last execution emitted.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
