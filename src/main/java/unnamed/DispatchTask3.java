package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.util.Iterator;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Runs one of several small tasks, selected by {@link #taskId}, on three captured arguments. The
 * other tasks stand in DispatchTask3.2.java until their code builds.
 */
public final class DispatchTask3 implements Function0 {

    public final int taskId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    @Override
    public final Object invoke() {
        // Any throwable, checked ones included, propagates unchanged through rethrow.
        try {
            int taskId = this.taskId;
            String text = "";
            Unit unit = Unit.INSTANCE;
            Object result = null;
            Object arg2 = this.arg2;
            Object arg1 = this.arg1;
            Object arg0 = this.arg0;
            switch (taskId) {
                // Reads the first clipboard item as text and keeps its first trimmed line. Missing
                // clipboard or empty text becomes "".
                default: {
                    Context context = (Context) arg0;
                    Function1 onLink = (Function1) arg1;
                    String message = (String) arg2;
                    Object systemService = context.getSystemService("clipboard");
                    ClipboardManager manager;
                    if (systemService instanceof ClipboardManager) {
                        manager = (ClipboardManager) systemService;
                    } else {
                        manager = null;
                    }
                    ClipData primaryClip;
                    if (manager != null) {
                        primaryClip = manager.getPrimaryClip();
                    } else {
                        primaryClip = null;
                    }
                    String clipText;
                    if (primaryClip != null && primaryClip.getItemCount() > 0) {
                        CharSequence sequence = primaryClip.getItemAt(0).coerceToText(context);
                        if (sequence != null) {
                            clipText = sequence.toString();
                        } else {
                            clipText = null;
                        }
                        if (clipText == null) {
                            clipText = "";
                        }
                    } else {
                        clipText = "";
                    }
                    String trimmed = StringsKt.trim((CharSequence) clipText).toString();
                    trimmed.getClass();
                    Iterator lines = StringsKt.lineSequence(trimmed).iterator();
                    String firstLine = (String) (!lines.hasNext() ? null : lines.next());
                    String line;
                    if (firstLine != null) {
                        line = StringsKt.trim((CharSequence) firstLine).toString();
                    } else {
                        line = null;
                    }
                    if (line != null) {
                        text = line;
                    }
                    // Only http(s) links with a non-blank host are accepted.
                    int isWebLink;
                    // Text shorter than 12 characters is rejected without parsing.
                    if (text.length() >= 12) {
                        Object parsed;
                        try {
                            parsed = Uri.parse(text);
                        } catch (Throwable e) {
                            parsed = ResultKt.createFailure(e);
                        }
                        // A parse failure yields result, which is still null here, so the text is
                        // not a link.
                        Uri uri = (Uri) (!(parsed instanceof Result.Failure) ? parsed : result);
                        if (uri != null) {
                            String scheme = uri.getScheme();
                            if (scheme != null) {
                                String lowerScheme = scheme.toLowerCase(Locale.ROOT);
                                lowerScheme.getClass();
                                if (lowerScheme.equals("http") || lowerScheme.equals("https")) {
                                    String host = uri.getHost();
                                    // 1 only when the host is non-null and not blank.
                                    isWebLink = (host != null && !StringsKt.isBlank(host) ? 0 : 1) ^ 1;
                                } else {
                                    isWebLink = 0;
                                }
                            } else {
                                isWebLink = 0;
                            }
                        } else {
                            isWebLink = 0;
                        }
                    } else {
                        isWebLink = 0;
                    }
                    if (isWebLink != 0) {
                        onLink.invoke(text);
                    } else {
                        // Anything that is not a link shows the given message with duration 0,
                        // Toast.LENGTH_SHORT.
                        Toast.makeText(context, message, 0).show();
                    }
                    return unit;
                }
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * id selects the task. Any id outside 0-17 runs the clipboard-link task.
     */
    public DispatchTask3(Object var1, Object var2, Object var3, int id) {
        this.taskId = id;
        this.arg0 = var1;
        this.arg1 = var2;
        this.arg2 = var3;
    }

    /**
     * The unchecked generic cast lets checked throwables escape without wrapping. This method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
