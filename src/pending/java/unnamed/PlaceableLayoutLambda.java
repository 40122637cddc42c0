/*
 * One-argument callback that places every captured LayoutBox at offset (0, 0) on the given cursor,
 * in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlaceableLayoutLambda extends ArityFunction implements ValueMapper {
    final List<LayoutBox> placeables;

    public PlaceableLayoutLambda(ArrayList placeables) {
        super(1);
        this.placeables = placeables;
    }

    @Override
    public final Object map(Object arg) {
        DirectionalCursor cursor = (DirectionalCursor) arg;
        List<LayoutBox> list = this.placeables;
        int size = list.size();
        // The size is read once before the loop, and each box is placed through the directional
        // helper.
        for (int i = 0; i < size; i++) {
            DirectionalCursor.drawAtPointDirectional(cursor, list.get(i), 0, 0);
        }
        return Unit.INSTANCE;
    }
}
