/*
 * Concrete BaseConfig with one constructor that uses the base defaults and one that passes a
 * WindowInsetsState.
 */
package unnamed;

public class DefaultConfigBase extends BaseConfig {

    public DefaultConfigBase() {
        super();
    }

    public DefaultConfigBase(WindowInsetsState windowInsetsState) {
        super(windowInsetsState);
    }
}
