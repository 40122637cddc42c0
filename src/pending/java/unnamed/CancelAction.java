package unnamed;

public final class CancelAction implements ts1 {

    public final RemoteRegistrationManager controller;
    public final ValueMapper callback;
    public final int key;

    public CancelAction(RemoteRegistrationManager controller, ValueMapper callback, int key) {
        this.callback = callback;
        this.controller = controller;
        this.key = key;
    }

    /**
     * Every key takes the same path: disconnect first, report false to the callback, then return
     * ec6.a.
     */
    @Override
    public final Object a() {
        int variant = key;
        ec6 unit = ec6.a;
        ValueMapper callback = this.callback;

        RemoteRegistrationManager controller = this.controller;
        Object value;
        switch (variant) {
            case 0:

                controller.disconnect();
                value = Boolean.FALSE;
                callback.accept(value);
                return unit;
            default:
                controller.disconnect();
                value = Boolean.FALSE;
                callback.accept(value);

                return unit;

        }
    }
}
