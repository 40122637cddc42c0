package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import psplay.grill.com.R

// The second splash's (UiComposables.splashScreen) pieces that have no source in the first commit, written from their
// one call site.

// The splash palette (packed Compose colours, as Color.value holds them): the background's radial gradient and the
// glow circle's accent gradient, dark and light.
object AppPalette {
    @JvmField val darkGradientStart: Long = Color(0xFF1B3A6B).value.toLong()
    @JvmField val darkGradientEnd: Long = Color(0xFF00152A).value.toLong()
    @JvmField val lightGradientStart: Long = Color(0xFF4F7FC4).value.toLong()
    @JvmField val lightGradientEnd: Long = Color(0xFF1B3A6B).value.toLong()
    @JvmField val darkAccentStart: Long = Color(0xFF2E6BD1).value.toLong()
    @JvmField val darkAccentEnd: Long = Color(0x002E6BD1).value.toLong()
    @JvmField val lightAccentStart: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val lightAccentEnd: Long = Color(0x00FFFFFF).value.toLong()
}

// The logo text under the icon (kind 1: the splash's), width dp wide; shown by the splash's AnimatedVisibility.
fun LogoContentLambda(kind: Int, width: Float): @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(painterResource(R.drawable.img_splash_logo_text), null, Modifier.padding(top = 12.dp).width(width.dp),
        contentScale = ContentScale.Fit)
}

// The no-network dialog's button: once a network is there, the splash finishes (marked, so the animation's own end
// does not finish it a second time); without one the dialog stays.
fun SplashDialogButtons(applicationContext: Context, onFinished: () -> Unit, navigationTriggered: MutableState<Boolean>,
    dialogVisible: MutableState<Boolean>): @Composable () -> Unit = {
    TextButton({
        if (AppUtils3.isNetworkConnected(applicationContext) && !navigationTriggered.value) {
            dialogVisible.value = false
            navigationTriggered.value = true
            onFinished()
        }
    }) { Text(stringResource(R.string.splash_retry)) }
}

// The no-network dialog's title and text.
object SplashDialogTexts {
    @JvmField val titleContent: @Composable () -> Unit = { Text(stringResource(R.string.splash_no_network_title)) }
    @JvmField val bodyContent: @Composable () -> Unit = { Text(stringResource(R.string.splash_no_network_text)) }
}
