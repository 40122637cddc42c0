/*
 * Exposes line, built by vf5.g0(10, "H"), and lines, which is two copies of it joined by a
 * newline.
 */
package unnamed;

public abstract class LineConstants {
    public static final String line = vf5.g0(10, "H");
    public static final String lines = line + "\n" + line;
}
