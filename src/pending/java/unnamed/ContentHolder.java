package unnamed;

public abstract class ContentHolder {

    /**
     * Content function, fixed at construction.
     */
    public final it1 content;

    public ContentHolder(it1 binaryFunction) {

        this.content = binaryFunction;
    }
}
