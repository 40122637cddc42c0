/*
 * pointerInput chains onto the modifier, via d, an sh5 element carrying the key and handler.
 * emptyEvent is a shared constant.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {
	public static final ex3 emptyEvent = new ex3(id1.c, null);
	public static final p83 pointerInput(p83 modifier, Object key, PointerInputEventHandler handler) {
		return modifier.d(new sh5(key, null, handler, 6));
	}
}
