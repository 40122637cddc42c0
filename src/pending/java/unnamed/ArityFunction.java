/*
 * Base for function objects that report a fixed arity and render themselves through LambdaRenderer
 * in toString.
 */
package unnamed;

import java.io.Serializable;

public abstract class ArityFunction implements HasArity, Serializable {
    private final int arity;

    public ArityFunction(int i) {
        this.arity = i;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // Null check only: an unset ClassRefs.instance throws here.
        ClassRefs.instance.getClass();
        String text = LambdaRenderer.render(this);
        return text;
    }
}
