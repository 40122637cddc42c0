/*
 * Interface that gives each implementer the shared DefaultValues instance as the constant
 * DEFAULTS.
 */
package unnamed;

public interface ConstantsHolder {
    DefaultValues DEFAULTS = DefaultValues.INSTANCE;
}
