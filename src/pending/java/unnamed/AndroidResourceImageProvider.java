/*
 * Image provider that wraps an Android resource id. toString begins
 * AndroidResourceImageProvider(resId= and hands the builder, the id and ')' to
 * Builders.finishField.
 */
package unnamed;

public final class AndroidResourceImageProvider implements e92 {
	public final int resId;

	public AndroidResourceImageProvider(int i) {
		this.resId = i;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("AndroidResourceImageProvider(resId=");
		return Builders.finishField(sb, this.resId, ')');
	}
}
