package unnamed;

public final class TypefaceHolder extends TypefaceListener {
    public final ColorPickerState typefaces;

    public TypefaceHolder(QuadFunction regularTypeface, vs1 boldTypeface, int index) {
        ColorPickerState state = new ColorPickerState(5, (byte) 0);
        // The entry stores boldTypeface first and regularTypeface second, under index.
        state.a(index, new KeyedEntry(boldTypeface, regularTypeface));
        this.typefaces = state;
    }

    @Override
    public final ColorPickerState y() {
        return this.typefaces;
    }
}
