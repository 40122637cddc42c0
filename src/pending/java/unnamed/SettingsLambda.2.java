/*
 * Stores the inputs for a three-argument settings callback: a StreamSettingsViewModel, an
 * ActionHandler, two pairs of string arrays, an ObservableState, a MutableValueHolder and an int
 * kind. Three constructors take these in different parameter orders, and each copies every
 * argument into its field. invoke reads the empty marker, the unit value, the holder, the state
 * and the first array pair into locals.
 */
package unnamed;

import psplay.grill.com.R;

public final class SettingsLambda implements TripleArgFunction {
    public final StreamSettingsViewModel viewModel;
    /**
     * Fixed at construction; invoke here does not branch on it.
     */
    public final int classId;
    public final ActionHandler modifier;
    /**
     * Paired by index with entryLabels, as bufferValues is with bufferLabels.
     */
    public final String[] entryValues;
    public final String[] entryLabels;
    public final String[] bufferValues;
    public final String[] bufferLabels;
    public final ObservableState settingsState;
    public final MutableValueHolder scope;

    /**
     * View model first, then the handler and the four arrays in entry-then-buffer order.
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
        // EMPTY and INSTANCE are taken into locals once, alongside copies of the fields.
        EmptyValue empty = ComposerDefaults.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        MutableValueHolder holder = this.scope;
        ObservableState state = this.settingsState;
        String[] labels = this.entryLabels;
        String[] values = this.entryValues;
        // The sections 0, 2 and 4 and their TV cards (1, 3 and any other id) stand in
        // src/main/java/unnamed/SettingsLambda.java (tvCard).
    }

    /**
     * Arrays first, then the handler and the view model. The different positions of the view model
     * and handler keep the three signatures distinct.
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
     * Here the view model follows both array pairs, giving this overload a signature of its own.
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
