/*
 * Runs one of several short actions, chosen by an integer task id fixed at construction, on three
 * untyped arguments that each branch casts to the types it needs. Task 6 checks a layout name
 * typed into an edit field and either shows an error message or dismisses the panel and passes the
 * name on. Task 16 raises a confirmation flag when the editor is dirty and otherwise runs the
 * action. Task 17 clears three boolean states. Every other id reads the clipboard's first line and
 * passes it on if it is an http or https link, and otherwise shows a toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.Locale;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import psplay.grill.com.R;

/**
 * Runs one of several small tasks, selected by {@link #taskId}, on three captured arguments. The
 * other tasks stand in DispatchTask3.2.java until their code builds.
 */
public final class DispatchTask3 implements Function0 {

    /**
     * Selects the switch branch in invoke; every id other than 6, 16 and 17 falls into the
     * clipboard branch.
     */
    public final int taskId;
    /**
     * The arguments are stored as Object and cast per branch, so an id paired with arguments of
     * the wrong types fails with a ClassCastException when invoke runs, not at construction.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    @Override
    public final Object invoke() {
        try {
            int taskId = this.taskId;
            // text starts empty, so a null Editable or an absent clipboard line leaves it empty
            // rather than null for the checks that follow.
            String text = "";
            Unit unit = Unit.INSTANCE;
            // result stays null unless task 6 picks an error message; the clipboard branch also
            // uses this null as the fallback when parsing fails.
            Object result = null;
            Object arg2 = this.arg2;
            Object arg1 = this.arg1;
            Object arg0 = this.arg0;
            switch (taskId) {
                case 6: {
                    Integer messageId = null;
                    EditText input = (EditText) arg0;
                    StreamCutoutPanel cutoutPanel = (StreamCutoutPanel) arg1;
                    TextView errorView = (TextView) arg2;
                    Editable editable = input.getText();
                    String entered;
                    // A null Editable leaves entered null, and text keeps its empty starting
                    // value.
                    if (editable != null) {
                        entered = editable.toString();
                    } else {
                        entered = null;
                    }
                    if (entered != null) {
                        text = entered;
                    }
                    StreamCutoutManager manager = cutoutPanel.overlayHost;
                    Context context = manager.activity;
                    DisplayKey display = manager.displayKeys;
                    ApplyResult applyResult;
                    // With no display key the result is ApplyResult.TAKEN, and validateLayoutName
                    // is not called.
                    if (display == null) {
                        applyResult = ApplyResult.TAKEN;
                    } else {
                        ConsoleManager consoleManager = manager.cutoutRepository;
                        String name = display.key();
                        String standardLayout = context.getString(R.string.stream_cutout_layout_standard);
                        // Calling getClass on the resource string acts as a null check, throwing
                        // before validation if the lookup returned null.
                        standardLayout.getClass();
                        String offLayout = context.getString(R.string.stream_cutout_layout_off);
                        offLayout.getClass();
                        applyResult = consoleManager.validateLayoutName(name, text, standardLayout, offLayout);
                    }
                    // Ordinal 0 leaves result null and counts as success; ordinals 1 and 2 select
                    // the empty-name message, 3 the name-taken message, and any other ordinal
                    // reaches the unreachable guard and returns null.
                    int ordinal = applyResult.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            if (ordinal != 3) {
                                Preconditions.unreachable();
                                return null;
                            }
                            messageId = R.string.stream_cutout_name_taken;
                            result = messageId;
                        } else {
                            messageId = R.string.stream_cutout_name_empty;
                            result = messageId;
                        }
                    }
                    // result and messageId are assigned together, so a non-null result means
                    // messageId is non-null; visibility 0 is View.VISIBLE.
                    if (result != null) {
                        errorView.setText(messageId.intValue());
                        errorView.setVisibility(0);
                    } else {
                        // On success dismissPanel runs first, then confirmDiscard receives a
                        // CutoutLayoutAction built from the panel and the entered text.
                        cutoutPanel.dismissPanel();
                        cutoutPanel.confirmDiscard(new CutoutLayoutAction(cutoutPanel, text, 1));
                    }
                    return unit;
                }
                case 16: {
                    // The code's ConnectionSettings.confirmRequired here is the mapping editor's state: unsaved
                    // changes (ContentHost.dirty).
                    ContentHost settings = (ContentHost) arg0;
                    Function0 action = (Function0) arg1;
                    MutableState confirm = (MutableState) arg2;
                    // A dirty editor defers the action by setting the confirmation state to true;
                    // a clean one runs the action at once.
                    if (settings.dirty) {
                        confirm.setValue(Boolean.TRUE);
                    } else {
                        action.invoke();
                    }
                    return unit;
                }
                case 17: {
                    MutableState first = (MutableState) arg0;
                    MutableState second = (MutableState) arg1;
                    MutableState third = (MutableState) arg2;
                    // The same Boolean.FALSE is written to all three states.
                    Boolean hidden = Boolean.FALSE;
                    first.setValue(hidden);
                    second.setValue(hidden);
                    third.setValue(hidden);
                    return unit;
                }
                default: {
                    Context context = (Context) arg0;
                    Function1 onLink = (Function1) arg1;
                    String message = (String) arg2;
                    // The result is typed Object, so the instanceof check turns a null or
                    // unexpected service into a null manager, which ends as an empty clip text.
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
                    // Only the first clip item is read, and coerceToText turns non-text items into
                    // text using the context. A clip with no items, or a null coercion, gives the
                    // empty string.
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
                    if (text.length() >= 12) {
                        Object parsed;
                        try {
                            // A throwing Uri.parse is wrapped as a Result.Failure. The next step
                            // then uses result, still null in this branch, so a parse failure
                            // counts as not a link.
                            parsed = Uri.parse(text);
                        } catch (Throwable e) {
                            parsed = ResultKt.createFailure(e);
                        }
                        Uri uri = (Uri) (!(parsed instanceof Result.Failure) ? parsed : result);
                        if (uri != null) {
                            String scheme = uri.getScheme();
                            if (scheme != null) {
                                // Locale.ROOT keeps the lower-casing independent of the device
                                // locale, so "HTTPS" still matches "https".
                                String lowerScheme = scheme.toLowerCase(Locale.ROOT);
                                lowerScheme.getClass();
                                if (lowerScheme.equals("http") || lowerScheme.equals("https")) {
                                    String host = uri.getHost();
                                    // This is 1 only when the host is non-null and not blank: the
                                    // inner choice gives 0 for a usable host, and XOR with 1 turns
                                    // that into 1.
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
                    // A link is passed to onLink as the trimmed first line; anything else shows
                    // message in a toast, where duration 0 is Toast.LENGTH_SHORT.
                    if (isWebLink != 0) {
                        onLink.invoke(text);
                    } else {
                        Toast.makeText(context, message, 0).show();
                    }
                    return unit;
                }
            }
        } catch (Throwable error) {
            // rethrow lets checked throwables leave invoke, which declares none, without wrapping
            // them.
            throw rethrow(error);
        }
    }

    /**
     * The three arguments are stored as arg0 to arg2 in order, and the task id comes last.
     */
    public DispatchTask3(Object var1, Object var2, Object var3, int id) {
        this.taskId = id;
        this.arg0 = var1;
        this.arg1 = var2;
        this.arg2 = var3;
    }

    /**
     * The unchecked cast to T makes the compiler treat any throwable as unchecked, so the original
     * one propagates unchanged. The method always throws, and its RuntimeException return type
     * only lets callers write throw rethrow(error).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
