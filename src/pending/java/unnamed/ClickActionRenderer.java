package unnamed;

/**
 * mode 0 selects the item through ConsoleScreensKt.selectItem. Any other mode writes index into
 * target, which must then be an IntValueHolder.
 */
public final class ClickActionRenderer implements ValueMapper {
    public final int mode;
    public final int index;
    public final ItemModel target;

    public ClickActionRenderer(int index, ItemModel target, int mode) {
        this.mode = mode;
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object invoke(Object event) {
        int i = this.mode;
        Unit unit = Unit.a;
        int index = this.index;
        ItemModel itemModel = this.target;
        switch (i) {
            case 0:
                PointerScope pointerScope = (PointerScope) event;
                pointerScope.getClass();
                // Events are acted on only while the pointer input reports active. Otherwise
                // nothing changes.
                if (((PointerInput) pointerScope).isActive()) {
                    ConsoleScreensKt.selectItem(index, itemModel);
                }
                break;
            default:
                PointerScope otherPointerScope = (PointerScope) event;
                otherPointerScope.getClass();
                if (((PointerInput) otherPointerScope).isActive()) {
                    ((IntValueHolder) itemModel).setValue(index);
                }
                break;
        }
        return unit;
    }
}
