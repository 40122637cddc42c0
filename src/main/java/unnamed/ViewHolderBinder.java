/*
 * Callback that fills an ItemHolder for the item at the given position.
 */
package unnamed;

public interface ViewHolderBinder {
    void onBind(ItemHolder viewHolder, int position);
}
