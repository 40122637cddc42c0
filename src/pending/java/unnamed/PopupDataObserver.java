/*
 * Adapter observer that calls a on the nv2 popup after a data change, but only while popup.U
 * reports isShowing. It dismisses the popup when the data is invalidated.
 */
package unnamed;

import android.database.DataSetObserver;

public final class PopupDataObserver
        extends DataSetObserver {

    public final nv2 popup;

    public PopupDataObserver(nv2 popup) {
        super();
        this.popup = popup;
    }

    @Override
    public final void onChanged() {
        if (this.popup.U.isShowing()) {
            this.popup.a();
        }
    }

    @Override
    public final void onInvalidated() {
        this.popup.dismiss();
    }
}
