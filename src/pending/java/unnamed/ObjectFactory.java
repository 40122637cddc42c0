/*
 * Shared INSTANCE whose a() builds a fresh wb1 on every call; the constructor only forwards its
 * arguments to vt1.
 */
package unnamed;

public final class ObjectFactory extends vt1 implements ts1 {

    public static final ObjectFactory INSTANCE = new ObjectFactory(0, wb1.class, "<init>", "<init>()V", 0);

    public ObjectFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object a() {
        return new wb1();
    }
}
