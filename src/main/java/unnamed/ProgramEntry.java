package unnamed;

/** A preview program of the channel as the TV provider holds it (MultiHolder.parseProgram). */
public final class ProgramEntry {
    public final long id;
    public final String key;
    public final String title;
    public final String description;
    public final String posterUri;
    public final String intentUri;
    public final int weight;
    public final boolean browsable;

    public ProgramEntry(long id, String key, String title, String description, String posterUri, String intentUri,
            int weight, boolean browsable) {
        this.id = id;
        this.key = key;
        this.title = title;
        this.description = description;
        this.posterUri = posterUri;
        this.intentUri = intentUri;
        this.weight = weight;
        this.browsable = browsable;
    }
}
