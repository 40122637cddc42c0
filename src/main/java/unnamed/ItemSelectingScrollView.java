/*
 * Abstract horizontal scroll view that also receives adapter item selection callbacks, passing a
 * null context to its superclass.
 */
package unnamed;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class ItemSelectingScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected ItemSelectingScrollView() {
        super(null);
    }
}
