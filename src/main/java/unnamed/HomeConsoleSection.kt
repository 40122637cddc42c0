@file:JvmName("HomeConsoleSection")

package unnamed

import android.app.Application
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.bellarex.psplay.model.RecentlyPlayedGame
import com.bellarex.psplay.preference.PreferenceManager
import psplay.grill.com.R

// Written for the first commit's ConsoleScreenFunction (the phone home's list): the pieces it names that are not in
// the first commit, with the members it uses. See src/pending/NAMES.tsv.

/** ComposeUiUtils.resolveGridLayout's answer: the Auto layout's form of the consoles section. */
enum class GridMode { SingleColumn, HorizontalRail, TwoColumnGrid }

object LayoutMath {
    /** The list's padding on each side (ConsoleScreenFunction takes 16 off each side of the space it measures). */
    @JvmField
    val contentPadding = 16f

    /** A list row's width: the space left, at most the single column's limit (600, resolveGridLayout). */
    @JvmStatic
    fun itemWidth(availableWidth: Float): Float = availableWidth.coerceAtMost(600f)
}

/** The recently played rows' grid: [columns] cards a row, each [cardWidth] dp wide. */
class GridInfo(@JvmField val columns: Int, @JvmField val cardWidth: Float)

/** An item's key from the item: kind 13 a console (its id), kind 10 a row of games (its first game). */
class RowKeyFactory(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        13 -> (item as RegisteredConsole).id
        10 -> (item as List<*>).first().let { it as RecentlyPlayedGame; "recent_games_${it.consoleId}_${it.titleId}" }
        else -> throw IllegalStateException("RowKeyFactory kind $kind is not in the build")
    }
}

/** The key of index: [factory]'s key of [list]'s item there (kind 12 the consoles, kind 8 the rows of games). */
class RowKeyProvider(private val kind: Int, private val factory: (Any?) -> Any, private val list: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = factory(list[index])
}

/** The content type of a console row. */
class ConsoleContentType(private val list: List<*>, private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = "console"
}

/** The content type of a row of recently played games (kind 0). */
class ContentTypeProvider(private val kind: Int, private val rows: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = "recent_games_row"
}

/** The recently played placeholder rows: kind 5 the key of row index, kind 7 their content type. */
class GridKeyProvider(private val kind: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = when (kind) {
        5 -> "recent_games_placeholder_$index"
        7 -> "recent_games_placeholder"
        else -> throw IllegalStateException("GridKeyProvider kind $kind is not in the build")
    }
}

/** The recently played section's title item. */
object EmptyItem {
    @JvmField
    val titleContent: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.recently_played_games_title), style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(top = 16.dp))
    }
}

object ConsoleStateHelper {
    /** The space between the recently played rows (RecentlyPlayedGamesSection.spacingSmall). */
    @JvmField
    val spacing = RecentlyPlayedGamesSection.spacingSmall

    /** The recently played section's message card for [state] (empty, offline, signed out); its button is [onFooter]. */
    @JvmStatic
    fun addStateItem(scope: LazyListScope, state: RecentlyPlayedState, onFooter: () -> Any?) {
        scope.item("recent_games_state", "recent_games_state") {
            RecentlyPlayedGamesSection.EmptyStateContent(state, { onFooter() }, currentComposer, 0)
        }
    }
}

/**
 * ConsolePagerBuilder's pager: the first commit's console carousel (ConsoleBannerComposablesKt.ConsoleCarousel, a
 * stream panel per console and the add card) at most the list's height. A panel's home-network button is
 * config.onConnect, its internet button config.onRemoteConnect, its options button config.onSettings, the add card
 * config.onAddConsole. With the appearance setting "Show the wake-up button" the panels offer the
 * console widget's wake-up (ConsoleListBridges.wakeUp, as a list row does), disabled while that console's wake-up runs.
 */
@Composable
fun consolePager(scope: LazyItemScope, config: ConsoleConfig) {
    val context = LocalContext.current
    val preferences = PreferenceManager.getInstance(context)
    val wakeUpShown = preferences.isShowWakeUpButtonOnConsoleCards
    val waker = if (wakeUpShown) {
        // The widget's manager: a wake-up from either shows busy on both.
        remember { sharedSyncManager(context.applicationContext as Application) }
    } else null
    @Suppress("UNCHECKED_CAST")
    val busy = waker?.wakeUiBusyIds?.collectAsState()?.value as Set<String>? ?: emptySet()
    // No state of the home tells which console awaits a result (the connection's progress is the main screen's
    // spinner), so no panel is pending.
    val state = ConsolePanelState(config.consoles, config.canAddConsole, null, wakeUpShown,
        waker?.let { { console: RegisteredConsole -> wakeUp(context.applicationContext as Application, console) } }, busy,
        { console -> config.onRemoteConnect.invoke(console) }, { console -> config.onConnect.invoke(console) },
        { console -> config.onSettings.invoke(console) }, { config.onAddConsole.invoke() })
    ConsoleBannerComposablesKt.ConsoleCarousel(CarouselMode.PANELS, state, with(scope) { Modifier.fillParentMaxHeight(0.8f) },
        false, currentComposer, 0, 8)
}

/**
 * The phone home's list: one LazyColumn filled by the first commit's ConsoleScreenFunction, the consoles section by
 * the stored home layout (Auto: measured, the list of rows; any other: the console pager), then the recently played
 * section (RecentGamesSync's state; nothing with the appearance setting "Show recently played games" off). A game's
 * tap connects its console through config.onConnect; the section's message button opens the account profiles
 * (NavigationTask 15, the sign-in of the selected account).
 */
@Composable
fun phoneHomeList(config: ConsoleConfig, listState: LazyListState, modifier: Modifier) {
    val context = LocalContext.current
    val preferences = PreferenceManager.getInstance(context)
    // read again each time the home resumes: the layout chosen on the appearance settings shows on the way back
    val lifecycle = LocalLifecycleOwner.current.lifecycle.currentStateAsState().value
    val layout = remember(lifecycle) { LayoutMode.parse(preferences.registeredConsolesHomeLayout) }
    val recent = RecentGamesSync.state.collectAsState().value
    val sections = if (preferences.isShowRecentlyPlayedGames) recent else LoadedState
    // The row is bound to the selected account (none selected: the first signed-in one) and asks for its games. Nothing
    // in the first commit binds it; its readers name it AccountState.selectedPsnAccountIdValue / AccountIdHolder.
    val selected = preferences.selectedProfileAccountId ?: preferences.allTokenInfos.firstOrNull()?.accountId
    LaunchedEffect(selected) {
        RecentGamesSync.currentAccountId = selected
        if (selected != null) RecentPlayedGames.refreshNow(context, selected, ConsoleType.PS5, false)
    }
    val density = LocalDensity.current.density
    val windowSize = remember { mutableStateOf(0L) }
    BoxWithConstraints(modifier) {
        val width = maxWidth.value
        val height = maxHeight.value
        windowSize.value = IntSize(constraints.maxWidth, constraints.maxHeight).packedValue
        // RecentlyPlayedGamesContent's card width at scale 1; as many columns as the width holds.
        val cardWidth = 168f + 6f
        val spacing = ConsoleStateHelper.spacing
        val grid = GridInfo((((width - 2 * LayoutMath.contentPadding) + spacing) / (cardWidth + spacing)).toInt().coerceAtLeast(1), cardWidth)
        val seen = RecentGamesSync.titleIdsByAccount[RecentGamesSync.currentAccountId] ?: HashSet()
        val onFooter = { NavigationTask(context, 15).invoke() }
        val onGame = { game: Any? ->
            val console = config.consoles.firstOrNull { it.id == (game as RecentlyPlayedGame).consoleId }
            if (console != null) config.onConnect.invoke(console)
            Unit
        }
        val content = ConsoleScreenFunction(config, layout, width, height, density, 1f, sections, grid, onFooter,
            seen, onGame, onFooter, windowSize)
        LazyColumn(state = listState, verticalArrangement = Arrangement.spacedBy(Dimens.CardPaddingSmall.dp)) {
            content.invoke(this)
        }
    }
}
