/*
 * Each create call returns a new StatelessNode for the given owner and provider; having no fields,
 * every instance equals every other and hashes to the class's hash code.
 */
package unnamed;

public final class StatelessFactory implements NodeFactory {
    @Override
    public final Node create(ViewOwner viewOwner, ThumbnailProvider thumbnailProvider) {
        return new StatelessNode(viewOwner, thumbnailProvider);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof StatelessFactory;
    }

    @Override
    public final int hashCode() {
        return StatelessFactory.class.hashCode();
    }
}
