/*
 * Composable bodies for the TV renderer settings: cases 2 and 3 each wrap a nested instance of
 * this class in a TvSurfaceCard, and case 4 and the default body draw TvValueRow entries for the
 * render-quality profile and the renderer engine. Nested instances share the same arrays and
 * states, so a card and its row read one RemoteSettingsUiState. Each row maps the setting's enum
 * name to a label through labelArgs and labelKeys, and it remembers a change handler over
 * rendererState as its click action. Every index other than 2, 3 and 4 runs the default engine
 * row.
 */
package unnamed;

import psplay.grill.com.R;

/**
 * One class serves several composable bodies; caseIndex picks the body, and any index outside 0 to
 * 4 runs the default one.
 */
// Split (A.2 convention): cases 0 and 1 stand in src/main/java/unnamed/RendererSettingsContent.java.
public final class RendererSettingsContent implements TripleArgFunction {
    public final String[] labelKeys;
    /**
     * Expected to hold a RemoteSettingsUiState; the rows cast its value on each composition.
     */
    public final MutableState profileState;
    /**
     * Only handed on, to nested instances and to the remembered change handlers.
     */
    public final MutableState rendererState;
    /**
     * Chooses the branch; the card cases create nested instances with 4 and 5 to select the row
     * bodies.
     */
    public final int caseIndex;
    public final String[] labelArgs;

    public RendererSettingsContent(String[] labelArgs, String[] labelKeys, MutableState profileState, MutableState rendererState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.labelArgs = labelArgs;
        this.labelKeys = labelKeys;
        this.profileState = profileState;
        this.rendererState = rendererState;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        String resolvedValue;
        Unit result;
        switch (this.caseIndex) {
            case 2: {
                Modifier3 rowScope = (Modifier3) scopeObj;
                Composer composerRef = (Composer) composerObj;
                // Only the flag pattern 16 makes shouldCompose false; bit 0 is passed separately
                // and forces execution.
                int i = (int) ((Integer) changedObj).intValue();
                // Throws NullPointerException when the row scope is null, before anything is
                // composed.
                rowScope.getClass();
                boolean shouldCompose = (i & 17) != 16;
                ComposerImpl composer = (ComposerImpl) composerRef;
                if (composer.shouldExecute(i & 1, shouldCompose)) {
                    // Index 5 lies outside 2 to 4, so the nested instance runs the default body,
                    // and this card wraps the renderer-engine row.
                    TvRowsKt.TvSurfaceCard(null, RemotePlayUi.rememberComposableLambda(-898329892, new RendererSettingsContent(this.labelArgs, this.labelKeys, this.profileState, this.rendererState, 5), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.instance;
                break;
            }
            case 3: {
                Modifier3 rowScope = (Modifier3) scopeObj;
                Composer composerRef = (Composer) composerObj;
                int i = (int) ((Integer) changedObj).intValue();
                rowScope.getClass();
                boolean shouldCompose = (i & 17) != 16;
                ComposerImpl composer = (ComposerImpl) composerRef;
                if (composer.shouldExecute(i & 1, shouldCompose)) {
                    // Index 4 selects the render-quality profile row, so this card wraps that row.
                    TvRowsKt.TvSurfaceCard(null, RemotePlayUi.rememberComposableLambda(-1508100027, new RendererSettingsContent(this.labelArgs, this.labelKeys, this.profileState, this.rendererState, 4), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.instance;
                break;
            }
            case 4: {
                ColumnScope column = (ColumnScope) scopeObj;
                Composer composerRef = (Composer) composerObj;
                int i = (int) ((Integer) changedObj).intValue();
                column.getClass();
                boolean shouldCompose = (i & 17) != 16;
                ComposerImpl composer = (ComposerImpl) composerRef;
                // Same gate as the card cases; when it fails, the row and its remembered handler
                // stay as they were last composed.
                if (composer.shouldExecute(i & 1, shouldCompose)) {
                    String title = ComposeUiUtils.getStringRes(R.string.renderQualityProfileTitle, composer);
                    String description = ComposeUiUtils.getStringRes(R.string.renderQualityProfileSummary, composer);
                    String[] entriesArray = this.labelArgs;
                    RemoteSettingsUiState profileState = (RemoteSettingsUiState) this.profileState.getValue();
                    // The profile's enum name is looked up through both arrays to get the label
                    // shown as the row's value.
                    resolvedValue = RowLayout.resolveDisplayValue(entriesArray, this.labelKeys, profileState.renderQualityProfile.toString());
                    Object remembered = composer.rememberedValue();
                    Object empty = EmptyMarker.empty;
                    // The handler is built once per slot and reused, so the row keeps the same
                    // click callback across recompositions.
                    if (remembered == empty) {
                        remembered = new ProfileChangeHandler(this.rendererState, 21);
                        composer.updateRememberedValue(remembered);
                    }
                    // Title, value and description fill the text slots, and the handler is cast to
                    // Function0 as the click action; the two trailing ints are passed unchanged.
                    TvRowsKt.TvValueRow(title, resolvedValue, null, description, null, false, false, null, false, (Function0) remembered, composer, 805306368, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.instance;
                break;
            }
            // Covers 5, which case 2 creates, and any other unlisted index, including 0 and 1 in
            // this class.
            default: {
                ColumnScope column = (ColumnScope) scopeObj;
                Composer composerRef = (Composer) composerObj;
                int i = (int) ((Integer) changedObj).intValue();
                column.getClass();
                boolean shouldCompose = (i & 17) != 16;
                ComposerImpl composer = (ComposerImpl) composerRef;
                if (composer.shouldExecute(i & 1, shouldCompose)) {
                    String title = ComposeUiUtils.getStringRes(R.string.rendererEngineTitle, composer);
                    String description = ComposeUiUtils.getStringRes(R.string.rendererEngineSummary, composer);
                    String[] entriesArray = this.labelArgs;
                    RemoteSettingsUiState profileState = (RemoteSettingsUiState) this.profileState.getValue();
                    // Same lookup as case 4, but on the rendererEngine field.
                    resolvedValue = RowLayout.resolveDisplayValue(entriesArray, this.labelKeys, profileState.rendererEngine.toString());
                    Object remembered = composer.rememberedValue();
                    Object empty = EmptyMarker.empty;
                    if (remembered == empty) {
                        // RendererChangeHandler with 2 differs from the profile row's
                        // ProfileChangeHandler with 21, so the two rows keep separate handlers on
                        // the same rendererState.
                        remembered = new RendererChangeHandler(this.rendererState, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    TvRowsKt.TvValueRow(title, resolvedValue, null, description, null, false, false, null, false, (Function0) remembered, composer, 805306368, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.instance;
                break;
            }
        }
        return result;
    }
}
