/*
 * Acts as a Kotlin Function0 whose invoke takes one of two paths, chosen by the mode fixed at
 * construction. Both paths use the shared GameWidgetLaunchViewModel, taking the context and the
 * messenger from it. Mode 0 sends a LaunchError built from the console-not-found title and summary
 * strings with a RETRY step. Every other mode starts RemoteActivity and then sends
 * LaunchActions.SUCCESS, and both paths return Unit.INSTANCE.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.bellarex.psplay.RemoteActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import psplay.grill.com.R;

public final class GameLaunchAction implements Function0 {
    public final int mode;
    public final GameWidgetLaunchViewModel state;
    
    public GameLaunchAction(final GameWidgetLaunchViewModel state, final int mode) {
        this.mode = mode;
        this.state = state;
    }
    
    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                final Context context = this.state.context;
                // requireNonNull makes a null context fail here with NullPointerException, before
                // any activity is started or any message is sent.
                final Intent intent = new Intent(Objects.requireNonNull(context), RemoteActivity.class).addFlags(268435456);
                final String name = RemoteActivity.class.getName();
                final ComponentName component = intent.getComponent();
                if (name.equals((component != null) ? component.getClassName() : null)) {
                    intent.addFlags(604110848);
                }
                context.startActivity(intent);
                // Success is reported only after startActivity returns; if it throws, nothing is
                // sent.
                this.state.messenger.send(null, LaunchActions.SUCCESS);
                return Unit.INSTANCE;
            }
            case 0: {
                this.state.messenger.send(null, new LaunchError(R.string.game_launch_console_not_found_title, R.string.game_launch_console_not_found_summary, LoginStep.RETRY));
                return Unit.INSTANCE;
            }
        }
    }
}
