package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.LocalBringIntoViewSpec
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.bellarex.psplay.model.RecentlyPlayedGame
import kotlinx.coroutines.CoroutineScope

// The row of game cards of RecentlyPlayedGamesSection.GameListContent (GameListItemsContent in the first commit)
// and the effects that keep the first game focused.

/**
 * um2.e(startPadding, content): scrolling to a focused card keeps it [startPadding] dp from the row's start,
 * where the section title starts.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ScrollPadding(startPadding: Float, content: @Composable () -> Unit) {
    val density = LocalDensity.current
    val spec = object : BringIntoViewSpec {
        override fun calculateScrollDistance(offset: Float, size: Float, containerSize: Float): Float =
            offset - with(density) { startPadding.dp.toPx() }
    }
    CompositionLocalProvider(LocalBringIntoViewSpec provides spec, content = content)
}

/**
 * The cards: left and right move the focus along the row (the keys swap under right-to-left), a card seen for
 * the first time animates in, the focused card is highlighted, and a click hands the game to [onGameClick].
 */
fun gameListItems(
    density: Density, leadingKey: Long, trailingKey: Long, games: List<RecentlyPlayedGame>, firstGameFocus: FocusRequester,
    listState: LazyListState, seen: MutableSet<String>, rowFocused: MutableState<Boolean>, cardWidth: Float,
    onGameClick: (RecentlyPlayedGame) -> Unit, scaleState: MutableFloatState, revealed: MutableState<Boolean>,
    holdFirstGame: MutableState<Boolean>, focusedIndex: MutableIntState,
): @Composable () -> Unit = {
    val now = System.currentTimeMillis()
    LazyRow(
        Modifier.onFocusChanged { rowFocused.value = it.hasFocus }.onPreviewKeyEvent { event ->
            // At the row's ends the key is consumed, so the focus does not leave the row sideways.
            val index = focusedIndex.intValue
            event.type == KeyEventType.KeyDown && (
                (event.key == Key(leadingKey) && index == 0) || (event.key == Key(trailingKey) && index == games.lastIndex))
        },
        state = listState,
        contentPadding = PaddingValues(horizontal = (RecentlyPlayedGamesSection.itemHeight - 3f).dp / scaleState.floatValue),
        horizontalArrangement = Arrangement.spacedBy(RecentlyPlayedGamesSection.summarySpacing.dp),
    ) {
        itemsIndexed(games, key = { _, game -> game.consoleId + "/" + game.titleId }) { index, game ->
            val key = game.consoleId + "/" + game.titleId
            val animateIn = revealed.value && key !in seen
            seen.add(key)
            var modifier = Modifier.width(cardWidth.dp).onFocusChanged { if (it.isFocused) focusedIndex.intValue = index }
            if (index == 0) modifier = modifier.focusRequester(firstGameFocus)
            RecentGamesComponents.recentGameCard(
                game, now, index == focusedIndex.intValue && rowFocused.value, animateIn, { onGameClick(game) }, modifier, 0L,
                androidx.compose.runtime.currentComposer, 0, 0x40,
            )
        }
    }
    revealed.value = true
}

/** FocusFirstGameCoroutine: back from a stream (not playing), the first game takes the focus again. */
fun focusFirstGameEffect(isPlaying: Boolean, focusCallback: (() -> Unit)?, holdFirstGame: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    if (!isPlaying) {
        holdFirstGame.value = true
        focusCallback?.invoke()
    }
}

/**
 * KeyActionPredicate kind 5: on key down, the activate keys (Enter, the D-pad centre, the gamepad's A) run
 * [action]; Back and Escape are consumed without it; any other key is not consumed.
 */
class RecentGamesKeyAction(private val action: () -> Unit) : (androidx.compose.ui.input.key.KeyEvent) -> Boolean {
    override fun invoke(event: androidx.compose.ui.input.key.KeyEvent): Boolean {
        if (event.type != KeyEventType.KeyDown) return false
        return when (event.key) {
            Key.Enter, Key.DirectionCenter, Key.ButtonA, Key.NumPadEnter -> {
                action()
                true
            }
            Key.Back, Key.Escape -> true
            else -> false
        }
    }
}

class GameListContentRestart(
    private val list: List<*>, private val cardWidth: Float, private val onGameClick: (Any?) -> Any?, private val isPlaying: Boolean,
    private val focusCallback: (() -> Unit)?, private val changed: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) = RecentlyPlayedGamesSection.GameListContent(
        list, cardWidth, onGameClick, isPlaying, focusCallback, composer, RecentGamesComponents.restartFlags(changed))
}

class EmptyStateRestart(private val state: RecentlyPlayedState, private val onClick: () -> Unit, private val changed: Int) :
    (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) =
        RecentlyPlayedGamesSection.EmptyStateContent(state, onClick, composer, RecentGamesComponents.restartFlags(changed))
}

class RecentlyPlayedGamesRestart(
    private val state: RecentGamesState, private val onGameClick: (Any?) -> Any?, private val onSessionExpiredClick: () -> Unit,
    private val onKeyAction: () -> Unit, private val modifier: Modifier, private val isPlaying: Boolean,
    private val focusCallback: (() -> Unit)?, private val scale: Float, private val changed: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, force: Int) = RecentlyPlayedGamesSection.RecentlyPlayedGamesContent(
        state, onGameClick, onSessionExpiredClick, onKeyAction, modifier, isPlaying, focusCallback, scale, composer,
        RecentGamesComponents.restartFlags(changed))
}
