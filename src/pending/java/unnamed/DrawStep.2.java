/*
 * Registers three handlers on a HandlerRegistry in an order chosen by kind. Kinds 0, 1 and 2
 * attach, link and bind. Kind 3 links, binds and connects. Kind 4 hooks the first handler,
 * attaches the second, connects the third and then registers the first again. Every other kind,
 * including 5, links, attaches and connects.
 */
package unnamed;

// Split (A.2 convention): kind 5 (the info sheet's focus moves) stands in src/main/java/unnamed/DrawStep.java.
public final class DrawStep implements ValueMapper {
    /**
     * Set once in the constructor; selects which sequence of registry calls invoke makes.
     */
    public final int kind;
    public final ActionHandler first;
    public final ActionHandler second;
    public final ActionHandler third;

    public DrawStep(ActionHandler p1, ActionHandler p2, ActionHandler p3, int i) {
        this.kind = i;
        this.first = p1;
        this.second = p2;
        this.third = p3;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ActionHandler third = this.third;
        ActionHandler second = this.second;
        ActionHandler first = this.first;
        // Throws ClassCastException when invoked with anything other than a HandlerRegistry.
        HandlerRegistry registry = (HandlerRegistry) value;
        switch (kind) {
            case 0: {
                // Calling getClass on a null registry throws NullPointerException before any
                // handler is registered.
                registry.getClass();
                registry.attach(first);
                registry.link(second);
                registry.bind(third);
                return unit;
            }
            case 1: {
                registry.getClass();
                registry.attach(first);
                registry.link(second);
                registry.bind(third);
                return unit;
            }
            case 2: {
                registry.getClass();
                registry.attach(first);
                registry.link(second);
                registry.bind(third);
                return unit;
            }
            case 3: {
                registry.getClass();
                registry.link(first);
                registry.bind(second);
                registry.connect(third);
                return unit;
            }
            case 4: {
                registry.getClass();
                // The only case that makes four calls: the first handler goes to both hook and
                // register.
                registry.hook(first);
                registry.attach(second);
                registry.connect(third);
                registry.register(first);
                return unit;
            }
            // The default catches every kind outside 0 to 4.
            default: {
                registry.getClass();
                registry.link(first);
                registry.attach(second);
                registry.connect(third);
                return unit;
            }
        }
    }
}
