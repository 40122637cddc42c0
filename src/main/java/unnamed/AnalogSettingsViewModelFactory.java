package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Makes the view model of one analog stick's settings (missing from the first commit, written from AppUtils2.AnalogSettingsSection). */
public final class AnalogSettingsViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final boolean mainStick;

    public AnalogSettingsViewModelFactory(Application application, boolean mainStick) {
        this.application = application;
        this.mainStick = mainStick;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new AnalogSettingsViewModel(this.application, this.mainStick));
    }
}
