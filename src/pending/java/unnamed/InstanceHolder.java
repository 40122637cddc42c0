/*
 * Holds a shared instance of itself and a shared default SdkAwareProvider, both made at class
 * load.
 */
package unnamed;

public final class InstanceHolder {
	public InstanceHolder() {
	}
	public static final InstanceHolder INSTANCE = new InstanceHolder();
	public static final SdkAwareProvider DEFAULT_CALLBACKS = new SdkAwareProvider();
}
