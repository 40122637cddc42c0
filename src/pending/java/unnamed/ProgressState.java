/*
 * Holds a mutable loading flag, false until set, and a StateHolder reference, null until assigned.
 */
package unnamed;

public final class ProgressState extends AppUtils2 {

    public boolean isLoading;

    public StateHolder state;
}
