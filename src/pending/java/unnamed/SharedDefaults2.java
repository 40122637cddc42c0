/*
 * Holds DEFAULT_VALUE, the main dispatcher, set once when the class loads.
 */
package unnamed;

public abstract class SharedDefaults2 {
    public static final DispatcherContext DEFAULT_VALUE;

    static {
        CoroutineDispatcher2 dispatcher = DispatchersIo.INSTANCE;
        DEFAULT_VALUE = DispatchersMain.INSTANCE;
    }
}
