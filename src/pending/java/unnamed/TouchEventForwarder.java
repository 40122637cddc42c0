/*
 * Forwards each MotionEvent to the host's onTouchEvent callback, and reports the callback as
 * uninitialized when none is set.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchEventForwarder extends ArityFunction implements ValueMapper
{
	final TouchEventHost host;
	public TouchEventForwarder(TouchEventHost androidComposeView)
	{
		super(1);
		host = androidComposeView;
	}
	
	@Override
	public final Object invoke(Object obj)
	{
		MotionEvent event = (MotionEvent) obj;
		ValueMapper function1 = host.onTouchEvent;
		if (function1 != null)
		{
			function1.invoke(event);
			return Unit.INSTANCE;
		}
		UiComposables.throwUninitialized("onTouchEvent");
		// Gives the method an exit that needs no return value; it raises NullPointerException if
		// reached.
		throw null;
	}
}
