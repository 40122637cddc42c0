/*
 * A command that, when applied, calls execute on the EditBuffer with 0, the table of its
 * DecodeResult target and an empty string; all instances are equal and share one hash code.
 */
package unnamed;

public final class DeleteAllCommand implements Drawable2 {
    @Override
    public final void apply(EditBuffer buffer) {
        buffer.execute(0, ((DecodeResult) buffer.target).getTable(), "");
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DeleteAllCommand;
    }

    @Override
    public final int hashCode() {
        return ClassRefs.classOf(DeleteAllCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "DeleteAllCommand()";
    }
}
