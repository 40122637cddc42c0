/*
 * Builds a composition local and two color schemes once at class load, and SurfaceBackdrop then
 * picks one of the schemes. SurfaceBackdrop is a composable that settles the dark-theme flag
 * during its defaults phase and chooses the matching scheme. Outside edit mode it remembers a
 * ClickState keyed on the view and the flag and runs it as a side effect. It also remembers a
 * ContextState keyed on the context and wraps the content with it inside MaterialTheme. The
 * composer's group calls must stay balanced on every branch: each start call needs its matching
 * end or skip call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/// Color schemes and the themed surface wrapper for composable content.
public abstract class ComposeSurfaceDefaults {
    public static final StaticProvidableCompositionLocal shapeDefaults;
    public static final ColorScheme darkColors;
    public static final ColorScheme lightColors;

    static {
        ValueFactory factory = new ValueFactory(23);
        // The factory supplies the local's value when no provider for it is in scope.
        shapeDefaults = new StaticProvidableCompositionLocal(factory);
        long brand = ColorTokens.brand;
        long contrast = ColorTokens.contrast;
        long brandContainer = ColorTokens.brandContainer;
        // The light and dark schemes share the brand, contrast and container colors and the packed
        // value. They differ only in accent and highlight and in using qd0.c (darkColorScheme) versus qd0.f
        // (lightColorScheme).
        darkColors = ComposeBridges.darkColorScheme(brand, contrast, brandContainer, ColorKt.Color(4278195498L), 0L, ColorTokens.lightAccent, 0L, 0L, 0L, ColorTokens.lightHighlight, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -560, 65535);
        lightColors = ComposeBridges.lightColorScheme(brand, contrast, brandContainer, ColorKt.Color(4278195498L), 0L, ColorTokens.darkAccent, 0L, 0L, 0L, ColorTokens.darkHighlight, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -560, 65535);
    }

    public static final void SurfaceBackdrop(boolean darkTheme, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes below; the scope returned there is
        // what allows this function to be recomposed on its own.
        impl.startRestartGroup(-167466180);
        // With changed = 0, dirty is 0x32. Then 0x32 & 0x93 is 0x12, which is not 146 (0x92), so
        // the first argument to shouldExecute is true.
        int dirty = changed | 0x32;
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            impl.startDefaults();
            // Between startDefaults and endDefaults the default parameter values are settled.
            // skipToGroupEnd here keeps the defaults computed in an earlier composition.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                // darkTheme comes from isSystemInDarkTheme (true when dark) unless bit 0 of changed is set and impl.C() is
                // false, in which case the passed value is kept.
                darkTheme = DarkThemeKt.isSystemInDarkTheme(impl, 0);
            }

            impl.endDefaults();
            ColorScheme colors;
            // Each branch opens and closes its own replace group with a distinct key, so both
            // paths leave the group stack balanced.
            if (darkTheme) {
                impl.startReplaceGroup(-2021195535);
                impl.endReplaceGroup();
                colors = darkColors;
            } else {
                impl.startReplaceGroup(-2021194324);
                impl.endReplaceGroup();
                colors = lightColors;
            }

            // isInEditMode is true inside layout preview tools, and there the remembered side
            // effect is not installed.
            View view = impl.consume(AndroidCompositionLocals_androidKt.getLocalView());
            boolean inEditMode = view.isInEditMode();
            Object empty = Composer.Companion.getEmpty();
            if (!inEditMode) {
                impl.startReplaceGroup(1767589434);
                // Non-short-circuit | makes both changed checks run on every pass, so each records
                // its current input. A new ClickState is built when either input changed or
                // nothing was remembered yet.
                boolean inputsChanged = impl.changedInstance(view) | impl.changed(darkTheme);
                Object state = impl.rememberedValue();
                if (inputsChanged || state == empty) {
                    state = new ClickState(view, darkTheme);
                    impl.updateRememberedValue(state);
                }

                // SideEffect invokes the remembered state after every successful composition.
                EffectsKt.SideEffect((Function0) state, impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1768216006);
                impl.endReplaceGroup();
            }

            Context context = impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = impl.changed(context);
            Object remembered = impl.rememberedValue();
            // The remembered ContextState is reused until the context changes.
            if (contextChanged || remembered == empty) {
                remembered = new ContextState(context);
                impl.updateRememberedValue(remembered);
            }

            ContextState contextState = (ContextState) remembered;
            // Passes no shapes (null) and the shared typography. rememberComposableLambda keeps
            // the content lambda stable across recompositions under its key.
            MaterialThemeKt.MaterialTheme(colors, null, ComposeBridges.DEFAULT_TYPOGRAPHY, (Function2) ComposableLambdaKt.rememberComposableLambda(1655159272, true, new ComposeContentLambda4(2, contextState, content), impl, 54), impl, 3456, 2);
        } else {
            impl.skipToGroupEnd();
        }

        // endRestartGroup returns null when no state read in this group can invalidate it, and
        // then no update block is registered.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The update block lets the scope rerun this function with the same darkTheme,
            // content and changed values.
            scope.updateScope(new ComposeContentLambda5(darkTheme, content, changed, 7));
        }
    }
}
