/*
 * Abstract base that only hands its boolean to BooleanStateBase and makes subclasses StateHandle
 * implementations.
 */
package unnamed;

public abstract class BooleanBackedBase extends BooleanStateBase implements StateHandle {

    public BooleanBackedBase(boolean backing) {
        super(backing);
    }
}
