/*
 * execute wraps buildRequest's result in a state flow, enqueues a LifecycleDispatcher over that
 * flow, and returns it as a SettingsFlow.
 */
package unnamed;

public abstract class ConsoleTask {
    public final PacketWriter buffer = new PacketWriter(10, (byte) 0);

    public ConsoleTask() {
    }

    public abstract void enqueue(ConsoleRequest r);

    public abstract void dispatch(ConsoleRequest r);

    public abstract LifecycleState buildRequest();

    public SettingsFlow execute() {
        final MutableStateFlow a = EffectKt.toStateFlow(buildRequest());
        enqueue(new LifecycleDispatcher(a, 2));
        return new SettingsFlow(a);
    }
}
