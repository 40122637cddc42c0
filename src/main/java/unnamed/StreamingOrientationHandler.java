package unnamed;

import androidx.compose.runtime.MutableState;

import com.bellarex.customgamepad.enumeration.OrientationType;
import com.bellarex.customgamepad.enumeration.StreamingOrientationType;
import com.bellarex.customgamepad.preference.PreferenceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A choice in one of the orientation screen's dialogs (written: the first commit calls it, in
 * AppUtils2.OrientationSection, but has no body for it): kind 0 takes the chosen value as the stream screen's
 * orientation, kind 1 as the gamepad's; the choice is saved, the screen's state read again and the dialog closed.
 * The values are the enum constants' names, as the customgamepad PreferenceManager stores them.
 */
public final class StreamingOrientationHandler implements Function1 {
    public final OrientationViewModel viewModel;
    public final MutableState openDialog;
    public final int kind;

    public StreamingOrientationHandler(OrientationViewModel viewModel, MutableState openDialog, int kind) {
        this.viewModel = viewModel;
        this.openDialog = openDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        PreferenceManager preferences = this.viewModel.preferenceManager;
        switch (this.kind) {
            case 0:
                preferences.orientationModel.setStreamingOrientationType(StreamingOrientationType.valueOf(text));
                break;
            case 1:
                preferences.orientationModel.setOrientationType(OrientationType.valueOf(text));
                break;
            default:
                throw new IllegalStateException("StreamingOrientationHandler " + this.kind + " is not in the build");
        }
        preferences.saveOrientationPreferences();
        this.viewModel.updateOrientation();
        this.openDialog.setValue(null);
        return Unit.INSTANCE;
    }
}
