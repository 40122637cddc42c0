/*
 * Holds an image provider, and its text form shows a null colour filter, the provider and the
 * value of dp0.a(2).
 */
package unnamed;

public final class BackgroundModifier implements BlockElement {
    public final tg imageProvider;

    public BackgroundModifier(tg imageProvider) {
        this.imageProvider = imageProvider;
    }

    @Override
    public final String toString() {
        return "BackgroundModifier(colorFilter=null, imageProvider=" + this.imageProvider + ", contentScale=" + dp0.a(2) + ")";
    }
}
