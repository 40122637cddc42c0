/*
 * Composable bodies for the phone's renderer settings rows: case 0 shows the renderer engine and
 * case 1 the render-quality profile, each as a SelectableItem. Both read the current
 * RemoteSettingsUiState from profileState and turn the setting's enum name into a display label
 * through labelArgs and labelKeys. Each also passes a remembered SettingDefaultSupplier over
 * rendererState as the row's click action. Any other caseIndex throws IllegalStateException
 * instead of composing.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import psplay.grill.com.R;

/**
 * One class serves several composable bodies; caseIndex picks the body, and any index outside 0 to
 * 4 runs the default one.
 */
// Split: cases 0 and 1 (the phone's renderer rows) stand here; the TV cards and rows (2, 3, 4 and the
// default) in src/pending/java/unnamed/RendererSettingsContent.2.java.
public final class RendererSettingsContent implements Function3 {
    /**
     * Passed with labelArgs to valueForEntry, which takes both arrays and the enum's string form
     * and returns the value the row shows.
     */
    public final String[] labelKeys;
    /**
     * Read on every composition, so a new RemoteSettingsUiState value recomposes the row with its
     * new label; the cast assumes it holds that type.
     */
    public final State profileState;
    /**
     * Not read here; it is only handed to the remembered supplier, which keeps it for the click.
     */
    public final MutableState rendererState;
    /**
     * Fixed at construction and picks the switch branch on every invoke.
     */
    public final int caseIndex;
    public final String[] labelArgs;

    public RendererSettingsContent(String[] labelArgs, String[] labelKeys, State profileState, MutableState rendererState, int caseIndex) {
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
            case 0: {
                ColumnScope column = (ColumnScope) scopeObj;
                Composer composerRef = (Composer) composerObj;
                // Compose change flags: only the pattern 16 (bit 4 set, bit 0 clear) makes
                // shouldCompose false and lets shouldExecute skip; for example i = 16 gives false,
                // while i = 0 or 17 gives true, and bit 0 also forces execution.
                int i = (int) ((Integer) changedObj).intValue();
                // getClass() throws NullPointerException on a null scope, so a missing ColumnScope
                // fails here before anything is composed.
                column.getClass();
                boolean shouldCompose = (i & 17) != 16;
                ComposerImpl composer = (ComposerImpl) composerRef;
                if (composer.shouldExecute(shouldCompose, i & 1)) {
                    String title = ComposeUiUtils.stringResource(R.string.rendererEngineTitle, composer);
                    String description = ComposeUiUtils.stringResource(R.string.rendererEngineSummary, composer);
                    String[] entriesArray = this.labelArgs;
                    RemoteSettingsUiState profileState = (RemoteSettingsUiState) this.profileState.getValue();
                    resolvedValue = ComposeUiUtils.valueForEntry(entriesArray, this.labelKeys, profileState.rendererEngine.toString());
                    // The supplier is created only when the slot is empty and is then stored, so
                    // later recompositions reuse the same instance and the row's click action
                    // stays stable.
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new SettingDefaultSupplier(this.rendererState, 12);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered supplier is cast to Function0 and used as the click callback;
                    // the trailing ints are passed through unchanged.
                    SettingsComponents.SelectableItem(title, description, (Function0) remembered, false, resolvedValue, 0, composer, 384, 40);
                } else {
                    // Skipping leaves the row and its remembered supplier as they were last
                    // composed.
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                ColumnScope column = (ColumnScope) scopeObj;
                Composer composerRef = (Composer) composerObj;
                int i = (int) ((Integer) changedObj).intValue();
                column.getClass();
                boolean shouldCompose = (i & 17) != 16;
                ComposerImpl composer = (ComposerImpl) composerRef;
                if (composer.shouldExecute(shouldCompose, i & 1)) {
                    String title = ComposeUiUtils.stringResource(R.string.renderQualityProfileTitle, composer);
                    String description = ComposeUiUtils.stringResource(R.string.renderQualityProfileSummary, composer);
                    String[] entriesArray = this.labelArgs;
                    RemoteSettingsUiState profileState = (RemoteSettingsUiState) this.profileState.getValue();
                    resolvedValue = ComposeUiUtils.valueForEntry(entriesArray, this.labelKeys, profileState.renderQualityProfile.toString());
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        // Same pattern as case 0, but with 13 as the supplier's second argument,
                        // so the two rows hold separate suppliers over the same rendererState.
                        remembered = new SettingDefaultSupplier(this.rendererState, 13);
                        composer.updateRememberedValue(remembered);
                    }
                    SettingsComponents.SelectableItem(title, description, (Function0) remembered, false, resolvedValue, 0, composer, 384, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                result = Unit.INSTANCE;
                break;
            }
            default:
                // Reached for every index except 0 and 1, so the call fails loudly rather than
                // returning without composing.
                throw new IllegalStateException("RendererSettingsContent " + this.caseIndex + " is still in RendererSettingsContent.2.java");
        }
        return result;
    }
}
