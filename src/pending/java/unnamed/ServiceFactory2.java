/*
 * Builds a v65-based object for a context and name, with its shape chosen by kind. FIRST (0)
 * returns the v65 itself, built on a FileKeySupplier and gm2.c. SECOND (1), like any other kind,
 * wraps an s14 in n14, builds the v65 with w83.G and returns it inside an m14. Both paths set up
 * the scope, DeviceUtils(9) and the single-migration list the same way.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ServiceFactory2 {

    public static final ServiceFactory2 FIRST = new ServiceFactory2(0);
    public static final ServiceFactory2 SECOND = new ServiceFactory2(1);

    public final int kind;

    public ServiceFactory2(int kind) {
        this.kind = kind;
    }

    public final Object create(Context context, String name) {
        int currentExperience = kind;
        id1 defaultMigrations = id1.c;


        // Only 0 selects the first branch; every other value, not just 1, falls to the default
        // branch.
        switch (currentExperience) {
            case 0 -> {
                gm2 storage = gm2.c;
                FileKeySupplier producePath = new FileKeySupplier(context, name);
                oz0 coroutineDispatcher = p41.a;
                xy0 dispatcher = xy0.t;
                yg5 holder = dp2.z();
                var combined = gd.Z(dispatcher, holder);
                // Each call builds a new scope, so objects returned by separate calls do not share
                // one.
                rp0 scope = c9.g(combined);
                DeviceUtils deviceUtils = new DeviceUtils(9);
                ix0 migration = new ix0(defaultMigrations, null);
                List migrations = m8.E(migration);
                return new v65(producePath, storage, migrations, deviceUtils, scope);

            }

            default -> {
                s14 producePath = new s14(context, name);
                oz0 coroutineDispatcher = p41.a;
                xy0 dispatcher = xy0.t;
                yg5 holder = dp2.z();
                var combined = gd.Z(dispatcher, holder);
                rp0 scope = c9.g(combined);
                w83 group = w83.G;
                n14 delegate = new n14(producePath);
                DeviceUtils deviceUtils = new DeviceUtils(9);

                ix0 migration = new ix0(defaultMigrations, null);
                List migrations = m8.E(migration);
                v65 store = new v65(delegate, group, migrations, deviceUtils, scope);
                return new m14(store);
            }
        }
    }
}
