/*
 * Listens for spinner item selection and, for any real position, sets the owner's drop-down list
 * to show its selection; clearing the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ListPopup owner;

    public SpinnerSelectionListener(ListPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // -1 is AdapterView.INVALID_POSITION and leaves the list unchanged, as does a null
        // drop-down list.
        if (position != -1) {
            ListViewWidget widget = owner.dropDownList;
            if (widget != null) {
                widget.setListSelectionHidden(false);
            }
        }

    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
