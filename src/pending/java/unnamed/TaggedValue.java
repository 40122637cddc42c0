package unnamed;

public final class TaggedValue {
    public final ScopeUpdate source;
    public int position;
    public Object payload;

    public TaggedValue(ScopeUpdate source, int position, Object payload) {
        // Only source is fixed; position and payload can be changed after construction.
        this.source = source;
        this.position = position;
        this.payload = payload;
    }
}
