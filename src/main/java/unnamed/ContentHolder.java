/*
 * Abstract base that keeps one two-argument function, fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public abstract class ContentHolder {

    public final Function2 content;

    public ContentHolder(Function2 binaryFunction) {

        this.content = binaryFunction;
    }
}
