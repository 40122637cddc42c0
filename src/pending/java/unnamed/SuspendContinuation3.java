/*
 * Holds state between calls of findAccountGameEntry. v stores the incoming result, sets bit 31 of
 * label and calls findAccountGameEntry again with null, 0 and this object.
 */
package unnamed;

public final class SuspendContinuation3 extends up0 {
	long J$0;
	Object L$0;
	Object L$1;
	Object L$2;
	Object L$3;
	int label;
	Object result;
	final GameWidgetLookup this$0;
	
	public SuspendContinuation3(GameWidgetLookup widgetLookup, up0 continuation) {
		super(continuation);
		this.this$0 = widgetLookup;
	}

	@Override
	public final Object v(Object result) {
		this.result = result;
		this.label |= 1 << 31;
		return this.this$0.findAccountGameEntry(null, 0L, null, this);
	}

}
