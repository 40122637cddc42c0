/*
 * Interface exposing the shared Defaults4 instance as the constant DEFAULT_CONFIG.
 */
package unnamed;

public interface ComposeConstants {
	Defaults4 DEFAULT_CONFIG = Defaults4.instance;
}
