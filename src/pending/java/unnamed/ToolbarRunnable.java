/*
 * Runs one of two toolbar actions, chosen by kind: kind 0 collapses the expanded action view
 * reached through k0, if there is one, and any other kind calls toolbar.n().
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable
{
	public final int kind;
	public final Toolbar toolbar;
	public ToolbarRunnable(Toolbar toolbar, int kind)
	{
		this.kind = kind;
		this.toolbar = toolbar;
	}
	
	@Override
	public final void run()
	{
		int i=kind;
		Toolbar toolbar=this.toolbar;
		switch (i){
			case 0:
				// Collapse the currently expanded action view, if any
				ToolbarMenuState menuState = toolbar.k0;
				MenuItemImpl expandedItem = menuState == null ? null : menuState.expandedItem;
				if(expandedItem != null) {
					expandedItem.collapseActionView();
				} 
				return;
			default:
				toolbar.n();
				return;
			
		}
	}
}
