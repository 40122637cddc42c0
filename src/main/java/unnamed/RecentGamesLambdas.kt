package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import com.bellarex.psplay.model.RecentlyPlayedGame
import kotlinx.coroutines.CoroutineScope

// The recently played row's lambdas (RecentGamesComponents): restart lambdas, layer and draw blocks, image callbacks.

/** How long ago a game was played, as the card's time label shows it. */
data object JustNow

data object Yesterday

data class MinutesAgo(@JvmField val minutes: Int)

data class DaysAgo(@JvmField val days: Int)

/** Heights of the card's title and subtitle rows, in dp. */
data class CardSizes(@JvmField val primary: Float, @JvmField val secondary: Float)

class SectionTitleLambda(private val text: String, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        RecentGamesComponents.showSectionTitle(text, composer, RecentGamesComponents.restartFlags(changed))
}

class ThumbnailRestartLambda(private val changed: Int, private val onLoadingChanged: (Boolean) -> Unit, private val url: String) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        RecentGamesComponents.loadThumbnail(url, onLoadingChanged, composer, RecentGamesComponents.restartFlags(changed))
}

class RecentGameCardLambda(
    private val game: RecentlyPlayedGame, private val currentTimeMs: Long, private val highlighted: Boolean,
    private val animateIn: Boolean, private val onClick: () -> Unit, private val modifier: Modifier,
    private val accentColor: Long, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = RecentGamesComponents.recentGameCard(
        game, currentTimeMs, highlighted, animateIn, onClick, modifier, accentColor, composer, RecentGamesComponents.restartFlags(changed), defaults)
}

class SkeletonCardLambda(private val pulseAlpha: () -> Float, private val modifier: Modifier, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        RecentGamesComponents.skeletonCard(pulseAlpha, modifier, composer, RecentGamesComponents.restartFlags(changed))
}

class SkeletonBarLambda(
    private val fraction: Float, private val barHeight: Float, private val rowHeight: Float, private val changed: Int, private val color: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        RecentGamesComponents.skeletonBar(fraction, barHeight, rowHeight, color, composer, RecentGamesComponents.restartFlags(changed))
}

/** Sets the card's image flag (false while the image loads, true once it is shown). */
class StateSetterLambda(private val state: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        state.value = value
    }
}

/** A failed image load: the card's flag goes back to not loaded and the thumbnail remembers the failure. */
class ImageStateLambda(private val onLoadingChanged: (Boolean) -> Unit, private val failed: MutableState<Boolean>) :
    (AsyncImagePainter.State.Error) -> Unit {
    override fun invoke(error: AsyncImagePainter.State.Error) {
        failed.value = true
        onLoadingChanged(false)
    }
}

/**
 * Keyed on the URL: when the thumbnail comes back with a load that failed, the attempt count goes up, which
 * builds a new request and so loads the image again.
 */
class ThumbnailLoadLambda(private val failed: MutableState<Boolean>, private val attempt: MutableIntState) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (failed.value) {
            failed.value = false
            attempt.intValue += 1
        }
        return object : DisposableEffectResult {
            override fun dispose() {}
        }
    }
}

/** The card's entrance: from its start value (0 when it animates in) to 1. */
class AnimationEffectLambda(private val entrance: Animatable<Float, AnimationVector1D>, @Suppress("UNUSED_PARAMETER") unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        entrance.animateTo(1f, tween(220))
    }
}

/** The glow behind a card whose focus is shown: the accent colour around the card's shape. */
class OffsetLambda(private val accentColor: Long, private val focusVisible: Boolean) : (DrawScope) -> Unit {
    override fun invoke(draw: DrawScope) {
        if (!focusVisible) return
        val radius = CornerRadius(16.dp.value * draw.density)
        draw.drawRoundRect(Color(accentColor.toULong()), cornerRadius = radius, style = Stroke(RecentGamesComponents.borderWidth * draw.density))
    }
}

/** The thumbnail's layer: clipped to the card's shape, dimmed until its image is shown unless highlighted. */
class ThumbnailLayerLambda(private val highlighted: Boolean, private val loaded: State<Boolean>, private val scale: State<Float>) :
    (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.shape = RecentGamesComponents.cardShape
        layer.clip = true
        layer.alpha = if (highlighted || loaded.value) 1f else 0.85f
        layer.scaleX = 1f + (scale.value - 1f) / 2f
        layer.scaleY = layer.scaleX
    }
}

/** The skeleton card's layer: the pulse alpha. */
class OnClickLambda(private val pulseAlpha: () -> Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.alpha = pulseAlpha()
    }
}

/** The pulse's current alpha. */
class PulseLambda(private val pulse: State<Float>) : () -> Float {
    override fun invoke(): Float = pulse.value
}

/**
 * Kind 0: the section header is a heading; 1: the header icon's ring; 2: skeleton cards are hidden from accessibility;
 * 3: the expired-sign-in message is a button; 4: the other messages are read out when they change.
 */
class RecentGamesBlock(private val kind: Int) : (Any) -> Unit {
    override fun invoke(receiver: Any) {
        when (kind) {
            0 -> (receiver as SemanticsPropertyReceiver).heading()
            1 -> {
                val draw = receiver as DrawScope
                draw.drawCircle(Color(RecentGamesComponents.headerBackgroundColor.toULong()))
                draw.drawCircle(Color.White.copy(alpha = 0.5f), style = Stroke(RecentGamesComponents.borderWidth * draw.density))
            }
            2 -> (receiver as SemanticsPropertyReceiver).hideFromAccessibility()
            3 -> (receiver as SemanticsPropertyReceiver).role = Role.Button
            else -> (receiver as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
        }
    }
}

/** Shown over an active card: the "start playing" label in the middle of the thumbnail. */
fun startPlayingOverlay(label: String): @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(label, color = Color.White, style = RecentGamesComponents.subtitleStyle)
    }
}

class RecentlyPlayedIconBlock(private val state: RecentlyPlayedState, private val size: Float, private val changed: Int, private val defaults: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        RecentlyPlayedContent.RecentlyPlayedIcon(state, size, composer, RecentGamesComponents.restartFlags(changed), defaults)
}

class RecentlyPlayedCardRestart(private val state: RecentlyPlayedState, private val onClick: () -> Unit, private val modifier: Modifier, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        RecentlyPlayedContent.RecentlyPlayedCard(state, onClick, modifier, composer, RecentGamesComponents.restartFlags(changed))
}
