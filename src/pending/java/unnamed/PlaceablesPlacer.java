/*
 * Placement callback that places each layout box at offset 0,0 in the cursor it is given, in list
 * order, then returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PlaceablesPlacer extends ArityFunction2 implements Function1 {
    final List<LayoutBox> $placeables;

    /**
     * The list is stored by reference, so changes the caller makes later show up on the next
     * invoke.
     */
    public PlaceablesPlacer(ArrayList<LayoutBox> placeables) {
        super(1);
        this.$placeables = placeables;
    }

    @Override
    public final Object invoke(Object p0) {
        DirectionalCursor layout = (DirectionalCursor) p0;
        List<LayoutBox> placeables = this.$placeables;
        int size = placeables.size();
        for (int i = 0; i < size; i++) {
            DirectionalCursor.drawAtPointWithDefaults(layout, placeables.get(i), 0, 0);
        } return Unit.INSTANCE;
    }
}
