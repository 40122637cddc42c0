/*
 * Single-argument callback with two behaviours picked by variant, its captured objects stored in
 * untyped fields. Variant 0 handles the result of a remote-play activity. It shows a message
 * chosen from the result code and console type, then settles the pending request held in the
 * shared state. The other variant computes enter, exit and size transitions for a navigation
 * change and keeps a per-item score in the score map.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.bellarex.psplay.enumeration.IntentMsg;

import java.util.List;

public final class RemoteResultLambda implements ValueMapper {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final MutableFlag state;

    public RemoteResultLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, MutableFlag mutableFlag, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.state = mutableFlag;
    }

    @Override // unnamed.ValueMapper
    public final Object invoke(Object obj) {
        String str;
        switch (this.variant) {
            case 0:
                String str3 = (String) this.first;
                String str4 = (String) this.second;
                String str5 = (String) this.third;
                String str6 = (String) this.fourth;
                Context context = (Context) this.fifth;
                ProgressDialog progressDialog = (ProgressDialog) this.sixth;
                ActivityResult activityResult = (ActivityResult) obj;
                activityResult.getClass();
                // The pending request is taken and the state cleared before anything else, so a
                // repeated result finds nothing to settle.
                ResultValue value = (ResultValue) this.state.getValue();
                this.state.setValue(null);
                int i = 1;
                // A result code other than -1 (Activity.RESULT_OK) counts as completion, while an
                // OK result with no data does not.
                boolean z = activityResult.resultCode != -1;
                if (activityResult.resultCode == -1) {
                    Intent intent = activityResult.data;
                    if (intent != null) {
                        int intExtra = intent.getIntExtra(IntentMsg.REMOTE_ACTIVITY_RESULT_CODE.toString(), -1);
                        boolean booleanExtra = intent.getBooleanExtra(IntentMsg.IS_PS5.toString(), false);
                        // Codes 99 and 144 each pick one of two messages by the PS5 flag, and any
                        // other code gives no message. Example: code 144 with the PS5 flag false
                        // selects the fourth string.
                        if (intExtra == 99) {
                            if (booleanExtra) {
                                str = str3;
                            } else {
                                str = str4;
                            }
                        } else if (intExtra == 144) {
                            if (booleanExtra) {
                                str = str5;
                            } else {
                                str = str6;
                            }
                        } else {
                            str = null;
                        }
                        // i stays 1 only for codes 99 and 144, so only those OK results set z
                        // true.
                        if (intExtra != 99) {
                            i = intExtra == 144 ? 1 : 0;
                        }
                        if (str != null && !StringUtils.isBlank(str)) {
                            Toast.makeText(context, str, 0).show();
                        }
                        z = i != 0;
                    }
                }
                // Completion needs both a pending request and z. finish runs for any pending
                // request, after completion when both apply.
                if (value != null && z) {
                    ProgressDialog.complete(progressDialog, value.getId());
                }
                if (value != null) {
                    progressDialog.finish(value.getId(), value.getExtra());
                }
                return Unit.INSTANCE;
            default:
                ScoreMap scoreMap = (ScoreMap) this.first;
                ComposeNavigator navigator = (ComposeNavigator) this.second;
                ValueMapper enterMapper = (ValueMapper) this.third;
                ValueMapper exitMapper = (ValueMapper) this.fourth;
                ValueMapper sizeMapper = (ValueMapper) this.fifth;
                MutableStateProxy visibleEntries = (MutableStateProxy) this.sixth;
                SourceDelegate transition = (SourceDelegate) obj;
                float f;
                // Only transitions starting from a visible entry get a score and animations; all
                // others get no transition.
                if (((List) visibleEntries.getValue()).contains(transition.getInitialState())) {
                    String str7 = ((ItemKey) transition.getInitialState()).id;
                    // A missing initial id is stored with score 0 so later lookups find it.
                    int b = scoreMap.indexOf(str7);
                    if (b >= 0) {
                        f = scoreMap.values[b];
                    } else {
                        scoreMap.put(str7, 0.0f);
                        f = 0.0f;
                    }
                    // Moving to a different id adds 1 going forward and subtracts 1 when popping
                    // or when the flag state is set. Example: from score 2, forward gives 3 and
                    // back gives 1; staying on the same id keeps 2.
                    if (!UiComposables.equalsNullSafe(((ItemKey) transition.getTargetState()).id, ((ItemKey) transition.getInitialState()).id)) {
                        if (!((Boolean) navigator.popState.getValue()).booleanValue() && !((Boolean) this.state.getValue()).booleanValue()) {
                            f += 1.0f;
                        } else {
                            f -= 1.0f;
                        }
                    }
                    // The target id takes the new score, so each further forward move adds 1 to
                    // it.
                    scoreMap.put(((ItemKey) transition.getTargetState()).id, f);
                    return new PlaybackParams((EnterTransitionSpec) enterMapper.invoke(transition), (ExitTransitionSpec) exitMapper.invoke(transition), f, (SizeTransformSpec) sizeMapper.invoke(transition));
                }
                return EmptyItem.of(EnterTransitionSpec.NONE, ExitTransitionSpec.NONE);
        }
    }
}
