package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.core.view.WindowCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The theme's side effect (ComposeSurfaceDefaults.SurfaceBackdrop remembers one per view and theme flag and runs it
 * after each composition; written from that call site): the status bar of the view's activity window gets dark icons
 * on the light theme and light icons on the dark one.
 */
public final class ClickState implements Function0 {
    public final View view;
    public final boolean darkTheme;

    public ClickState(View view, boolean darkTheme) {
        this.view = view;
        this.darkTheme = darkTheme;
    }

    @Override
    public final Object invoke() {
        Activity activity = (Activity) view.getContext();
        WindowCompat.getInsetsController(activity.getWindow(), view).setAppearanceLightStatusBars(!darkTheme);
        return Unit.INSTANCE;
    }
}
