/*
 * Edit command that ends text composition by setting both composition bounds of the buffer to -1;
 * applying it twice changes nothing more.
 */
package unnamed;

public final class FinishComposingTextCommand implements Drawable2 {
    @Override
    public final void apply(TextEditBuffer editingBuffer) {
        editingBuffer.compositionStart = -1;
        editingBuffer.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object other) {
        // Stateless, so any two instances are equal, and the class-based hash agrees with that.
        return other instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        int hashCode = ClassRefs.classOf(FinishComposingTextCommand.class).hashCode();
        return hashCode;
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
