/*
 * Handles fatal errors from the upscaling renderer for a RemoteActivity in one of two ways, chosen
 * by kind. With kind 1, the payload is another UpscaleErrorHandler: an init failure disables the
 * native Vulkan backend for the session, and any other error is passed on to that handler. With
 * any other kind, the payload is a renderer name. The error is logged, and a single non-cancelable
 * error dialog is shown unless the activity is finishing.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.renderer.UpscaleRendererErrorListener;

import org.tinylog.Logger;

import psplay.grill.com.R;

public final class UpscaleErrorHandler implements UpscaleRendererErrorListener {
    public final int kind;
    public final Object activity;
    public final Object payload;

    public UpscaleErrorHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.activity = obj;
        this.payload = obj2;
    }

    @Override // com.bellarex.psplay.renderer.UpscaleRendererErrorListener
    public void onFatalError(UpscaleRendererErrorListener.UpscaleError upscaleError, String str) {
        Object obj = this.payload;
        // activity is cast for every kind, so it must be a RemoteActivity whatever kind is used.
        RemoteActivity remoteActivity = (RemoteActivity) this.activity;
        switch (this.kind) {
            case 1:
                UpscaleErrorHandler fallbackHandler = (UpscaleErrorHandler) obj;
                // Init failures end here with a warning and the flag set, and no dialog is shown.
                if (upscaleError == UpscaleRendererErrorListener.UpscaleError.INIT_FAILED) {
                    Logger.warn("{} init-time failure: {}; disabling native Vulkan backend for this session", "VulkanNativeRenderer", str);
                    remoteActivity.nativeVulkanDisabled = true;
                    return;
                } else {
                    // Any other error goes to the wrapped handler. A default-kind handler there
                    // would log the error and show the dialog.
                    fallbackHandler.onFatalError(upscaleError, str);
                    return;
                }
            default:
                String str2 = (String) obj;
                // A finishing activity gets neither a log line nor a dialog.
                if (remoteActivity.isFinishing()) {
                    return;
                }
                Logger.error("{} reported an error: {}, details: {}", str2, upscaleError, str);
                // errorDialog is assigned when the dialog is created, so later errors are logged
                // but open no second dialog while it stays set.
                if (remoteActivity.errorDialog == null) {
                    MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(remoteActivity);
                    materialAlertDialogBuilder.setTitle(remoteActivity.getString(R.string.upscalingErrorOccurredTitle));
                    materialAlertDialogBuilder.setMessage(remoteActivity.getString(R.string.upscalingErrorOccurred));
                    materialAlertDialogBuilder.setCancelable(false);
                    materialAlertDialogBuilder.setPositiveButton(remoteActivity.getString(R.string.ok), new RemoteDialogClickListener(remoteActivity, 10));
                    remoteActivity.showDialog(remoteActivity.errorDialog = materialAlertDialogBuilder.create());
                    return;
                }
                return;
        }
    }
}
