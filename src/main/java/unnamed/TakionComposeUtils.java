package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The app's Compose helpers under this merged name; only the TV theme wrapper is written (from its call sites). */
public abstract class TakionComposeUtils {
    /** A user id that goes out as one byte of a ctrl message (the passcode's first byte): 0 to 255. */
    public static void requireByteUserId(int userId) {
        if (userId < 0 || userId > 255) {
            throw new IllegalArgumentException("user id " + userId + " does not fit one byte");
        }
    }

    /**
     * The TV screens' theme (TvMainScreenContent, the TV licence activation, ...; the first commit has no body for
     * it): the content in MaterialTheme with the app's dark colour scheme (the one ComposeSurfaceDefaults picks in
     * dark mode), whatever the system's mode, and Material's typography. content's change bits are bits 4 to 6.
     */
    public static final void themeSetup(ComposableLambda content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1301528463);
        int dirty = changed;
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(content) ? 0x20 : 0x10;
        }
        if (impl.shouldExecute((dirty & 0x11) != 0x10, dirty & 1)) {
            MaterialThemeKt.MaterialTheme(ComposeSurfaceDefaults.darkColors, null, ComposeBridges.DEFAULT_TYPOGRAPHY, (Function2) content, impl, (dirty << 6) & 0x1C00, 2);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2<Composer, Integer, Unit>) (c, ignored) -> {
                themeSetup(content, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
