package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Split (A.2 convention): kinds 7 (the splash screen's restart), 8 (the TV QR sign-in error panel's
// restart) and 9 (the troubleshoot step toggle's restart) build; kinds 0 to 6, the default and their
// constructors stand in src/pending/java/unnamed/ScreenContent.2.java.
/**
 * One class holds several composable bodies. kind picks the body in o, and the three slots are
 * cast differently per kind. Any kind outside 0 to 9 runs the text field body under default.
 */
public final class ScreenContent implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * Stores obj2 in third and the modifier in second, the layout that cases 0, 5, 7 and 9 read.
     */
    public ScreenContent(Object obj, Object obj2, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.third = obj2;
        this.second = modifier;
    }

    public ScreenContent(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 7:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                SplashScreenKt.SplashScreen((PreferenceManager) this.first, (Function0) this.third, (Modifier) this.second, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                TvQrLoginScreen.errorState((LinkFailure) this.first, (Function0) this.second, (FocusRequester) this.third, composer8, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                TroubleshootScreenKt.StepToggle((Function0) this.first, (MutableInteractionSource) this.third, (Modifier) this.second, composer9, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ScreenContent kind " + this.kind + " is still in ScreenContent.2.java");
        }
    }
}
