/*
 * Interface for a popup menu that can be shown, checked, dismissed and asked for its list view.
 */
package unnamed;

public interface MenuPopup {
    public void show();
    public boolean isShowing();
    public void dismiss();
    ListViewWidget getListView();
}
