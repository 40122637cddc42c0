/*
 * Two-argument composable lambda that provides the captured owner, URI handler and content through
 * CompositionLocals, or skips its group when the composer says it need not recompose.
 */
package unnamed;

public final class UriHandlerLambda extends ArityFunction implements BinaryFunction {
    final SemanticsHost owner;
    final UriHandler uriHandler;
    final BinaryFunction content;

    public UriHandlerLambda(SemanticsHost owner, UriHandler uriHandler, BinaryFunction content) {
        super(2);
        this.owner = owner;
        this.uriHandler = uriHandler;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer typedComposer = (Composer) composer;
        // The second argument carries the changed flags as a Number.
        int changedFlags = ((Number) changed).intValue();
        ComposerImpl composerImpl = (ComposerImpl) typedComposer;
        // Bit 0 and whether the low two bits equal 2 are passed to shouldRecompose. For example,
        // changed 2 gives (0, false) and changed 3 gives (1, true).
        if (composerImpl.shouldRecompose(changedFlags & 1, (changedFlags & 3) != 2)) {
            CompositionLocals.provideLocals(this.owner, this.uriHandler, this.content, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
