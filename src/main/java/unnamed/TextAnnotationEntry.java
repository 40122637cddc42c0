/*
 * Immutable holder pairing a piece of text with a ButtonStyle and a no-argument Kotlin function to
 * run for it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TextAnnotationEntry {
    public final Function0 action;
    public final String text;
    public final ButtonStyle annotation;

    public TextAnnotationEntry(String text, ButtonStyle annotation, Function0 action) {
        this.text = text;
        this.annotation = annotation;
        this.action = action;
    }
}
