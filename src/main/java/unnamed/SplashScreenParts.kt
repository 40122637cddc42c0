@file:JvmName("SplashScreenParts")

package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.bellarex.psplay.preference.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import psplay.grill.com.R

// The splash screen's pieces that R8 merged into lambda classes with no source (q76, d34, m46, u66, u76, y24, af,
// va.e, u43.G/H): written from their one call site in SplashScreenKt.SplashScreen.

// The gradient behind the splash (gd0.l / gd0.m: the app's palette, not in the first commit).
// Packed Compose colours, as Color.value holds them.
@JvmField val SPLASH_GRADIENT_FROM: Long = Color(0xFF1B3A6B).value.toLong()
@JvmField val SPLASH_GRADIENT_TO: Long = Color(0xFF00152A).value.toLong()

// m46 (kinds 8..13): the splash's saveable flags (checked, offline dialog, EULA dialog, content, tagline, toast
// shown) all start false.
class SplashFlagFactory(private val kind: Int) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}

// u66: a dialog's dismiss: clears the flag that shows it.
class FlagOff(private val flag: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}

// u76: once the acceptance content is visible, the accept button takes the focus (D-pad and keyboard users).
class SplashFocusEffect(private val focus: FocusRequester, private val contentVisible: MutableState<Boolean>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (contentVisible.value) focus.requestFocus()
    }
}

// d34: the wordmark under the logo, tagWidth wide, grown by the intro's wordmark animation.
fun tagline(tagWidth: Float, progress: Animatable<Float, AnimationVector1D>): @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(painterResource(R.drawable.img_splash_logo_text), null,
        Modifier.padding(top = 12.dp).width(tagWidth.dp).scale(progress.value), contentScale = ContentScale.Fit)
}

// q76: the acceptance content: the agreement checkbox, the privacy policy and EULA links, and the accept button,
// whose click is PrivacyPolicyCheck mode 0 (toast while unchecked, offline dialog without a network, else stored).
fun acceptanceContent(
    landscape: Boolean, focus: FocusRequester, checked: MutableState<Boolean>, toastShown: MutableState<Boolean>,
    uriHandler: UriHandler, privacyLink: String, showEula: MutableState<Boolean>, context: Context, acceptLabel: String,
    applicationContext: Context, showOfflineDialog: MutableState<Boolean>, prefs: PreferenceManager,
    onAccepted: () -> Unit, toastHolder: MutableState<Any?>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(top = if (landscape) 8.dp else 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(Modifier.toggleable(checked.value) { checked.value = it }, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked.value, null)
            Text(stringResource(R.string.splash_agreement), color = Color.White)
        }
        Row(horizontalArrangement = Arrangement.Center) {
            TextButton({ uriHandler.openUri(privacyLink) }) { Text(stringResource(R.string.splash_privacy_policy)) }
            TextButton({ showEula.value = true }) { Text(stringResource(R.string.splash_eula)) }
        }
        Spacer(Modifier.height(16.dp))
        Column(Modifier.focusRequester(focus)) {
            SplashScreenKt.SplashButton(stringResource(R.string.splash_accept),
                PrivacyPolicyCheck(context, acceptLabel, applicationContext, prefs, onAccepted, checked, toastShown,
                    toastHolder, showOfflineDialog, 0), currentComposer, 0)
        }
    }
}

// v21: the offline dialog's properties (as wide as its content allows).
fun offlineDialogProperties(): DialogProperties = DialogProperties(usePlatformDefaultWidth = false)

// y24: the offline dialog's "Retry": accepts once a network is there (the same order as PrivacyPolicyCheck: stored,
// then onAccepted).
fun offlineRetryButton(onAccepted: () -> Unit, show: MutableState<Boolean>, applicationContext: Context,
    prefs: PreferenceManager): @Composable () -> Unit = {
    TextButton({
        if (AppUtils3.isNetworkConnected(applicationContext)) {
            show.value = false
            prefs.acceptPrivacyPolicy()
            onAccepted()
        }
    }) { Text(stringResource(R.string.splash_retry)) }
}

// af: the offline dialog's "Cancel".
fun offlineCancelButton(show: MutableState<Boolean>): @Composable () -> Unit = {
    TextButton({ show.value = false }) { Text(stringResource(R.string.splash_cancel)) }
}

// u43.H: the offline dialog's title.
val offlineTitle: @Composable () -> Unit = { Text(stringResource(R.string.splash_offline_title)) }

// qa.a: material3 AlertDialog (its JVM name is mangled), with the theme's shape and colours.
@Composable
fun AlertDialog(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier?,
    dismissButton: (@Composable () -> Unit)?, icon: (@Composable () -> Unit)?, title: (@Composable () -> Unit)?,
    text: (@Composable () -> Unit)?, properties: DialogProperties) {
    AlertDialog(onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, icon, title, text,
        properties = properties)
}

// va.e: the licence agreement's text in a dialog (scrollable), closed by its button or by going back.
@Composable
fun EulaDialog(text: String, onClose: () -> Unit, color: Long, dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean,
    usePlatformDefaultWidth: Boolean) {
    AlertDialog(
        onDismissRequest = onClose,
        properties = DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth = usePlatformDefaultWidth),
        confirmButton = { TextButton(onClose) { Text(stringResource(R.string.splash_close)) } },
        text = {
            Text(text, Modifier.heightIn(max = 420.dp).verticalScroll(rememberScrollState()),
                color = Color(color.toULong()), style = MaterialTheme.typography.bodyMedium)
        },
    )
}
