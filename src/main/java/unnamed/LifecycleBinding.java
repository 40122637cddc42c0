package unnamed;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bellarex.psplay.preference.PreferenceManager;

import kotlin.jvm.functions.Function1;

/**
 * The main screen's DisposableEffect on its lifecycle owner (kind 1): the progress dialog reads the warnings from the
 * stored accounts, again each time the screen resumes; the observer leaves with the composition. The progress dialog
 * also gets the application context its stream results refresh the game played with (ProgressDialog.finish).
 */
public final class LifecycleBinding implements Function1<DisposableEffectScope, DisposableEffectResult> {
    public final int kind;
    public final LifecycleOwner owner;
    public final ProgressDialog controller;
    public final Context context;

    public LifecycleBinding(LifecycleOwner owner, ProgressDialog controller, Context context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.controller = controller;
        this.context = context;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        switch (this.kind) {
            case 1: {
                ProgressDialog controller = this.controller;
                controller.controller = PreferenceManager.getInstance(context);
                controller.appContext = context.getApplicationContext();
                LifecycleEventObserver observer = (source, event) -> {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        controller.refreshWarnings();
                    }
                };
                Lifecycle lifecycle = owner.getLifecycle();
                lifecycle.addObserver(observer);
                return () -> lifecycle.removeObserver(observer);
            }
            default:
                throw new IllegalStateException("LifecycleBinding kind " + this.kind);
        }
    }
}
