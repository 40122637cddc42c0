/*
 * Navigation state that is never changed in place: withIndex and withType return new instances,
 * and withType falls back to a default index when the old index does not fit the new type. The
 * list is wrapped read-only at construction.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class NavigationState
{
	public final int type, limit;
	public final List items;
	public final int index;
	public final QrCodeMatrix listener;
	public final int mode;
	public final boolean sticky;
	
	public NavigationState(int type, int limit, List peekables, int index, QrCodeMatrix listener, int mode, boolean sticky)
	{
		this.type = type;
		this.limit = limit;
		this.items = Collections.unmodifiableList(peekables);
		this.index = index;
		this.listener = listener;
		this.mode = mode;
		this.sticky = sticky;
	}
	
	public final boolean isValidIndex(int index)
	{
		if (type == 2)
		{
			return index == -4 || index == -1;
		}
		
		if (index == -4)
		{
			return false;
		}
		
		if (index == -1)
		{
			return true;
		}
		
		if (index == -2)
		{
			return canPop();
		}
		
		// Allows one past the end: with 3 items, indices 0 to 3 pass and 4 fails.
		return index >= 0 && index < items.size() + 1;
	}
	
	public final boolean canPop()
	{
		return type == 3 && (sticky || !items.isEmpty());
	}
	
	public final NavigationState withIndex(int newIndex)
	{
		// Returns the same instance when the index is unchanged or invalid, so an invalid request
		// is ignored rather than reported.
		if (newIndex != index && isValidIndex(newIndex))
		{
			return new NavigationState(type, limit, items, newIndex, listener, mode, sticky);
		}
		
		return this;
	}
	
	public final NavigationState withType(int type, QrCodeMatrix listener)
	{
		NavigationState keyboardState = new NavigationState(type, limit, items, index, listener, mode, sticky);
		
		if (keyboardState.isValidIndex(keyboardState.index))
		{
			return keyboardState;
		}
		
		// Example: switching to type 2 with index 3 gives -4, and switching to type 1 with index
		// -4 gives 0.
		int defaultIndex = keyboardState.type == 2 ? -4 : 0;
		return new NavigationState(keyboardState.type, keyboardState.limit, keyboardState.items, defaultIndex, keyboardState.listener, keyboardState.mode, keyboardState.sticky);
	}
}
