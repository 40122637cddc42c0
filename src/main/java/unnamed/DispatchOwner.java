/*
 * Handles app-level actions in an AndroidViewModel, using the Application context for resources
 * and activity starts: opening a web page from a string resource, opening the privacy-policy link
 * through logRepository, and sharing the log file kept in the files directory. On a television the
 * log is shared by ShareLogCoroutine in viewModelScope; elsewhere the method builds a
 * FileProvider-backed ACTION_SEND chooser and falls back to the clipboard when the chooser cannot
 * start.
 */
package unnamed;

import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.tinylog.Logger;

import psplay.grill.com.R;

public final class DispatchOwner extends AndroidViewModel {
    public final BrowserLauncher logRepository;
    public final Channel<Object> _messages;
    public final Flow<Object> messages;

    public DispatchOwner(Application application) {
        super(application);
        this.logRepository = new BrowserLauncher(application);
        // Capacity -2 is kotlinx's BUFFERED; receiveAsFlow gives each value to only one collector.
        this._messages = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
        this.messages = FlowKt.receiveAsFlow(this._messages);
    }

    public final void openShopPage() {
        Context context = getApplication();
        try {
            String string = context.getString(R.string.streamingdvLink);
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(string));
            // Starting from the Application context needs FLAG_ACTIVITY_NEW_TASK (0x10000000),
            // which this set includes along with NO_HISTORY, MULTIPLE_TASK and NEW_DOCUMENT
            // (0x80000).
            intent.addFlags(1476919296);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.warn(e, "openShopPage failed for " + context.getString(R.string.streamingdvLink));
        }
    }

    public final void openPrivacyPolicy() {
        Context context = getApplication();
        String string = context.getString(R.string.privacyPolicyLink);
        // Both substrings must appear, matched case-sensitively; otherwise nothing opens and
        // nothing is logged or shown.
        if (StringsKt.contains(string, "vendor.example", false) && StringsKt.contains(string, "pxplay_privacy_policy.html", false)) {
            this.logRepository.openUrl(string);
        }
    }

    public final void shareLogFile() {
        Context context = getApplication();
        // This branch only checks that the log exists; the sharing itself runs in
        // ShareLogCoroutine, outside any try here.
        if (AppUtils3.isTelevision(context)) {
            File file = new File(context.getFilesDir(), "pxplay_logs");
            File file2 = new File(file, "pxplay_log.txt");
            // A missing path or a directory counts as no log file.
            if (!file2.isFile()) {
                file2 = null;
            }
            if (file2 == null) {
                Toast.makeText(context, context.getString(R.string.noLogFile), 0).show();
            } else {
                BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareLogCoroutine(this));
            }
        } else {
            try {
                File file3 = new File(context.getFilesDir(), "pxplay_logs");
                File file4 = new File(file3, "pxplay_log.txt");
                if (!file4.isFile()) {
                    file4 = null;
                }
                if (file4 == null) {
                    Toast.makeText(context, context.getString(R.string.noLogFile), 0).show();
                } else {
                    // Throws unless a FileProvider with this authority covers the file's path; the
                    // outer catch then shows the unknownException toast.
                    Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file4);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.STREAM", uriForFile);
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION; the ClipData copy of the URI lets
                    // that grant pass through the chooser to the receiving app.
                    intent.addFlags(1);
                    intent.setClipData(ClipData.newRawUri("", uriForFile));
                    try {
                        Intent intentCreateChooser = Intent.createChooser(intent, context.getString(R.string.shareLog));
                        // FLAG_ACTIVITY_NEW_TASK, again needed for a start from the Application
                        // context.
                        intentCreateChooser.addFlags(268435456);
                        context.startActivity(intentCreateChooser);
                    } catch (Exception e) {
                        Logger.warn(e, "Share log chooser failed, falling back to clipboard");
                        DimensionKt.copyToClipboard(context, file4);
                    }
                }
            } catch (Exception e2) {
                Logger.error(e2, "shareLogFile failed");
                Toast.makeText(context, context.getString(R.string.unknownException), 0).show();
            }
        }
    }
}
