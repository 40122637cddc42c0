package unnamed;

/** Tipo de texto: editável ou estático. */
public enum TextKind {
    /**
     * Declaration order fixes the ordinal values. Reordering the constants changes ordinal() and
     * the order of values().
     */
    EditableText,
    StaticText
}
