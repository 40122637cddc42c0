/*
 * Builds one shared ExceptionHandler, keyed by AlignmentHolder.DEFAULT_KEY, when the class is
 * initialized.
 */
package unnamed;

public final class CoroutineDispatcherHolder {
    public static final ExceptionHandler defaultDispatcher;

    static {
        AlignmentHolder key = AlignmentHolder.DEFAULT_KEY;
        defaultDispatcher = new ExceptionHandler(key);
    }
}
