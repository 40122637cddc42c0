/*
 * Pairs an ApkRelease with the Intent that confirms it, as one immutable SelfUpdateState value
 * whose equals, hashCode and toString cover both fields.
 */
package unnamed;

import android.content.Intent;

public final class AwaitingConfirmation implements SelfUpdateState {
    public final ApkRelease release;
    public final Intent confirmation;

    public AwaitingConfirmation(ApkRelease apkRelease, Intent intent) {
        // Calling getClass on a null intent throws NullPointerException, so a null confirmation
        // fails at construction; the release gets no such check.
        intent.getClass();
        this.release = apkRelease;
        this.confirmation = intent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof AwaitingConfirmation) && this.release.equals(((AwaitingConfirmation) obj).release)) {
            Intent intent = ((AwaitingConfirmation) obj).confirmation;
            // The intent is compared by reference, so two states with equal releases but distinct
            // Intent objects are unequal.
            if (this.confirmation == intent) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the release hash plus the intent hash; the added 0 changes
        // nothing.
        return this.confirmation.hashCode() + ((this.release.hashCode() + 0) * 31);
    }

    @Override
    public final String toString() {
        return "AwaitingConfirmation(release=" + this.release + ", confirmation=" + this.confirmation + ")";
    }
}
