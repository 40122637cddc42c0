/*
 * Interface for a function taking three Object arguments and returning an Object.
 */
package unnamed;

public abstract interface TripleArgFunction extends jt1 {
    public abstract java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3);
}
