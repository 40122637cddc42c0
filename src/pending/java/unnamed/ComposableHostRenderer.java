/*
 * Stateless singleton that composes an EditButton inside AppUtils2.AndroidViewHost, using the
 * button's onClick and config. The button's content comes from a remembered composable lambda. A
 * restart group lets Compose rerun Content alone with the same arguments.
 */
package unnamed;

public final class ComposableHostRenderer {
    public static final ComposableHostRenderer INSTANCE;
    static {
        ComposableHostRenderer renderer;
        renderer = new ComposableHostRenderer();
        INSTANCE = renderer;
    }
    public final void Content(EditButton editButton, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1565826668);
        // Dirty bits: 4 if editButton changed since the last pass, 2 if it did not, ORed onto the
        // caller's mask.
        int dirty1 = i | (composerImpl.changed(editButton) ? 4 : 2);
        if (composerImpl.shouldExecute(dirty1 & 1, (dirty1 & 3) != 2)) {
            AppUtils2.AndroidViewHost((Function0) editButton.onClick, (ButtonConfig) editButton.config, RemotePlayUi.rememberComposableLambda(1163527043, new ComposableContent2(editButton, 0), composerImpl), composerImpl, 384, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // Registers how to rerun this call when only its scope is invalidated.
            scopeUpdate.updateBlock = new ComposeLambda(this, editButton, i, 6);
        }
    }
}
