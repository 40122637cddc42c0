/*
 * A NamedFlagBase with mutable length, position and owner fields; the name and flag go to the
 * superclass.
 */
package unnamed;

public final class ConfigurableEntry extends NamedFlagBase {
    public int length;
    public Owner owner;

    public int position;

    public ConfigurableEntry(String name, boolean flag) {
        super(name, flag);
    }
}
