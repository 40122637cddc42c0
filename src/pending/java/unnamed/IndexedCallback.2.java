package unnamed;

// Split (A.2 convention): the kind-only constructor (kind 27, the haptics library's callback) stands in
// src/main/java/unnamed/IndexedCallback.java.
public final class IndexedCallback implements NoArgFunction {
    public final int kind;
    public final MultiplayerViewModel target;
    public final int argument;

    public IndexedCallback(final MultiplayerViewModel target, final int argument, final int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                final UnitValue instance = UnitValue.INSTANCE;
                // Calls handle on the caller's thread; target must be non-null. Kind 0 and every
                // other kind take the same action.
                this.target.handle(this.argument);
                return instance;
            }
            case 0:
                this.target.handle(this.argument);
                return UnitValue.INSTANCE;
        }
    }
}
