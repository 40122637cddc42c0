/*
 * Looks up standard charsets when the class loads. UTF-8, UTF-16BE and UTF-16LE are kept in a, b
 * and c, while UTF-16, US-ASCII and ISO-8859-1 are looked up and dropped. Every Java platform must
 * support all six, so no lookup can fail.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class ea0 {
    public static volatile Charset d;
    public static volatile Charset e;
    public static final Charset a;
    public static final Charset b;
    public static final Charset c;

    static {
        Charset forName = Charset.forName("UTF-8");
        forName.getClass();
        a = forName;
        Charset.forName("UTF-16").getClass();
        Charset forName2 = Charset.forName("UTF-16BE");
        forName2.getClass();
        b = forName2;
        Charset forName3 = Charset.forName("UTF-16LE");
        forName3.getClass();
        c = forName3;
        Charset.forName("US-ASCII").getClass();
        Charset.forName("ISO-8859-1").getClass();
    }
}
