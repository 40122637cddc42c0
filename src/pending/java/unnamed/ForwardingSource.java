/*
 * SourceBase subclass that adds nothing; its constructor only forwards the SourceConfig.
 */
package unnamed;

public final class ForwardingSource extends SourceBase {
    public ForwardingSource(SourceConfig config) {
        super(config);
    }
}
