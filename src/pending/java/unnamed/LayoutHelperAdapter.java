/*
 * Base class subclass whose insets constructor calls consume on the insets after super;
 * prepareLayout does nothing and bindItem only defers to the base.
 */
package unnamed;

public class LayoutHelperAdapter extends DataFieldWriter {
	public LayoutHelperAdapter(WindowInsetsCompat compat) {
		super(compat);
		compat.insets.consume();
	}
	@Override
	public void prepareLayout(WindowInsetsCompat insets) {
	}
	@Override
	public void bindItem(int edge, Insets2 insets) {
		super.bindItem(edge, insets);
	}
	public LayoutHelperAdapter() {
	}
}
