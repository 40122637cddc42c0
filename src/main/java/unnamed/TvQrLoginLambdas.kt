@file:JvmName("TvQrLoginLambdas")

package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlinx.coroutines.CoroutineScope

// The TV QR sign-in screen's small lambdas (TvQrLoginScreen); the kind numbers are the call sites' own.

/** Draws the QR code's dark modules, fitted to the draw area (kind 1). */
class DrawBlock(private val kind: Int, private val qrCode: QrCodeMatrix) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val cell = minOf(scope.size.width, scope.size.height) / qrCode.size
        val dark = black()
        for (row in 0 until qrCode.size) for (col in 0 until qrCode.size) {
            if (qrCode.modules[row * qrCode.size + col]) drawCell(scope, dark, col * cell, row * cell, cell)
        }
    }
}

/** The QR code's fade: the layer's alpha follows the animated value (kind 5). */
class StateLayerLambda(private val alpha: State<Float>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.alpha = alpha.value
    }
}

/** Gives the drawn QR code its content description (kind 12). */
class DescriptionLambda(private val description: String, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = description
    }
}

/** The status dot pulses while the code waits to be scanned and stays solid otherwise (kind 3). */
class DotAlphaLambda(private val kind: Int, private val alpha: State<Float>, private val isWaiting: Boolean) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.alpha = if (isWaiting) alpha.value else 1.0F
    }
}

/**
 * The right pane's AnimatedContent: kind 4 is the transition (a cross-fade), kind 5 the content key (the code
 * states share one content, so waiting -> signing in fades the code in place; an error is another content).
 */
class ContentTransitionLambda(private val kind: Int) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any = if (kind == 4) {
        fadeIn(tween(220)) togetherWith fadeOut(tween(220))
    } else {
        value is QrLoginFailed
    }
}

/** The right pane for a state: the error panel for a failure (retry = onCancel, focus back to the browser button), else the code. */
class QrLoginContent(private val onCancel: Function0<Unit>, private val browserFocus: FocusRequester) :
    Function4<AnimatedContentScope, QrLoginState, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, state: QrLoginState, composer: Composer, changed: Int) {
        if (state is QrLoginFailed) {
            TvQrLoginScreen.errorState(state.kind, onCancel, browserFocus, composer, 0)
        } else {
            TvQrLoginScreen.qrLoginView(state, composer, 0)
        }
    }
}

/**
 * D-pad links between the screen's buttons: 25 back -> down to the browser button, 26 retry -> left to it, 27 browser
 * -> up to back; 28 (TV troubleshoot screen) back -> down to its open-page button.
 */
class FocusPropertiesLambda(private val target: FocusRequester, private val kind: Int) : (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        when (kind) {
            25, 28 -> properties.down = target
            26 -> properties.left = target
            else -> properties.up = target
        }
    }
}

/** Focuses the browser button when the screen first shows. */
class LoginFocusEffect(private val target: FocusRequester, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.requestFocus()
    }
}

/** Focuses the retry button when the error panel first shows. */
class ErrorFocusEffect(private val target: FocusRequester, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.requestFocus()
    }
}

/** The TV screens' background colour. */
object Palette {
    @JvmField
    val screenBackground: Long = Color(0xFF0B1020).value.toLong()
}

/** Scrims over the sign-in screen's picture: darker towards the content pane and towards the bottom. */
object ScreenGradients {
    @JvmField
    val sideScrim: Brush = Brush.horizontalGradient(listOf(Color(0x33000000), Color(0xCC0B1020)))

    @JvmField
    val bottomScrim: Brush = Brush.verticalGradient(listOf(Color.Transparent, Color(0xE60B1020)))
}
