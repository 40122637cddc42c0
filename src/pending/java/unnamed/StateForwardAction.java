/*
 * An Action that reads the current float of a source cell and passes it to onChange each time it
 * runs.
 */
package unnamed;

public final class StateForwardAction implements Action {
    public final int kind;
    public final ValueMapper onChange;
    public final FloatStateHolder source;

    public StateForwardAction(ValueMapper onChange, FloatStateHolder source, int kind) {
        super();
        this.kind = kind;
        this.onChange = onChange;
        this.source = source;
    }

    @Override
    public final Object run() {
        int v = this.kind;
        Unit unit = Unit.INSTANCE;
        FloatStateHolder holder = this.source;
        ValueMapper mapper = this.onChange;
        // Kind 0 and every other kind take the same path. The float is read at run time, not at
        // construction, and the cast requires source to be a FloatStateCell.
        switch(v) {
            case 0: {
                mapper.map(((FloatStateCell)holder).getFloat());
                return unit;
            }
            default: {
                mapper.map(((FloatStateCell)holder).getFloat());
                return unit;
            }
        }
    }
}
