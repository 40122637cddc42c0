/*
 * Keyed by one int a: f and a each return a new ay2 built from a and 6. equals and hashCode use
 * only a, so two instances with the same a compare equal.
 */
package unnamed;

public final class ea5 implements e91 {
    public final int a;

    public ea5(int a) {
        this.a = a;
    }

    @Override
    public final lf6 f() {
        return new ay2(this.a, 6);
    }

    @Override
    public final kf6 a(va6 input) {
        return new ay2(this.a, 6);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ea5) && ((ea5) obj).a == this.a;
    }

    @Override
    public final int hashCode() {
        return this.a;
    }
}
