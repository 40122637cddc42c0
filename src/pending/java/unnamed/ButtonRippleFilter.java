/*
 * Node predicate: g returns true for uy or q5 nodes, or for any node when isButton is set and the
 * SDK level is 30 or lower. The constructor sets isButton to false.
 */
package unnamed;

import android.os.Build;

public final class ButtonRippleFilter extends uj2 implements vs1 {
	final tb1 transformBackgroundImageAndActionRipple;
	final boolean isButton;

	public ButtonRippleFilter(tb1 transform) {
		super(1);
		this.isButton = false;
		this.transformBackgroundImageAndActionRipple = transform;
	}

	@Override
	public final Object g(Object obj) {
		z02 node = (z02) obj;
		return node instanceof uy || (this.isButton && Build.VERSION.SDK_INT <= 30) || (node instanceof q5);
	}
}
