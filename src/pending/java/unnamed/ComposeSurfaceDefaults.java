package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/// Color schemes and the themed surface wrapper for composable content.
public abstract class ComposeSurfaceDefaults {
    public static final ColorScheme2 shapeDefaults;
    public static final od0 lightColors;
    public static final od0 darkColors;

    static {
        ValueFactory factory = new ValueFactory(23);
        shapeDefaults = new ColorScheme2(factory);
        long brand = ColorTokens.brand;
        long contrast = ColorSource.contrast;
        long brandContainer = ColorTokens.brandContainer;
        // The light and dark schemes share the brand, contrast and container colors and the packed
        // value. They differ only in accent and highlight and in using qd0.c versus qd0.f.
        lightColors = qd0.c(brand, contrast, brandContainer, FieldElement.packHigh(4278195498L), 0L, ColorTokens.lightAccent, 0L, 0L, 0L, ColorTokens.lightHighlight, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -560, 65535);
        darkColors = qd0.f(brand, contrast, brandContainer, FieldElement.packHigh(4278195498L), 0L, ColorTokens.darkAccent, 0L, 0L, 0L, ColorTokens.darkHighlight, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -560, 65535);
    }

    public static final void SurfaceBackdrop(boolean lightTheme, of0 content, bi0 composer, int changed) {
        hi0 impl = (hi0) composer;
        impl.f0(-167466180);
        // Bits 0x32 are forced on before the skip test; when T rejects dirty, the body is skipped
        // through W.
        int dirty = changed | 0x32;
        if (impl.T(dirty & 1, (dirty & 0x93) != 146)) {
            impl.Y();
            if ((changed & 1) != 0 && !impl.C()) {
                impl.W();
            } else {
                // lightTheme comes from va.K(impl) unless bit 0 of changed is set and impl.C() is
                // false, in which case the passed value is kept.
                lightTheme = va.K(impl);
            }

            impl.q();
            od0 colors;
            if (lightTheme) {
                // Each branch opens a group with its own key and closes it with p(false) right
                // away; keep each pair together.
                impl.d0(-2021195535);
                impl.p(false);
                colors = lightColors;
            } else {
                impl.d0(-2021194324);
                impl.p(false);
                colors = darkColors;
            }

            View view = (View) impl.j(AndroidCompositionLocals_androidKt.f);
            boolean inEditMode = view.isInEditMode();
            EmptyValue empty = ComposerConstants.EMPTY;
            // In edit mode no ClickState side effect is installed.
            if (!inEditMode) {
                impl.d0(1767589434);
                boolean inputsChanged = impl.h(view) | impl.g(lightTheme);
                Object state = impl.Q();
                // A new ClickState is stored only when the view or theme flag changed or the slot
                // is still empty; otherwise the remembered one is reused.
                if (inputsChanged || state == empty) {
                    state = new ClickState(view, lightTheme);
                    impl.o0(state);
                }

                EffectKt.sideEffect((ts1) state, impl);
                impl.p(false);
            } else {
                impl.d0(1768216006);
                impl.p(false);
            }

            Context context = (Context) impl.j(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = impl.f(context);
            Object remembered = impl.Q();
            // ContextState is likewise recreated only on a context change or an empty slot.
            if (contextChanged || remembered == empty) {
                remembered = new ContextState(context);
                impl.o0(remembered);
            }

            ContextState contextState = (ContextState) remembered;
            x33.b(colors, null, ModifierKt.DEFAULT, RemotePlayUi.rememberLambda(1655159272, new ComposeContentLambda4(2, contextState, content), impl), impl, 3456);
        } else {
            impl.W();
        }

        ScopeUpdate scope = impl.t();
        if (scope != null) {
            // The update block lets the scope rerun this function with the same lightTheme,
            // content and changed values.
            scope.updateBlock = new ComposeContentLambda5(lightTheme, content, changed, 7);
        }
    }
}
