package unnamed;

/** A card of the TV home channel: one console and location; key is the program's internal provider id. */
public final class ChannelCard {
    public final String key;
    public final String title;
    public final String description;
    public final String posterUri;
    public final String intentUri;
    public final int weight;

    public ChannelCard(String key, String title, String description, String posterUri, String intentUri, int weight) {
        this.key = key;
        this.title = title;
        this.description = description;
        this.posterUri = posterUri;
        this.intentUri = intentUri;
        this.weight = weight;
    }
}
