/*
 * Plain mutable record of bounds, position, state flags and optional views, helpers and a saved
 * Bundle. It has no methods, so whoever owns it keeps the fields consistent, and every reference
 * field starts as null.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class LayoutState2 {
    public int top;
    public AnchorHolder anchor; // nullable
    public TransitionHelper transitionHelper; // nullable
    public View contentView; // nullable
    public View footerView; // nullable
    public Bundle savedBundle; // nullable
    public ListMenuPresenter stateListener; // nullable
    public int right;
    public SubMenuCallback scrollHelper; // nullable
    public int left;
    public int position;
    public boolean isDirty;
    public boolean isSelected;
    public boolean isEnabled;
    public boolean isVisible;
    public boolean isExpanded;
}
