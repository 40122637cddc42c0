package unnamed;

/**
 * One class serves many unrelated roles chosen by kind, and target's type depends on the
 * constructor used. Each method casts target to the type its role expects, so calling a method
 * from another role throws ClassCastException.
 */
public class RemotePlayHelper {

    public final int kind;

    public Object target;

    public RemotePlayHelper(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
