/*
 * Deferred update that writes a new screen position and size into the host node's cache and clears
 * its dirty mark. It then passes the cache to the callback from placeableResult, if one is set, so
 * the callback sees the new values.
 */
package unnamed;

public final class PositionUpdateAction extends ArityFunction implements Function0
{
	final BaseLayoutNode host;
	final long positionOnScreen;
	final long size;
	final SessionStateProvider placeableResult;

	public PositionUpdateAction(BaseLayoutNode layoutNode, long positionOnScreen, long size, SessionStateProvider placeableResult)
	{
		super(0);
		host = layoutNode;
		this.positionOnScreen = positionOnScreen;
		this.size = size;
		this.placeableResult = placeableResult;
	}

	@Override
	public final Object invoke()
	{
		host.getCache().dirty = false;
		host.getCache().positionOnScreen = positionOnScreen;
		host.getCache().size = size;

		ValueMapper function1 = placeableResult.state.getCallback();
		if (function1 != null)
		{
			function1.invoke(host.getCache());
		}

		return Unit.INSTANCE;
	}
}
