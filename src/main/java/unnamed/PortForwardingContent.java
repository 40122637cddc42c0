/*
 * Compose content for the TV port-forwarding screen, chosen by kind. Kind 0 checks whether
 * recomposition can be skipped and otherwise wraps a remembered kind-1 instance of this same class
 * in the theme setup. Kind 1 collects the activity view model's connection state and remembers one
 * callback per user action, so recompositions reuse the same instances. It then passes the current
 * state and those callbacks to the tunnel screen's configuring content. Both kinds share the
 * activity, and the remembered callbacks capture it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bellarex.psplay.TvPortForwardingActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PortForwardingContent implements Function2 {
    /**
     * 0 selects the themed wrapper; any other value selects the screen body.
     */
    public final int kind;
    public final TvPortForwardingActivity activity;

    public PortForwardingContent(TvPortForwardingActivity tvPortForwardingActivity, int n) {
        this.kind = n;
        this.activity = tvPortForwardingActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        Unit unit = Unit.INSTANCE;
        TvPortForwardingActivity tvPortForwardingActivity = this.activity;
        boolean bl = false;
        switch (n) {
            case 0: {
                Composer composer = (Composer) object;
                int n2 = (Integer) object2;
                int n3 = TvPortForwardingActivity.stability;
                // The group runs unless the low two bits of the changed flags equal 2;
                // shouldExecute also receives the lowest bit and makes the final decision.
                boolean bl2 = (n2 & 3) != 2 ? true : bl;
                int n4 = n2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(bl2, n4)) {
                    // The inner lambda is remembered, so the same kind-1 instance is reused across
                    // recompositions rather than rebuilt each time.
                    TakionComposeUtils.themeSetup(ComposableLambdaKt.rememberComposableLambda(334590893, true, new PortForwardingContent(tvPortForwardingActivity, 1), composerImpl, 54), composerImpl, 48);
                } else {
                    // Skip path: the theme content from the last composition stays as it was.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Lazy viewModelHolder = tvPortForwardingActivity.viewModel;
                Composer composer = (Composer) object;
                int n2 = (Integer) object2;
                int n3 = TvPortForwardingActivity.stability;
                boolean bl2 = (n2 & 3) != 2;
                int n4 = n2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(bl2, n4)) {
                    // Subscribes to the view model's state flow, so a new value recomposes this
                    // body; stateHolder also serves as a key for the callbacks that capture it.
                    State stateHolder = SnapshotStateKt.collectAsState(((ConnectViewModel) viewModelHolder.getValue()).state, null, composerImpl, 0, 1);
                    ConnectState connectState = (ConnectState) stateHolder.getValue();
                    // Each remember block below reads the next slot in order, so their number and
                    // order must stay the same on every recomposition. A block rebuilds its value
                    // only when a key changed or the slot still holds the empty sentinel, for
                    // example on first composition.
                    boolean changed = composerImpl.changedInstance(tvPortForwardingActivity);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        // Kinds 0 and 1 of ActivityCallback capture only the activity, so they are
                        // rebuilt only when the activity instance changes.
                        remembered = new ActivityCallback(tvPortForwardingActivity, 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    // Keyed on the state holder as well as the activity, because this callback
                    // captures the holder.
                    boolean changed2 = composerImpl.changedInstance(tvPortForwardingActivity) | composerImpl.changed(stateHolder);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new ActivityStateCallback(tvPortForwardingActivity, stateHolder, 0);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function0 function02 = (Function0) remembered2;
                    boolean changed3 = composerImpl.changedInstance(tvPortForwardingActivity);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (changed3 || remembered3 == empty) {
                        remembered3 = new ActivityCallback(tvPortForwardingActivity, 1);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    Function0 function03 = (Function0) remembered3;
                    boolean changed4 = composerImpl.changedInstance(tvPortForwardingActivity) | composerImpl.changed(stateHolder);
                    Object remembered4 = composerImpl.rememberedValue();
                    if (changed4 || remembered4 == empty) {
                        remembered4 = new ActivityStateCallback(tvPortForwardingActivity, stateHolder, 1);
                        composerImpl.updateRememberedValue(remembered4);
                    }
                    Function0 function04 = (Function0) remembered4;
                    boolean changed5 = composerImpl.changedInstance(tvPortForwardingActivity) | composerImpl.changed(stateHolder);
                    Object remembered5 = composerImpl.rememberedValue();
                    if (changed5 || remembered5 == empty) {
                        remembered5 = new ActivityStateCallback(tvPortForwardingActivity, stateHolder, 2);
                        composerImpl.updateRememberedValue(remembered5);
                    }
                    Function0 function05 = (Function0) remembered5;
                    boolean changed6 = composerImpl.changedInstance(tvPortForwardingActivity);
                    Object remembered6 = composerImpl.rememberedValue();
                    if (changed6 || remembered6 == empty) {
                        remembered6 = new ActivityValueFunction(tvPortForwardingActivity, 2);
                        composerImpl.updateRememberedValue(remembered6);
                    }
                    Function1 valueMapper = (Function1) remembered6;
                    boolean changed7 = composerImpl.changedInstance(tvPortForwardingActivity) | composerImpl.changed(stateHolder);
                    Object remembered7 = composerImpl.rememberedValue();
                    if (changed7 || remembered7 == empty) {
                        // The router pick (the first commit's CapturedStateFunction 28 is MultiCallback 28).
                        remembered7 = new MultiCallback(28, stateHolder, tvPortForwardingActivity);
                        composerImpl.updateRememberedValue(remembered7);
                    }
                    Function1 valueMapper2 = (Function1) remembered7;
                    // The view model is read again from the lazy holder and used as the key, so a
                    // different instance gives a new lambda bound to it.
                    ConnectViewModel connectViewModel = (ConnectViewModel) viewModelHolder.getValue();
                    boolean changed8 = composerImpl.changedInstance(connectViewModel);
                    Object remembered8 = composerImpl.rememberedValue();
                    if (changed8 || remembered8 == empty) {
                        // Forwards the entered address text to the view model unchanged.
                        remembered8 = (Function1<String, Unit>) ip -> {
                            connectViewModel.updateManualIp(ip);
                            return Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(remembered8);
                    }
                    Function1 valueMapper3 = (Function1) remembered8;
                    ConnectViewModel connectViewModel2 = (ConnectViewModel) viewModelHolder.getValue();
                    boolean changed9 = composerImpl.changedInstance(connectViewModel2);
                    Object remembered9 = composerImpl.rememberedValue();
                    if (changed9 || remembered9 == empty) {
                        // Forwards the chosen platform type to the view model.
                        remembered9 = (Function1<PlatformType, Unit>) type -> {
                            connectViewModel2.updateManualDeviceType(type);
                            return Unit.INSTANCE;
                        };
                        composerImpl.updateRememberedValue(remembered9);
                    }
                    // Arguments follow the order in which the remembered values were built: five
                    // actions, then four value callbacks. Null is passed for the remaining
                    // parameter before the composer.
                    TunnelScreenKt.ConfiguringContent(connectState, function0, function02, function03, function04, function05, valueMapper, valueMapper2, valueMapper3, (Function1) remembered9, null, composerImpl, 0);
                } else {
                    // Nothing changed, so the previously emitted content is kept as it is.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
