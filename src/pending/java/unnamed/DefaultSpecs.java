/*
 * Holds shared default spec holders and a StaticLocal built from provider 25; the static block
 * also passes provider 24 to MiscUtils.createDefaultAdapter once, at class load.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final BooleanHolder defaultSpec = new BooleanHolder(SpecFactory.DEFAULT);
    public static final SpecHolder defaultFloatSpec = new SpecHolder(FloatSpecFactory.DEFAULT);
    public static final StaticLocal defaultLocalProvider;

    static {
        MiscUtils.createDefaultAdapter(new DefaultValueProvider(24));
        DefaultValueProvider provider = new DefaultValueProvider(25);
        defaultLocalProvider = new StaticLocal(provider);
    }
}
