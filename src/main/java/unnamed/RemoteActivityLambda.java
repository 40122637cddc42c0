package unnamed;

import com.bellarex.psplay.RemoteActivity;

import java.util.function.Consumer;

/**
 * A callback of the stream screen, chosen by kind (missing from the first commit, written from its caller): 15 takes
 * the answer of the licence re-check while streaming (ConsumerAdapter 6) to RemoteActivity.onLicenseRechecked.
 */
public final class RemoteActivityLambda implements Consumer<Boolean> {
    public final RemoteActivity activity;
    public final int kind;

    public RemoteActivityLambda(RemoteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void accept(Boolean activated) {
        if (kind != 15) {
            throw new IllegalStateException("RemoteActivityLambda kind " + kind);
        }
        activity.onLicenseRechecked(activated);
    }
}
