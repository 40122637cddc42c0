/*
 * Composable lambda that lays out a form column: a full-width, vertically scrolling Column that
 * takes the remaining weight of its parent, with children spaced by 16 and aligned to the start
 * edge. Inside it, LOCAL registration mode shows the PIN and advanced section wired to the
 * captured strings, callbacks and focus requesters, and any other mode shows a dimmed card. The
 * constructor stores every capture in an Object field and fixes switchId at 2. invoke casts the
 * fields back, so each field must hold the type the constructor gave it.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Split: body 2 (the TV registration screen's form column) stands here; bodies 0, 1 and 3 (the
// widget config screen and two restarts) wait in src/pending/java/unnamed/WidgetConfigContent.2.java.
public final class WidgetConfigContent implements Function2 {
    // Selects which composable body this instance runs.
    public final int switchId;
    /**
     * Holds the ScrollState. onSelectAction holds the ConsoleSettings, onEdit and onOpen hold the
     * two callbacks, onSelectConsole, onAlternate and onSelectItem hold the three texts, and
     * onCancel and state hold the two focus requesters.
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

    @Override
    public final Object invoke(Object o, Object o1) {
        int switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        Object onSelectAction = this.onSelectAction;
        Object state = this.state;
        Object onOpen = this.onOpen;
        Object onEdit = this.onEdit;
        Object onCancel = this.onCancel;
        Object onSelectItem = this.onSelectItem;
        Object onAlternate = this.onAlternate;
        Object onSelectConsole = this.onSelectConsole;
        Object input = this.input;
        // Only a default branch exists, and the sole constructor sets switchId to 2, so every call
        // runs it.
        switch (switchId) {
            default:
                {
                    ScrollState scroll = (ScrollState) input;
                    ConsoleSettings settings = (ConsoleSettings) onSelectAction;
                    Function1 primaryCallback = (Function1) onEdit;
                    String primaryText = (String) onSelectConsole;
                    String secondaryText = (String) onAlternate;
                    String tertiaryText = (String) onSelectItem;
                    Function1 secondaryCallback = (Function1) onOpen;
                    FocusRequester primaryHandler = (FocusRequester) onCancel;
                    FocusRequester secondaryHandler = (FocusRequester) state;
                    Composer composerArg = (Composer) o;
                    int flags = (Integer) o1;
                    // When the low two bits of the changed flags equal 2, the caller reports no
                    // change and the body may be skipped; bit 0 goes to the composer as the force
                    // flag. Example: flags 2 gives notSkipping false and forceFlag 0, while flags
                    // 3 gives true and 1.
                    boolean notSkipping = (flags & 3) != 2;
                    int forceFlag = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(notSkipping, forceFlag)) {
                        // Weight 1 with fill true makes the column take the space left in its Row
                        // or Column parent; it also fills the width and scrolls with the captured
                        // state.
                        Modifier columnModifier = ScrollKt.verticalScroll(SizeKt.fillMaxWidth(new LayoutWeightElement(1.0F, true), 1.0F), scroll, true, null, false);
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(TvQrLoginBridges.spacedBy(16.0F), androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Starts a reusable layout node. On first composition the node is created
                        // from the factory, and on recomposition the existing one is reused.
                        // endNode below closes it, and everything emitted in between becomes its
                        // children.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Applies the measure policy, composition locals, key hash and
                        // materialized modifier computed above to the node.
                        ComposeBridges.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        ComposeBridges.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        ComposeBridges.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
                        ComposeBridges.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The two branches use different replace-group keys, so switching mode
                        // replaces the section instead of reusing the other branch's slots.
                        if (settings.registrationMode == RegistrationMode.LOCAL) {
                            composer.startReplaceGroup(1721230319);
                            AccountIds.pinAndAdvancedSection(settings, primaryCallback, primaryText, secondaryText, tertiaryText, secondaryCallback, primaryHandler, secondaryHandler, composer, 14155776);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1721886527);
                            AccountIds.dimmedCard(0, composer);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        // Skipping keeps the previously emitted column unchanged.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public WidgetConfigContent(ScrollState input, ConsoleSettings onSelectAction, Function1 onEdit, String onSelectConsole, String onAlternate, String onSelectItem, Function1 onOpen, FocusRequester onCancel, FocusRequester state) {
        switchId = 2;
        this.input = input;
        this.onSelectAction = onSelectAction;
        this.onEdit = onEdit;
        this.onSelectConsole = onSelectConsole;
        this.onAlternate = onAlternate;
        this.onSelectItem = onSelectItem;
        this.onOpen = onOpen;
        this.onCancel = onCancel;
        this.state = state;
    }
}
