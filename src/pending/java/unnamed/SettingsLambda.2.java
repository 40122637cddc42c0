package unnamed;

import psplay.grill.com.R;

/**
 * One composable body shared by six settings sections, with classId choosing which one runs. Ids
 * 1, 3 and every other value wrap the content of ids 0, 2 and 4 in a card. The same fields hold
 * different settings depending on the id. The entry arrays hold the choices for background
 * timeout, audio mode or mapping type. The buffer arrays hold the choices for frame buffer rate,
 * audio buffer size or gamepad refresh rate.
 */
public final class SettingsLambda implements TripleArgFunction {
    public final StreamSettingsViewModel viewModel;
    public final int classId;
    public final ActionHandler modifier;
    public final String[] entryValues;
    public final String[] entryLabels;
    public final String[] bufferValues;
    public final String[] bufferLabels;
    public final ObservableState settingsState;
    public final MutableValueHolder scope;

    /**
     * The three constructors store the same fields but take them in different orders. Java tells
     * the overloads apart by where the view model sits among the String arrays, so a new call must
     * match one of these orders exactly.
     */
    public SettingsLambda(StreamSettingsViewModel viewModel, ActionHandler modifier, String[] entryValues, String[] entryLabels, String[] bufferValues, String[] bufferLabels, ObservableState settingsState, MutableValueHolder scope, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.entryValues = entryValues;
        this.entryLabels = entryLabels;
        this.bufferValues = bufferValues;
        this.bufferLabels = bufferLabels;
        this.settingsState = settingsState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        EmptyValue empty = ComposerDefaults.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        MutableValueHolder holder = this.scope;
        ObservableState state = this.settingsState;
        String[] labels = this.entryLabels;
        String[] values = this.entryValues;
        // classId selects which settings section this lambda renders
        switch (this.classId) {
            // case 0 (the advanced rows) stands in src/main/java/unnamed/SettingsLambda.java.
            case 1: {
                Modifier3 cardScope = (Modifier3) receiver;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                int flags = (Integer) flagsArg;
                cardScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Wraps the section 0 body in a card. The constant key identifies the
                    // remembered lambda, so it must stay stable and distinct from the other card
                    // keys.
                    TvRowsKt.TvSurfaceCard(null, RemotePlayUi.rememberComposableLambda(-1432234789, new SettingsLambda(this.viewModel, this.modifier, this.entryValues, this.entryLabels, this.bufferValues, this.bufferLabels, this.settingsState, this.scope, 0), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // case 2 (the audio rows) stands in src/main/java/unnamed/SettingsLambda.java.
            case 3: {
                Modifier3 cardScope = (Modifier3) receiver;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                int flags = (Integer) flagsArg;
                cardScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Wraps the section 2 body in a card, using the overload with the view model
                    // after the buffer arrays.
                    TvRowsKt.TvSurfaceCard(null, RemotePlayUi.rememberComposableLambda(-2037703569, new SettingsLambda(this.entryValues, this.entryLabels, this.modifier, this.bufferValues, this.bufferLabels, this.viewModel, this.settingsState, this.scope, 2), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // case 4 (the experimental rows) stands in src/main/java/unnamed/SettingsLambda.java.
            default: {
                // Any classId other than 0 to 3, negatives included, ends here and renders the
                // section 4 card.
                Modifier3 cardScope = (Modifier3) receiver;
                UiComposerImpl composer = (UiComposerImpl) composerArg;
                int flags = (Integer) flagsArg;
                cardScope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Uses the overload with the view model right after modifier. The key must
                    // stay stable and distinct from the other two cards.
                    TvRowsKt.TvSurfaceCard(null, RemotePlayUi.rememberComposableLambda(1046829033, new SettingsLambda(this.entryValues, this.entryLabels, this.modifier, this.viewModel, this.bufferValues, this.bufferLabels, this.settingsState, this.scope, 4), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Overload with the view model placed after modifier and before the buffer arrays. It is used
     * by the default card branch.
     */
    public SettingsLambda(String[] entryValues, String[] entryLabels, ActionHandler modifier, StreamSettingsViewModel viewModel, String[] bufferValues, String[] bufferLabels, ObservableState settingsState, MutableValueHolder scope, int classId) {
        this.classId = classId;
        this.entryValues = entryValues;
        this.entryLabels = entryLabels;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.bufferValues = bufferValues;
        this.bufferLabels = bufferLabels;
        this.settingsState = settingsState;
        this.scope = scope;
    }

    /**
     * Overload with the view model after the buffer arrays. It is used by the classId 3 card
     * branch.
     */
    public SettingsLambda(String[] entryValues, String[] entryLabels, ActionHandler modifier, String[] bufferValues, String[] bufferLabels, StreamSettingsViewModel viewModel, ObservableState settingsState, MutableValueHolder scope, int classId) {
        this.classId = classId;
        this.entryValues = entryValues;
        this.entryLabels = entryLabels;
        this.modifier = modifier;
        this.bufferValues = bufferValues;
        this.bufferLabels = bufferLabels;
        this.viewModel = viewModel;
        this.settingsState = settingsState;
        this.scope = scope;
    }
}
