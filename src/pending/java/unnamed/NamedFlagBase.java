/*
 * Adds a fixed name to ToggleBase and passes the initial selected state on to it.
 */
package unnamed;

public abstract class NamedFlagBase extends ToggleBase {
    public final String name;

    public NamedFlagBase(String name, boolean selected) {
        super(selected);
        this.name = name;
    }
}
