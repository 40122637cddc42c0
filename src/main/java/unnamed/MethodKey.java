/*
 * Holds a hook id with a reflected Method, made accessible on construction, for use as a hash or
 * map key.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {

    public final int hookId;
    public final Method method;

    public MethodKey(int hookId, Method method) {
        this.hookId = hookId;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MethodKey) {
                MethodKey other = (MethodKey) o;
                // Only the method name is compared, so overloads that share a name under one hook
                // id count as equal keys.
                return hookId == other.hookId && method.getName().equals(other.method.getName());
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.method.getName().hashCode() + hookId * 31;
    }
}
