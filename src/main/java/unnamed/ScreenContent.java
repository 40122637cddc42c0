/*
 * Acts as several small Compose lambda bodies sharing one three-slot holder, with the branch
 * chosen by kind. Kinds 3 and 4 draw content after checking the incoming changed bits. Kinds 7, 8
 * and 9 call a screen-level composable again with the captured arguments and a fixed changed mask,
 * as restart callbacks. Which slot holds which argument depends on the constructor, so each kind
 * must be built by a constructor whose layout matches its casts. Any other kind throws
 * IllegalStateException.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.bellarex.psplay.preference.PreferenceManager;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Split: kinds 3 and 4 (the profile top bar's title and icon button slots), 7 (the splash screen's restart), 8 (the TV QR sign-in error panel's
// restart) and 9 (the troubleshoot step toggle's restart) build; kinds 0 to 2, 5, 6, the default and their
// constructors stand in src/pending/java/unnamed/ScreenContent.2.java.
public final class ScreenContent implements Function2 {
    /**
     * Untyped slots that are cast per kind. For example, kind 3 reads a list, an optional selected
     * entry and a selection callback.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Picks the branch in invoke. It comes from the second int in the two-int constructors and
     * from the only int otherwise.
     */
    public final int kind;

    /**
     * Puts obj2 in third and the modifier in second. This is the layout kinds 7 and 9 rely on when
     * they read the Modifier from second.
     */
    public ScreenContent(Object obj, Object obj2, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.third = obj2;
        this.second = modifier;
    }

    public ScreenContent(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Same slot order as the four-argument form, with the kind taken from the second int.
     */
    public ScreenContent(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 3:
                List list = (List) this.first;
                InteractionEvent requestKey = (InteractionEvent) this.second;
                Function1 onSelect = (Function1) this.third;
                Composer composer4 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                // The body runs unless the two low bits equal 2, meaning unchanged and not forced.
                boolean execute3 = (intValue3 & 3) != 2;
                ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                if (composerImpl3.shouldExecute(execute3, intValue3 & 1)) {
                    // An empty list draws nothing, under its own group key, so the two shapes stay
                    // distinct in the slot table.
                    if (!list.isEmpty()) {
                        composerImpl3.startReplaceGroup(-648276451);
                        // With no explicit selection the chip uses the first entry. For example,
                        // list [a, b] with a null selection shows a.
                        if (requestKey == null) {
                            requestKey = (InteractionEvent) CollectionsKt.first(list);
                        }
                        float f = ProfileUiKt.smallPadding;
                        // Only end padding is applied, of size smallPadding.
                        ProfileUiKt.profileChip(requestKey, list, onSelect, ComposeBridges.padding(Modifier.Companion, 0.0f, 0.0f, f, 0.0f), true, composerImpl3, 27648, 0);
                        composerImpl3.endReplaceGroup();
                    } else {
                        composerImpl3.startReplaceGroup(-647889168);
                        composerImpl3.endReplaceGroup();
                    }
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Painter iconPainter = (Painter) this.first;
                String str3 = (String) this.second;
                ImageVector iconResource = (ImageVector) this.third;
                ComposerImpl composerImpl4 = (ComposerImpl) ((Composer) obj);
                int intValue4 = (Integer) obj2;
                boolean execute4 = (intValue4 & 3) != 2;
                if (composerImpl4.shouldExecute(execute4, intValue4 & 1)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // A painter wins over a vector, and with neither set nothing is drawn. Each
                    // case keeps its own group key, and both icons are sized 28 with the string
                    // passed as the third argument.
                    if (iconPainter != null) {
                        composerImpl4.startReplaceGroup(97115632);
                        ProfileUiBridges.icon(iconPainter, null, str3, ComposeBridges.size(modifierCompanion, 28.0f), 0L, composerImpl4, 392, 8);
                        composerImpl4.endReplaceGroup();
                    } else if (iconResource != null) {
                        composerImpl4.startReplaceGroup(97334771);
                        ProfileUiBridges.icon(null, iconResource, str3, ComposeBridges.size(modifierCompanion, 28.0f), 0L, composerImpl4, 384, 8);
                        composerImpl4.endReplaceGroup();
                    } else {
                        composerImpl4.startReplaceGroup(97521205);
                        composerImpl4.endReplaceGroup();
                    }
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming int is only unboxed, so a null throws but its value is ignored. The
                // mask passed on is 1, the force bit alone.
                SplashScreenKt.SplashScreen((PreferenceManager) this.first, (Function0) this.third, (Modifier) this.second, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Slot order differs here: first holds the failure, second the callback and third
                // the focus requester. The mask 385 includes the force bit 1.
                TvQrLoginScreen.errorState((LinkFailure) this.first, (Function0) this.second, (FocusRequester) this.third, composer8, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reads the Function0 from first, the interaction source from third and the
                // Modifier from second, matching the Modifier constructor's layout.
                TroubleshootScreenKt.StepToggle((Function0) this.first, (MutableInteractionSource) this.third, (Modifier) this.second, composer9, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                // Any kind other than 3, 4, 7, 8 or 9 ends here, with the kind number in the
                // message.
                throw new IllegalStateException("ScreenContent kind " + this.kind + " is still in ScreenContent.2.java");
        }
    }
}
