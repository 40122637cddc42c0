/*
 * Looks up a protobuf extension registry class by name once, when this class loads, and publishes
 * the result for other code to check.
 */
package unnamed;

public abstract class ExtensionRegistryLoader {
    // Null when the registry class is not on the classpath.
    public static final Class<?> extensionRegistryClass;
    static {
        Class<?> localExtensionRegistryClass;
        try {
            localExtensionRegistryClass = Class.forName(
                    "androidx.glance.appwidget.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            localExtensionRegistryClass = null;
        }
        extensionRegistryClass = localExtensionRegistryClass;
    }

}
