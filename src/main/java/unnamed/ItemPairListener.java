/*
 * Single-method callback that receives two FocusOwner values in each notification.
 */
package unnamed;

import androidx.compose.ui.focus.FocusOwner;

public interface ItemPairListener {
    void onItemsChanged(FocusOwner focusOwner, FocusOwner focusOwner2);
}
