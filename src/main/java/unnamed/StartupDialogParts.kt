package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bellarex.psplay.preference.PreferenceManager
import psplay.grill.com.R

// The main screen's startup dialogs (RemotePlayUi.startupDialogs): the pieces that have no source in the first commit,
// written from their one call site. StartupPromptCoroutine sets the active prompt; a button closes it through
// RemotePlayUi.dismissDialog (or ShowWarningAction / TaskAction 20, which also store that it was shown).

// The prompts in the order the dialogs' branches take them (branch = ordinal + 1).
enum class PromptKind { LicenseRequired, Android11Warning, FirmwareWarning, PcAppHint, OtherAppHint }

// Calls a composable from a lambda class, which holds its composer explicitly (a composable lambda is a Function2 of
// (Composer, changed) on the JVM).
@Suppress("UNCHECKED_CAST")
private fun Composer.content(block: @Composable () -> Unit) = (block as (Composer, Int) -> Unit)(this, 0)

// A filled button on the compact (TV) dialogs, a text button otherwise.
@Composable
private fun StartupButton(compact: Boolean, text: String, onClick: () -> Unit) {
    if (compact) Button(onClick) { Text(text) } else TextButton(onClick) { Text(text) }
}

// The saveable states' first values: 14 the active prompt, 15 the firmware label, 16 whether the sequence started.
class DialogStateFactory(private val kind: Int) : () -> MutableState<*> {
    override fun invoke(): MutableState<*> = when (kind) {
        14 -> mutableStateOf<PromptKind?>(null)
        15 -> mutableStateOf<String?>(null)
        16 -> mutableStateOf(false)
        else -> throw IllegalStateException("DialogStateFactory kind $kind")
    }
}

// The value snapshotFlow follows (kind 27: whether an overlay blocks the screen).
class DerivedFlag(private val state: State<*>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

// The dialogs' onDismissRequest (kind 13): neither back nor a tap outside closes a startup dialog, only its buttons.
class NoOpActions(private val kind: Int) : () -> Unit {
    override fun invoke() {}
}

// A dialog text (title or body) from a string resource.
class StartupText(private val resId: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content { Text(stringResource(resId)) }
}

object DialogSingletons {
    @JvmField val licenseTitle: (Composer, Int) -> Unit = StartupText(R.string.pleaseActivateLicenseTitle)
    @JvmField val activationTitle: (Composer, Int) -> Unit = StartupText(R.string.pleaseActivateLicenseTitle)
    @JvmField val warningTitle: (Composer, Int) -> Unit = StartupText(R.string.startup_warning_title)
    @JvmField val linkTitle: (Composer, Int) -> Unit = StartupText(R.string.startup_pc_hint_title)
    @JvmField val linkText: (Composer, Int) -> Unit = StartupText(R.string.startup_pc_hint_text)
    @JvmField val noticeTitle: (Composer, Int) -> Unit = StartupText(R.string.startup_other_hint_title)
    @JvmField val noticeText: (Composer, Int) -> Unit = StartupText(R.string.startup_other_hint_text)
}

// The licence summary (28 compact, 29 regular).
class SummaryTexts(private val summary: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content { Text(summary) }
}

// The firmware warning's title (0) and text (1), both naming the console label.
class TextLambdas(private val label: String, private val kind: Int, private val unused: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        Text(stringResource(if (kind == 0) R.string.startup_firmware_title else R.string.startup_firmware_text, label))
    }
}

// The compact licence dialog's buttons (kind 4): the website, and activate, which closes the prompt and opens the
// licence screen.
class LicenseButtons(private val activeDialog: MutableState<Any?>, private val onLicense: () -> Any?,
    private val uriHandler: UriHandler, private val link: String, private val context: Context,
    private val pendingResult: MutableState<Any?>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            StartupButton(true, stringResource(R.string.startup_license_website)) {
                RemotePlayUi.openLink(uriHandler, link, context)
            }
            StartupButton(true, stringResource(R.string.startup_license_activate)) {
                RemotePlayUi.dismissDialog(pendingResult, activeDialog)
                onLicense()
            }
        }
    }
}

// Kind 1: the regular licence dialog's activate button. Kind 2: the Android 11 warning's text, with its link (when
// the text has one) as a button that opens it.
class DialogContentLambdas private constructor(private val first: Any?, private val second: Any?, private val third: Any?,
    private val kind: Int) : (Composer, Int) -> Unit {
    constructor(activeDialog: MutableState<Any?>, onLicense: () -> Any?, pendingResult: MutableState<Any?>, kind: Int) :
        this(activeDialog, onLicense, pendingResult as Any?, kind)

    constructor(link: String?, message: String, uriHandler: UriHandler, kind: Int) : this(link, message, uriHandler as Any?, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        1 -> composer.content {
            StartupButton(false, stringResource(R.string.startup_license_activate)) {
                RemotePlayUi.dismissDialog(third as MutableState<Any?>, first as MutableState<Any?>)
                (second as () -> Any?)()
            }
        }
        2 -> composer.content {
            val link = first as String?
            val context = LocalContext.current
            Column {
                Text(second as String)
                if (link != null) {
                    TextButton({ RemotePlayUi.openLink(third as UriHandler, link, context) }) { Text(link) }
                }
            }
        }
        else -> throw IllegalStateException("DialogContentLambdas kind $kind")
    }
}

// The regular licence dialog's website button; the prompt stays.
class LinkButtons(private val activeDialog: MutableState<Any?>, private val uriHandler: UriHandler, private val link: String,
    private val context: Context, private val pendingResult: MutableState<Any?>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        StartupButton(false, stringResource(R.string.startup_license_website)) {
            RemotePlayUi.openLink(uriHandler, link, context)
        }
    }
}

// OK: closes the prompt (0 the Android 11 warning, 1 the firmware warning); nothing is stored.
class ConfirmButtons(private val compact: Boolean, private val activeDialog: MutableState<Any?>,
    private val pendingResult: MutableState<Any?>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        StartupButton(compact, stringResource(R.string.ok)) { RemotePlayUi.dismissDialog(pendingResult, activeDialog) }
    }
}

// Closes the prompt and stores that it was shown: 2 the Android 11 warning ("don't show again"), 0 the PC app hint,
// 1 the other app hint (ShowWarningAction kinds 0, 1, 2).
class DismissButtons(private val compact: Boolean, private val manager: PreferenceManager,
    private val activeDialog: MutableState<Any?>, private val pendingResult: MutableState<Any?>, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        val warningKind = when (kind) {
            2 -> 0
            0 -> 1
            1 -> 2
            else -> throw IllegalStateException("DismissButtons kind $kind")
        }
        StartupButton(compact, stringResource(if (kind == 2) R.string.startup_dont_show_again else R.string.close)) {
            ShowWarningAction(manager, pendingResult, activeDialog, warningKind).invoke()
        }
    }
}

// The PC app hint's open button: opens the page, then stores the hint as shown and closes it.
class LinkActionButton(private val compact: Boolean, private val uriHandler: UriHandler, private val link: String,
    private val manager: PreferenceManager, private val activeDialog: MutableState<Any?>,
    private val pendingResult: MutableState<Any?>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        val context = LocalContext.current
        StartupButton(compact, stringResource(R.string.startup_open)) {
            RemotePlayUi.openLink(uriHandler, link, context)
            ShowWarningAction(manager, pendingResult, activeDialog, 1).invoke()
        }
    }
}

// The other app hint's open button: the store listing (TaskAction 20 stores the hint as shown and closes it).
class CloseActionButton(private val compact: Boolean, private val context: Context, private val manager: PreferenceManager,
    private val activeDialog: MutableState<Any?>, private val pendingResult: MutableState<Any?>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        StartupButton(compact, stringResource(R.string.startup_open)) {
            TaskAction(context, manager, pendingResult, activeDialog, 20).invoke()
        }
    }
}
