package unnamed;

/**
 * Pairs a text with its annotation and the action bound to it.
 */
public final class TextAnnotationEntry {
    public final ts1 action;
    public final String text;
    public final iu0 annotation;

    public TextAnnotationEntry(String text, iu0 annotation, ts1 action) {
        this.text = text;
        this.annotation = annotation;
        this.action = action;
    }
}
