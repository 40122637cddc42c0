/*
 * Value holder that pairs a key with a transition, compared and hashed over both fields.
 */
package unnamed;

/// Animation item with key and transition for fading in/out
public final class FadeInFadeOutItem {
    public final Object key;
    public final of0 transition;
    
    public FadeInFadeOutItem(a95 key, of0 transition) {
        this.key = key;
        this.transition = transition;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FadeInFadeOutItem item)) {
            return false;
        } else if (!rf2.r(this.key, item.key)) {
            return false;
        } else {
            // Transitions must be the same instance, while keys only need to pass rf2.r.
            return this.transition == item.transition;
        }
    }
    
    @Override
    public int hashCode() {
        int keyHash = this.key == null ? 0 : this.key.hashCode();
        // A null key hashes as 0; otherwise, e.g., a key hash of 2 and a transition hash of 5 give
        // 67.
        return keyHash * 31 + this.transition.hashCode();
    }
    
    @Override
    public String toString() {
        return "FadeInFadeOutAnimationItem(key=" + this.key + ", transition=" + this.transition + ")";
    }
}
