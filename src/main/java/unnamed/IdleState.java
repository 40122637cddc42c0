/*
 * Singleton BoxWriter variant with no fields, printed as Idle().
 */
package unnamed;

public final class IdleState extends BoxWriter {
    public static final IdleState instance = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
