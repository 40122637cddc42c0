package unnamed;

import java.util.List;

public abstract class ListTransform {
    public final List items;

    public ListTransform(List items) {
        this.items = items;
    }

    /**
     * items is final, so a transform that replaces the list must return another instance.
     */
    public abstract ListTransform transform(MultiHolder multiHolder);
}
