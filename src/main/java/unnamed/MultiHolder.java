package unnamed;

/**
 * kind decides what first and second hold. Each method casts them to the types set by the
 * constructor for that kind, so calling a method meant for another kind throws ClassCastException.
 */
public final class MultiHolder {
    public final int kind;
    public Object first;
    public Object second;

    public MultiHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
