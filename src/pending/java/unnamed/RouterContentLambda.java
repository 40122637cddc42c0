/*
 * Composable content that shows one of four router sheets at fraction 0.5. The variant picks which
 * RouterSheetContent variant is wrapped: 0 to 2 directly, and any other value as 3, each under its
 * own fixed lambda key. The captured connect event and callback are handed through to the sheet
 * content.
 */
package unnamed;

public final class RouterContentLambda implements BinaryFunction {
    public final int variant;
    public final ConnectEvent event;
    public final ValueMapper callback;

    public RouterContentLambda(ConnectEvent connectEvent, ValueMapper valueMapper, int i) {
        this.variant = i;
        this.event = connectEvent;
        this.callback = valueMapper;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Unit unit;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Only bits 1 and 2 of the change mask are tested, and the pattern 2 alone means
                // unchanged; bit 0 goes to shouldRecompose separately. Example: mask 2 gives z
                // false and may skip, while masks 3 or 0 give z true.
                boolean z = (intValue & 3) != 2;
                ValueMapper callback = this.callback;
                ConnectEvent event = this.event;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRecompose(intValue & 1, z)) {
                    // Each variant uses its own integer key for the remembered lambda, so changing
                    // a key changes that lambda's identity in the composition.
                    TakionComposeUtils.fractionSheet(0.5f, RemotePlayUi.rememberComposableLambda(312682470, new RouterSheetContent(event, callback, 0), composerImpl), composerImpl, 54, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean z2 = (intValue2 & 3) != 2;
                ValueMapper callback2 = this.callback;
                ConnectEvent event2 = this.event;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldRecompose(intValue2 & 1, z2)) {
                    TakionComposeUtils.fractionSheet(0.5f, RemotePlayUi.rememberComposableLambda(-1037727640, new RouterSheetContent(event2, callback2, 1), composerImpl2), composerImpl2, 54, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                boolean z3 = (intValue3 & 3) != 2;
                ValueMapper callback3 = this.callback;
                ConnectEvent event3 = this.event;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldRecompose(intValue3 & 1, z3)) {
                    TakionComposeUtils.fractionSheet(0.5f, RemotePlayUi.rememberComposableLambda(1426553496, new RouterSheetContent(event3, callback3, 2), composerImpl3), composerImpl3, 54, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
            // Any variant outside 0 to 2 lands here and shows sheet variant 3.
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                boolean z4 = (intValue4 & 3) != 2;
                ValueMapper callback4 = this.callback;
                ConnectEvent event4 = this.event;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldRecompose(intValue4 & 1, z4)) {
                    TakionComposeUtils.fractionSheet(0.5f, RemotePlayUi.rememberComposableLambda(554142934, new RouterSheetContent(event4, callback4, 3), composerImpl4), composerImpl4, 54, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
