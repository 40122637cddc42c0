/*
 * Lets a sub-menu callback's focus be queried and its changes reported.
 */
package unnamed;

public interface FocusCallback {
    boolean isFocused(SubMenuCallback callback);

    void onFocusChanged(SubMenuCallback callback, boolean changed);
}
