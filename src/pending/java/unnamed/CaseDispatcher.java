/*
 * A single mapper class that carries many small callbacks, chosen by a selector fixed at
 * construction. Each case casts its argument to the type that branch needs, so callers must pass
 * the matching type or the cast throws ClassCastException. Cases that only act for their side
 * effect return NoResult.INSTANCE, while predicate cases return a boxed Boolean. Some cases read
 * or change the state of the object passed in, such as toggles, receivers and frame timers, and
 * keep no state in the dispatcher itself.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bellarex.psplay.preference.TokenModel;

import java.util.Arrays;
import java.util.List;

/* Groups several single-argument callbacks; the selector picks which one runs. */
public final class CaseDispatcher implements Mapper {
    /**
     * Never changes after construction; values 0 to 28 pick an explicit case, and any other value
     * falls to the default branch.
     */
    public final int selector;

    public CaseDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object map(Object obj) {
        boolean z = true;
        switch (this.selector) {
            case 0:
                Node node = (Node) obj;
                Modifier2 modifier2 = ListPaddings.startPadding;
                return NoResult.INSTANCE;
            case 1:
                Context context = (Context) obj;
                // Unwraps only one layer, so a wrapper nested inside another wrapper yields the
                // inner wrapper, and a plain Context yields null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            case 2:
                // True while the pending value has not reached the done state.
                return Boolean.valueOf(!((Pending) obj instanceof DoneState));
            case 3:
                return (Match) obj;
            case 4:
                FrameTimer timer = (FrameTimer) obj;
                // The upper 32 bits of the packed value carry the first coordinate.
                timer.recordPointer(EffectKt.POSITION, (int) (timer.takeSnapshot().packedValue() >> 32));
                timer.recordPointer(EffectKt.PROGRESS, 0.0f);
                return NoResult.INSTANCE;
            case 5:
                Event event = (Event) obj;
                int flags = SharedState.FLAGS;
                return NoResult.INSTANCE;
            case 6:
                ((DrawScopeDelegate) obj).drawContent2();
                return NoResult.INSTANCE;
            case 7:
                CompositionRef composition = (CompositionRef) obj;
                // "leanback" is the system feature of TV devices.
                if (!((Context) LocalValues.get(composition, AndroidCompositionLocals_androidKt.getLocalContext())).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    FlingDecay.INSTANCE.getClass();
                    return DefaultFlingBehaviors.STANDARD;
                }
                // The fling behavior returned depends on whether the device is a TV.
                return TvFlingBehavior.INSTANCE;
            case 8:
                Nodes.dispatch((Node) obj, 0);
                return NoResult.INSTANCE;
            case 9:
                Holder holder = (Holder) obj;
                Receiver receiver = (Receiver) holder;
                // Disabling comes before invalidation so that the redraw sees the new flag; the
                // FALSE result is fixed.
                receiver.enabled = false;
                ComposeHelpersKt.invalidate(receiver);
                return Boolean.FALSE;
            case 10:
                Nodes.dispatch((Node) obj, 0);
                return NoResult.INSTANCE;
            case 11:
                Event event2 = (Event) obj;
                return NoResult.INSTANCE;
            case 12:
                ((Toggle) obj).setActive(false);
                return NoResult.INSTANCE;
            case 13:
                ((Toggle) obj).setActive(false);
                return NoResult.INSTANCE;
            case 14:
                ((Toggle) obj).setActive(false);
                return NoResult.INSTANCE;
            case 15:
                ((Toggle) obj).setActive(false);
                return NoResult.INSTANCE;
            case 16:
                MotionEvent motionEvent = (MotionEvent) obj;
                int action = motionEvent.getAction();
                // Codes 0 to 3 are down, up, move and cancel, so this is true only for those.
                // Because getAction is not masked, pointer actions that carry index bits never
                // match.
                return Boolean.valueOf(action == 0 || action == 1 || action == 2 || action == 3);
            case 17:
                ContextEntry element = (ContextEntry) obj;
                return (DispatcherEntry) (!(element instanceof DispatcherEntry) ? null : element);
            case 18:
                Byte b = (Byte) obj;
                // Masking with 255 stops sign extension, so byte -1 becomes 255 and formats as
                // "ff" instead of "ffffffff", and byte 10 becomes "0a".
                return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(b.byteValue() & 255)}, 1));
            case 19:
                Visibility visibility = (Visibility) obj;
                Visibility visibility2 = Visibility.Hidden;
                // Cases 19 to 23 are true for every visibility except Hidden.
                return Boolean.valueOf(visibility != visibility2);
            case 20:
                Visibility visibility3 = (Visibility) obj;
                Visibility visibility4 = Visibility.Hidden;
                return Boolean.valueOf(visibility3 != visibility4);
            case 21:
                Visibility visibility5 = (Visibility) obj;
                Visibility visibility6 = Visibility.Hidden;
                return Boolean.valueOf(visibility5 != visibility6);
            case 22:
                Visibility visibility7 = (Visibility) obj;
                Visibility visibility8 = Visibility.Hidden;
                return Boolean.valueOf(visibility7 != visibility8);
            case 23:
                Visibility visibility9 = (Visibility) obj;
                Visibility visibility10 = Visibility.Hidden;
                return Boolean.valueOf(visibility9 != visibility10);
            case 24:
                List list = (List) obj;
                Object saver = ScaledStateHolder.SAVER;
                // Rebuilds a holder from a saved list whose entry 0 must be an Integer and entry 1
                // a Float; a shorter list or other types throw.
                Object obj2 = list.get(0);
                int intValue = ((Integer) obj2).intValue();
                Object obj3 = list.get(1);
                float floatValue = ((Float) obj3).floatValue();
                return new ScaledStateHolder(intValue, floatValue, new ListAccessor(list, 0));
            case 25:
                Nodes.invalidate((Node) obj);
                return NoResult.INSTANCE;
            case 26:
                Flag flag = (Flag) obj;
                // Accepts any flag and always answers true.
                return Boolean.TRUE;
            case 27:
                TokenModel.TokenInfo tokenInfo = (TokenModel.TokenInfo) obj;
                return tokenInfo.getAccountId();
            case 28:
                Long l2 = (Long) obj;
                // Only strictly positive values count, so 0 and negatives give false, and a null
                // argument throws when it is unboxed.
                return Boolean.valueOf(l2.longValue() > 0);
            default:
                // The cast needs a Boolean or null, and the branch returns NoResult.INSTANCE
                // without using the value.
                Boolean bool = (Boolean) obj;
                return NoResult.INSTANCE;
        }
    }
}
