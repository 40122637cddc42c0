/*
 * Starts a stream from a game widget. invoke casts the captured view model, receives a string, a
 * device model and a prepared Intent, and stamps the Intent with a per-widget data URI and a
 * launched-from-widget extra. It then starts the Intent through the view model's context and
 * reports success through its messenger. Only id 6 has a case here, and every other id throws.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.IntentMsg;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Split: kind 6 (the game widget's stream start: the launcher GameWidgetLaunchViewModel hands its
// ConsoleSettingsHelper) stands here; the other kinds stand in src/pending/java/unnamed/ComposeContentFunction2.2.java.

/**
 * One TriFunction stands in for many lambdas. id picks the case in invoke, and target is the
 * captured value, which each case casts to its own type.
 */
public final class ComposeContentFunction2 implements Function3 {
    /**
     * Chosen at construction and read on every invoke; only 6 is handled in this class.
     */
    public final int id;
    public final Object target;

    /**
     * Stores the same two fields as the other constructor; the third argument is ignored.
     */
    public ComposeContentFunction2(int i, Object obj, Object unused) {
        this.id = i;
        this.target = obj;
    }

    public ComposeContentFunction2(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj4 = obj;
        Object obj5 = obj2;
        Object obj6 = obj3;
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        Object obj7 = this.target;
        switch (i) {
            // Target must be a GameWidgetLaunchViewModel, and the arguments must be a String, a
            // DeviceModel and an Intent, or the casts throw ClassCastException.
            case 6: {
                GameWidgetLaunchViewModel pkcs8PrivateKey = (GameWidgetLaunchViewModel) obj7;
                String str3 = (String) obj4;
                DeviceModel function1Holder = (DeviceModel) obj5;
                Intent intent = (Intent) obj6;
                // The getClass calls act as null checks, so a null argument throws before the
                // Intent is touched.
                str3.getClass();
                function1Holder.getClass();
                intent.getClass();
                Integer num = pkcs8PrivateKey.appWidgetId;
                // Without a widget id nothing is started and no success event is sent, yet the
                // call still returns Unit normally.
                if (num == null) {
                    return unit;
                }
                // The widget id becomes a path segment ahead of "stream", so id 42 yields the
                // segments 42 and stream.
                intent.setData(Uri.parse("pxplay-game-widget://widget.example/" + num.intValue() + "/stream"));
                intent.putExtra(IntentMsg.LAUNCHED_FROM_GAME_WIDGET.toString(), true);
                intent.addFlags(268435456);
                String name = RemoteActivity.class.getName();
                ComponentName component = intent.getComponent();
                // The extra flags are added only when the Intent already targets RemoteActivity; a
                // null component compares as null and never matches.
                if (name.equals(component != null ? component.getClassName() : null)) {
                    intent.addFlags(604110848);
                }
                Context context = pkcs8PrivateKey.context;
                context.getClass();
                // The activity starts before the success event, so a start that throws means
                // SUCCESS is never sent.
                context.startActivity(intent);
                LaunchMessenger events = pkcs8PrivateKey.messenger;
                events.getClass();
                events.send(null, LaunchActions.SUCCESS);
                return unit;
            }
            default:
                // Reached by any id other than 6, including negative ones.
                throw new IllegalStateException("ComposeContentFunction2 kind " + i + " is still in ComposeContentFunction2.2.java");
        }
    }
}
