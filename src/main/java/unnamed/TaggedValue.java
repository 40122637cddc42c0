/*
 * Mutable holder that pairs a fixed Compose ScopeUpdateScope with a changeable int position and an
 * arbitrary payload.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

public final class TaggedValue {
    public final ScopeUpdateScope source;
    public int position;
    public Object payload;

    public TaggedValue(ScopeUpdateScope source, int position, Object payload) {
        this.source = source;
        this.position = position;
        this.payload = payload;
    }
}
