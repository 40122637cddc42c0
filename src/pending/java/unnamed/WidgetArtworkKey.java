package unnamed;

/**
 * Value key wrapping one ArtworkProvider; equality, hashing and text all come from the provider.
 */
public final class WidgetArtworkKey {
    public final ArtworkProvider provider;

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WidgetArtworkKey)) return false;
        WidgetArtworkKey that = (WidgetArtworkKey) other;
        // The provider must not be null, because equals and hashCode call it directly and would
        // throw NullPointerException.
        return this.provider.equals(that.provider);
    }

    public int hashCode() {
        return provider.hashCode();
    }

    public String toString() {
        return "WidgetArtwork(provider=" + provider + ")";
    }

    public WidgetArtworkKey(ArtworkProvider provider) {
        this.provider = provider;
    }
}
