/*
 * Callback that receives a picked Uri, asks the view model to import a shader from it, and shows a
 * short toast saying whether the import worked. The mode field chooses a switch branch, but both
 * branches run the same steps.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowToastAction implements Function1 {

    public final int mode;
    public final StreamSettingsViewModel viewModel;

    public final Context context;
    public final String successMessage;

    public final String failureMessage;

    public ShowToastAction(StreamSettingsViewModel viewModel, Context context, String successMessage, String failureMessage, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.context = context;
        this.successMessage = successMessage;
        this.failureMessage = failureMessage;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        // Starts as the failure text and is replaced by the success text only when
        // importShaderFromUri returns non-null.
        String response = this.failureMessage;
        String successMessage = this.successMessage;
        Context context = this.context;
        StreamSettingsViewModel viewModel = this.viewModel;
        Uri uri = (Uri) value;
        switch (mode) {
            case 0:
                // A null Uri skips both the import and the toast. Unit is returned either way.
                if (uri != null) {
                    if (viewModel.importShaderFromUri(uri) != null) {
                        response = successMessage;
                    }

                    Toast.makeText(context, response, Toast.LENGTH_SHORT).show();
                }
                return unit;
            default:
                if (uri != null) {
                    if (viewModel.importShaderFromUri(uri) != null) {
                        response = successMessage;
                    }

                    Toast.makeText(context, response, Toast.LENGTH_SHORT).show();
                }
                return unit;
        }
    }
}
