/*
 * Creates six ConfigPermission objects with fixed names once, when the class loads, and keeps no
 * reference to them.
 */
package unnamed;

public final class EngineDefaults {
    static {
        new ConfigPermission("threadLocalEcImplicitlyCa");
        new ConfigPermission("ecImplicitlyCa");
        new ConfigPermission("threadLocalDhDefaultParams");
        new ConfigPermission("DhDefaultParams");
        new ConfigPermission("acceptableEcCurves");
        new ConfigPermission("additionalEcParameters");
    }
}
