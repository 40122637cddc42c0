/*
 * Node of kind 3 holding an optional payload. The config constructor creates an empty ArrayList
 * when i is 1 and leaves the payload null otherwise. The other constructor stores any given object
 * with a null config.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListNode extends BaseNode {
    public final Object payload;

    public ItemListNode(UiConfig config, int i) {
        super(config, 3);
        switch (i) {
            case 1:
                this.payload = new ArrayList();
                return;
            default:
                this.payload = null;
                return;
        }
    }

    public ItemListNode(Object obj) {
        super(null, 3);
        this.payload = obj;
    }
}
