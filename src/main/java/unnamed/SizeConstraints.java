/*
 * Immutable carrier of a width, a height and a one-argument function, each set once in the
 * constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SizeConstraints {
    public final int width;
    public final int height;
    public final Function1 content;

    public SizeConstraints(int width, int height, Function1 content) {
        this.width = width;
        this.height = height;
        this.content = content;
    }
}
