package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The update offer's buttons: kind 2 downloads the release in the browser, kind 3 ("update now") downloads it here. */
public final class ApkUpdateAction implements Function0 {
    public final Context context;
    public final ApkRelease release;
    public final int kind;

    public ApkUpdateAction(Context context, ApkRelease release, int kind) {
        this.context = context;
        this.release = release;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            SelfUpdater.openUpdatePage(this.context, this.release);
        } else {
            SelfUpdater.beginDownload(this.context, this.release);
        }
        return Unit.INSTANCE;
    }
}
