/*
 * Immutable ValueHolder carrying one long value.
 */
package unnamed;

public final class LongValueHolder implements ValueHolder
{
	public final long value;

	public LongValueHolder(long value) {
		this.value = value;
	}
}
