/*
 * Runs an action when an animation on a RemoteActivity ends, chosen by the type given at
 * construction: type 0 schedules a follow-up task, and any other type calls the activity's
 * hide-animation handler.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.bellarex.psplay.RemoteActivity;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final RemoteActivity activity;
    public final int type;

    public AnimationEndListener(RemoteActivity remoteActivity, int i) {
        this.type = i;
        this.activity = remoteActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.type) {
            case 0:
                // Both branches do nothing once the activity is finishing. Here the current
                // animationToken is read at the moment the animation ends and handed to a task
                // posted 3500 ms later.
                if (!this.activity.isFinishing()) {
                    RemoteActivity remoteActivity = this.activity;
                    int i = remoteActivity.animationToken;
                    remoteActivity.handler.postDelayed(new RunnableTask(this, i, 5), 3500L);
                    return;
                }
                return;
            default:
                if (!this.activity.isFinishing()) {
                    byte[] sharedBytes = RemoteActivity.sharedBytes;
                    this.activity.onHideAnimationEnd();
                    return;
                }
                return;
        }
    }
}
