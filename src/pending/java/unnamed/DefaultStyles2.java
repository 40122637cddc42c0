/*
 * Exposes the three text weight constants as static fields under shorter names.
 */
package unnamed;

public abstract class DefaultStyles2 {
    public static final TextWeight primary = TextWeight.PRIMARY;
    public static final TextWeight secondary = TextWeight.SECONDARY;
    public static final TextWeight tertiary = TextWeight.TERTIARY;
}
