package unnamed;

/**
 * Clears the flag of the owner and returns the unit value; every kind does the same.
 */
public final class ResetFlagAction implements ts1 {
    public final int kind;
    public final il owner;

    /**
     * kind is stored but never changes the outcome; owner must be non-null, or a() throws on the
     * write.
     */
    public ResetFlagAction(il owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        ec6 unit = ec6.a;
        il owner = this.owner;
        switch (kind) {
            case 0:
                owner.x = false;
                return unit;
            default:
                owner.x = false;
                return unit;
        }
    }
}
