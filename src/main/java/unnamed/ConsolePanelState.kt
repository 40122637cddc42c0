package unnamed

import android.view.KeyEvent.ACTION_DOWN
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

// Written from their callers in ConsoleBannerComposablesKt (none of these is in the first commit): the state the
// console carousel draws, its items and the small lambdas the carousel remembers.

/**
 * What the console carousel shows and does: [consoles] the registered consoles (a page each) and, with
 * [showAddItem], the add card after them; [pendingConsoleId] the console awaiting a result (its buttons are
 * disabled under a dimmed overlay); with [actionsEnabled], [onConsoleAction] (the console card's wake-up) is offered
 * while the console is not in [busyConsoleIds]; [onRemotePlay] / [onLocalPlay] the stream buttons, [onOptions] the
 * options button, [onAddConsole] the add card.
 */
class ConsolePanelState(
    @JvmField val consoles: List<RegisteredConsole>,
    @JvmField val showAddItem: Boolean,
    @JvmField val pendingConsoleId: String?,
    @JvmField val actionsEnabled: Boolean,
    @JvmField val onConsoleAction: ((RegisteredConsole) -> Unit)?,
    @JvmField val busyConsoleIds: Set<String>,
    @JvmField val onRemotePlay: (RegisteredConsole) -> Unit,
    @JvmField val onLocalPlay: (RegisteredConsole) -> Unit,
    @JvmField val onOptions: (RegisteredConsole) -> Unit,
    @JvmField val onAddConsole: () -> Unit,
)

/** How the carousel draws its pages: the stream panel with its buttons, or a 16:9 preview card. */
enum class CarouselMode { PANELS, PREVIEWS }

/** A carousel page of a registered console (the code's ConsoleItem; that name is the session listener here). */
class CarouselConsoleItem(@JvmField val console: RegisteredConsole)

/** The carousel's add page. */
object AddConsoleItem

/**
 * The selection layer of a page's buttons (variant 0 the add button's, 1 the stream panel's): a page that is not
 * the current one is drawn smaller and dimmed.
 */
class FlagModifierLambda(private val selected: Boolean, private val variant: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(layer: GraphicsLayerScope) {
        val scale = if (selected) 1f else 0.94f
        layer.scaleX = scale
        layer.scaleY = scale
        layer.alpha = if (selected) 1f else 0.6f
    }
}

/** Kind 3: the console card's action (the wake-up) for [console]. */
class ConsoleCallbackLambda(
    private val action: (RegisteredConsole) -> Unit, private val console: RegisteredConsole, private val kind: Int,
) : () -> Unit {
    override fun invoke() = action(console)
}

/** Kind 4: the panel's options button opens [console]'s options. */
class PanelConsoleLambda(
    private val state: ConsolePanelState, private val console: RegisteredConsole, private val kind: Int,
) : () -> Unit {
    override fun invoke() = state.onOptions(console)
}

/** Kind 0 the remote, 1 the local stream button: starts [console]'s stream while [enabled]. */
class StreamButtonClickLambda(
    private val enabled: Boolean, private val state: ConsolePanelState, private val console: RegisteredConsole,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (!enabled) return
        if (kind == 0) state.onRemotePlay(console) else state.onLocalPlay(console)
    }
}

private fun KeyEvent.isDown(): Boolean = nativeKeyEvent.action == ACTION_DOWN

/**
 * The stream buttons' keys (kind 0 the remote, 1 the local button): at the carousel's ends the left key (no previous
 * page) or the right key (no next page) is kept, so the focus stays on the panel.
 */
class StreamButtonModifierLambda(
    private val kind: Int, private val hasPrevious: Boolean, private val hasNext: Boolean,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean =
        (event.key == Key.DirectionLeft && !hasPrevious) || (event.key == Key.DirectionRight && !hasNext)
}

/**
 * The add button's keys: at the carousel's ends the left (no previous page) or right key (no next page) is kept;
 * with [wrapFocus] the focus moves on to the previous or next focusable instead.
 */
class AddButtonModifierLambda(
    private val hasPrevious: Boolean, private val hasNext: Boolean, private val focusManager: FocusManager,
    private val wrapFocus: Boolean,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        val left = event.key == Key.DirectionLeft && !hasPrevious
        val right = event.key == Key.DirectionRight && !hasNext
        if (!left && !right) return false
        if (wrapFocus && event.isDown()) {
            focusManager.moveFocus(if (left) FocusDirection.Previous else FocusDirection.Next)
        }
        return true
    }
}

class AddConsoleButtonRestartLambda(
    private val width: Float, private val onClick: () -> Unit, private val selected: Boolean,
    private val hasPrevious: Boolean, private val hasNext: Boolean, private val wrapFocus: Boolean,
    private val focusRequester: FocusRequester, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ConsoleBannerComposablesKt.AddConsoleButton(width, onClick,
        selected, hasPrevious, hasNext, wrapFocus, focusRequester, composer, restartFlags(changed))
}

/** Variant 0 restarts the empty carousel, 1 the carousel with pages: both call ConsoleCarousel again. */
class CarouselRestartLambda(
    private val mode: CarouselMode, private val state: ConsolePanelState, private val modifier: Modifier,
    private val compact: Boolean, private val changed: Int, private val defaults: Int, private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ConsoleBannerComposablesKt.ConsoleCarousel(mode, state,
        modifier, compact, composer, restartFlags(changed), defaults)
}

class PreviewColumnRestartLambda(
    private val console: RegisteredConsole, private val state: ConsolePanelState, private val width: Float,
    private val topSpacing: Float, private val focusRequester: FocusRequester, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ConsoleBannerComposablesKt.ConsolePreviewColumn(console,
        state, width, topSpacing, focusRequester, composer, restartFlags(changed))
}

class AddPreviewColumnRestartLambda(
    private val width: Float, private val topSpacing: Float, private val onClick: () -> Unit,
    private val focusRequester: FocusRequester, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = ConsoleBannerComposablesKt.AddConsolePreviewColumn(width,
        topSpacing, onClick, focusRequester, composer, restartFlags(changed))
}

/**
 * The carousel's effect (keyed on the mode, the consoles, the add item and the page count): when the pages change,
 * a current page past the last one is brought back to the last page, one scroll at a time under [mutex].
 */
class CarouselEffectLambda(
    private val itemCount: Int, private val pagerState: PagerState, private val mode: CarouselMode,
    private val mutex: Mutex, private val consoles: List<*>, completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    private suspend fun run() {
        mutex.withLock {
            if (itemCount > 0 && pagerState.currentPage > itemCount - 1) pagerState.scrollToPage(itemCount - 1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { run() }
        return (body as (Continuation<Unit>) -> Any?).invoke(continuation)
    }
}

/**
 * The carousel's keys, seen before its pages: left and right go to the previous or next page (scrolled there, the
 * page's focus requester then takes the focus, [focusedItem] holds the page).
 */
class CarouselModifierLambda(
    private val pagerState: PagerState, private val itemCount: Int, private val scope: CoroutineScope,
    private val focusedItem: MutableState<Any?>, private val focusRequesters: List<FocusRequester>,
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        val step = when (event.key) {
            Key.DirectionLeft -> -1
            Key.DirectionRight -> 1
            else -> return false
        }
        val target = pagerState.currentPage + step
        if (target < 0 || target >= itemCount) return false
        if (!event.isDown()) return true
        focusedItem.value = target
        scope.launch {
            pagerState.animateScrollToPage(target)
            focusRequesters[target].requestFocus()
        }
        return true
    }
}

// A restart compares every argument again (Compose's updateChangedFlags is internal to Kotlin callers): only the
// force bit is passed on.
@Suppress("UNUSED_PARAMETER")
private fun restartFlags(changed: Int): Int = 1
