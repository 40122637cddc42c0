package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The failed update's buttons: kind 0 downloads the release in the browser, kind 1 ("try again") downloads it again. */
public final class ApkDownloadAction implements Function0 {
    public final Context context;
    public final ApkRelease release;
    public final int kind;

    public ApkDownloadAction(Context context, ApkRelease release, int kind) {
        this.context = context;
        this.release = release;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            SelfUpdater.openUpdatePage(this.context, this.release);
        } else {
            SelfUpdater.beginDownload(this.context, this.release);
        }
        return Unit.INSTANCE;
    }
}
