package unnamed;

/**
 * Subclass of NamedIntValue that adds nothing and passes the key and value straight to the parent
 * constructor.
 */
public final class NamedIntHolder extends NamedIntValue {
    public NamedIntHolder(String key, int value) {
        super(key, value);
    }
}
