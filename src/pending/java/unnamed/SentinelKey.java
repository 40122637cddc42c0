/*
 * Four distinct stateless Marker instances; they differ only by identity, so compare them with ==.
 */
package unnamed;

public final class SentinelKey implements Marker {
    public static final SentinelKey first = new SentinelKey();
    public static final SentinelKey second = new SentinelKey();
    public static final SentinelKey third = new SentinelKey();
    public static final SentinelKey fourth = new SentinelKey();
}
