package unnamed;

/**
 * AbstractWrapper subclass adding a mutable bytes field, left null by the constructor.
 */
public final class ByteArrayHolder extends AbstractWrapper {
	public byte[] bytes;
	public ByteArrayHolder(Object obj, boolean z) {
		super(obj, z);
	}
}
