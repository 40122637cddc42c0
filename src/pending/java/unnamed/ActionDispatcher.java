/*
 * A two-argument function over a Composer and an Integer. For action kind 0 it renders the stored
 * icon resource and title through BoxWriter.render with bitmask(1), and every other kind throws
 * IllegalStateException.
 */
package unnamed;

public final class ActionDispatcher implements BinaryFunction {
    public final int action;
    public final IconResource composer;
    public final String name;

    public ActionDispatcher(IconResource iconResource, String title, int off, int action) {
        this.action = action;
        this.composer = iconResource;
        this.name = title;
    }

    @Override
    public final Object invoke(Object o, Object p) {
        int action = this.action;
        Unit unit = Unit.INSTANCE;
        String name = this.name;
        IconResource composer = this.composer;
        Composer c = (Composer) o;
        ((Integer) p).getClass();
        // The kind is fixed at construction, so a given instance either always renders or always
        // throws.
        switch (action) {
            case 0: {
                BoxWriter.render(composer, name, c, BitmaskKt.bitmask(1));
                return unit;
            }
            default:
                throw new IllegalStateException("ActionDispatcher kinds 1-3 stand in src/main/java/unnamed/ActionDispatcher.java");
        }
    }
}
