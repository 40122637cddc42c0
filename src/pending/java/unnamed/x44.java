/*
 * c() reuses the previous holder when it still fits the update and otherwise builds a new one. A
 * k91 is reused when update.d is set, after its inner state is set to update.c(). A ve5 is reused
 * when update.d is clear, update.c is set or update.b is non-null, and update.c() equals its held
 * value. Anything else gets a new k91 around os3(update.b, policy) if update.d is set, else a new
 * ve5.
 */
package unnamed;

public abstract class x44 {
    public final zq2 a;

    public x44(ts1 defaultFactory) {
        this.a = new zq2(defaultFactory);
    }

    public je6 b() {
        return this.a;
    }

    public abstract bp a(Object value);

    // Reuses the previous holder when it still fits, otherwise creates a new one
    public final je6 c(bp update, je6 previous) {
        je6 result = null;
        if (previous instanceof k91) {
            if (update.d) {
                k91 stateWrapper = (k91) previous;
                stateWrapper.a.setValue(update.c());
                result = stateWrapper;
            }
        } else if (previous instanceof ve5) {
            if ((update.c || update.b != null) && !update.d) {
                Object current = update.c();
                ve5 valueWrapper = (ve5) previous;
                if (rf2.r(current, valueWrapper.a)) {
                    result = valueWrapper;
                }
            }
        } else if (previous instanceof aj0) {
            update.getClass();
        }
        if (result == null) {
            if (update.d) {
                Object updateValue = update.b;
                w83 startPolicy = (w83) update.a;
                if (startPolicy == null) {
                    // A null policy in update.a falls back to w83.W.
                    startPolicy = w83.W;
                }

                os3 mutableStateWrapper = new os3(updateValue, startPolicy);
                result = new k91(mutableStateWrapper);
            } else {
                Object valFromUpdate = update.c();
                result = new ve5(valFromUpdate);
            }
        }

        return result;
    }
}
