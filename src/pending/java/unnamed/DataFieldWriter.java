/*
 * Insets builder whose setInsets converts the type mask and the insets to platform forms, then
 * applies them to the inherited platformBuilder.
 */
package unnamed;

public class DataFieldWriter extends DefaultConfigBase {
    public DataFieldWriter() {
    }

    @Override
    public void setInsets(int i, Insets2 insets2) {
        PlatformInsetsHelper.applyInsets(this.platformBuilder, InsetsType.toPlatformType(i), insets2.toPlatformInsets());
    }

    public DataFieldWriter(WindowInsetsWrapper wrapper) {
        super(wrapper);
    }
}
