package unnamed

import android.app.Application
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bellarex.psplay.preference.PreferenceManager
import psplay.grill.com.R

/**
 * The TV home screen's carousel (the tv_home destination): a card for each registered console and the link-console
 * card. Focusing or clicking a card makes it the current page; clicking a console card moves focus to the connect
 * button, which connects to the current page's console through the RegistrationConnector; clicking the link card
 * hands AnalyticsEvent.CarouselLinkCard to the main screen (the registration screen opens). The carousel opens on the
 * console chosen last (scrolled to it) with the focus on its connect button (TvHomeInitialFocusRequest), or on a
 * console registered since the home last showed (scrollToNewConsole), or back from a console's settings on its card
 * with the focus on "Console settings" (CarouselScrollAction). Under them
 * Settings opens the settings screen (NavigationTask 20). On a phone the consoles are the first commit's
 * list instead of the carousel (ConsoleListContent mode 0: a ConsoleItemContent row per console, the add-console
 * footer); a row's tap and the footer run the cards' CarouselLinkTracker.
 */
object ConsoleScreensKt {
    /** Width of a carousel card, dp. */
    const val CarouselCardWidth = 240f

    /** The current page's setter as the carousel's clicks use it. */
    @JvmStatic
    fun setCurrentPage(index: Int, page: MutableIntState) {
        page.intValue = index
    }

    /** The current page's setter as a card's focus uses it. */
    @JvmStatic
    fun selectItem(index: Int, page: MutableIntState) {
        page.intValue = index
    }

    /**
     * The tv_home destination: the home, or the settings screen of the console whose "Console
     * settings" was pressed (ConsoleSettingsScreenKt.ConsoleSettingsScreen; Back returns to the home, which reads the
     * registered consoles again, so an edited name shows and a removed console is gone).
     */
    @JvmStatic
    @Composable
    fun TvHomeHost(
        currentConsoles: Function0<Any?>,
        selectedConsole: Function0<Any?>,
        onLinkConsole: Function1<Any?, Any?>,
        connector: RegistrationConnector,
        connectionManager: ConsoleConnectionManager?,
        onInfo: Function0<Any?>?,
        restoreInfoFocus: Boolean,
        onInfoFocusRestored: Function0<Any?>?,
    ) {
        var settingsConsole by remember { mutableStateOf<RegisteredConsole?>(null) }
        // the console whose settings were closed last (the home goes back to its card)
        var settingsClosed by remember { mutableStateOf<String?>(null) }
        val open = settingsConsole
        if (open != null) {
            val preferences = PreferenceManager.getInstance(LocalContext.current)
            ConsoleSettingsScreenKt.ConsoleSettingsScreen(open, preferences,
                { settingsClosed = open.id; settingsConsole = null }, Modifier, currentComposer, 0)
        } else {
            @Suppress("UNCHECKED_CAST")
            val consoles = currentConsoles.invoke() as List<RegisteredConsole>
            // The phone's form follows the stored home layout inside the home's list (ConsoleScreenFunction).
            // the consoles the home has shown, kept while another destination (the registration)
            // is open; a console not among them is the one registered since, and the carousel goes to it.
            val ids = consoles.map { it.id }
            var shownIds by rememberSaveable { mutableStateOf(ArrayList(ids)) }
            val newConsoleId = ids.lastOrNull { it !in shownIds }
            val returnIndex = settingsClosed?.let { id -> consoles.indexOfFirst { it.id == id } }?.takeIf { it >= 0 }
            TvHome(consoles, selectedConsole.invoke() as String?, onLinkConsole, connector, connectionManager,
                newConsoleId, { shownIds = ArrayList(ids) }, returnIndex, { settingsClosed = null },
                onInfo, restoreInfoFocus, onInfoFocusRestored) {
                settingsConsole = it
            }
        }
    }

    /** The TV home screen: [consoles] the registered consoles, [selectedConsoleId] the one chosen last. */
    @JvmStatic
    @Composable
    fun TvHome(
        consoles: List<RegisteredConsole>,
        selectedConsoleId: String?,
        onLinkConsole: Function1<Any?, Any?>,
        connector: RegistrationConnector,
        connectionManager: ConsoleConnectionManager?,
        focusNewConsoleId: String?,
        onNewConsoleFocused: () -> Unit,
        settingsReturnIndex: Int?,
        onSettingsReturned: () -> Unit,
        onInfo: Function0<Any?>?,
        restoreInfoFocus: Boolean,
        onInfoFocusRestored: Function0<Any?>?,
        onConsoleSettings: (RegisteredConsole) -> Unit,
    ) {
        val cards = remember(consoles) { consoles.map { CarouselCard(it, false) } + CarouselCard(null, true) }
        val page = remember {
            mutableIntStateOf(settingsReturnIndex ?: consoles.indexOfFirst { it.id == selectedConsoleId }.coerceAtLeast(0))
        }
        CardSelectionLambda(cards, page)
        val scope = rememberCoroutineScope()
        val connectFocus = remember { FocusRequester() }
        val cardFocus = remember(cards.size) { List(cards.size) { FocusRequester() } }
        val state = AppNavigator(selectedConsoleId, connector.connectionState)
        val listState = rememberLazyListState()
        val density = LocalDensity.current
        val context = LocalContext.current
        // a phone shows the registered consoles as the first commit's list (ConsoleListContent mode 0)
        val phone = !AppUtils3.isTelevision(context)
        val settingsFocus = remember { FocusRequester() }
        // back from a console's settings the carousel returns to its card and "Console settings"
        // (CarouselScrollAction); with a console registered since the home last showed, it goes to the new console's
        // card and Connect (scrollToNewConsole); otherwise the first focus (TvHomeInitialFocusRequest).
        var focusPending by remember { mutableStateOf(settingsReturnIndex == null && focusNewConsoleId == null) }
        LaunchedEffect(settingsReturnIndex) {
            if (settingsReturnIndex != null) {
                try {
                    CarouselScrollAction(listState, settingsReturnIndex, settingsFocus)
                } finally {
                    onSettingsReturned()
                }
            }
        }
        LaunchedEffect(focusNewConsoleId) {
            scrollToNewConsole(focusNewConsoleId, consoles, listState, connectFocus, onNewConsoleFocused, page)
        }
        LaunchedEffect(focusPending) {
            // No settings row on this screen: with the link card always shown the carousel always takes the focus.
            // On a phone the list's footer takes no focus: the link entry's focus goes to the connect button, and the
            // list jumps to the chosen row.
            TvHomeInitialFocusRequest(focusPending, cards, connectFocus, { focusPending = false }, true, cardFocus,
                connectFocus, if (phone) connectFocus else cardFocus.last(), page, !phone, density, listState,
                CarouselCardWidth)()
        }
        val itemContent = SessionListItemsLambda(cards, state, CarouselCardWidth, true, connectFocus, cardFocus, page,
            onLinkConsole, scope)
        // on a phone, the account's top bar while an account is signed in (HomeProfileBar), in the
        // home's top margin
        Column(Modifier.fillMaxSize()) {
        val barShown = phone && homeProfileBar(Modifier.padding(horizontal = 48.dp),
            { CarouselLinkTracker(cards.lastIndex, cards.last(), onLinkConsole, scope, page, connectFocus).invoke() },
            onInfo?.let { { it.invoke(); Unit } }, cards.getOrNull(page.intValue)?.console?.let { c -> { onConsoleSettings(c) } })
        Column(Modifier.weight(1f).fillMaxWidth().padding(48.dp, if (barShown) 0.dp else 48.dp, 48.dp, 48.dp), verticalArrangement = Arrangement.spacedBy(24.dp)) {
            if (phone) {
                // the rows' tap and the footer do what the carousel's cards do (CarouselLinkTracker: the
                // page moves to the console and the focus to Connect; the link entry opens the registration); a row's
                // wake button wakes the console (the widget's shared ConsoleSyncManager), its settings button opens
                // its settings.
                val app = context.applicationContext as Application
                fun tap(index: Int) = CarouselLinkTracker(index, cards[index], onLinkConsole, scope, page, connectFocus).invoke()
                // the home's list is the first commit's ConsoleScreenFunction (consoles by the stored
                // layout, then the recently played games); the pager's panels connect (home network, internet).
                val config = ConsoleConfig(consoles, true, false, cards.getOrNull(page.intValue)?.console?.id,
                    { console -> tap(consoles.indexOf(console)) }, { console -> wakeUp(app, console) },
                    { console -> onConsoleSettings(console) }, { tap(cards.lastIndex) },
                    { console -> connector.start2(console) }, { console -> connectionManager?.selectConsole(console, true) })
                phoneHomeList(config, listState, Modifier.weight(1f, fill = false))
            } else {
                LazyRow(state = listState, horizontalArrangement = Arrangement.spacedBy(Dimens.CardPaddingSmall.dp)) {
                    items(cards.size) { index -> itemContent.invoke(this, index, currentComposer, 0) }
                }
            }
            val console = cards.getOrNull(page.intValue)?.console
            Button(onClick = { if (console != null) connector.start2(console) }, enabled = console != null,
                modifier = Modifier.focusRequester(connectFocus)) {
                Text(stringResource(R.string.dashboard_connect))
            }
            // the current console's own settings (the home's details panel is not in the first commit)
            Button(onClick = { if (console != null) onConsoleSettings(console) }, enabled = console != null,
                modifier = Modifier.focusRequester(settingsFocus)) {
                Text(stringResource(R.string.console_settings_open))
            }
            // the settings (the home's settings entry; the first commit's home row is missing): the settings
            // screen (NavigationTask 20, TvSettingsActivity)
            Button(onClick = { NavigationTask(context, 20).invoke() }) {
                Text(stringResource(R.string.settingsTitle))
            }
            // The home's info button opens the info sheet (tv_info); back from it the focus returns here
            // (PreviousRouteTracker's flag).
            if (onInfo != null) {
                val infoFocus = remember { FocusRequester() }
                Button(onClick = { onInfo.invoke() }, modifier = Modifier.focusRequester(infoFocus)) {
                    Text(stringResource(R.string.content_desc_info))
                }
                LaunchedEffect(restoreInfoFocus) {
                    if (restoreInfoFocus) {
                        focusPending = false
                        infoFocus.requestFocus()
                        onInfoFocusRestored?.invoke()
                    }
                }
            }
        }
        }
    }

    /**
     * One carousel card, [spacing] wide (dp): the console's name and details, or the link-console action. [focused]
     * is the current page (bordered; it shows "Connecting…" while [displayMode] is not 0), [selected] the console
     * chosen last; [action] (the connect button) is where focus goes down to.
     */
    @JvmStatic
    @Composable
    fun ConsoleCard(
        card: CarouselCard,
        spacing: Float,
        focused: Boolean,
        selectable: Boolean,
        selected: Boolean,
        displayMode: Int,
        action: FocusRequester?,
        modifier: Modifier,
        onClick: () -> Unit,
    ) {
        val console = card.console
        if (console == null) {
            // the link card is the first commit's (ConsoleLinkContent.consoleLinkCard), 16:9 at the
            // card width
            ConsoleLinkContent.consoleLinkCard(modifier.width(spacing.dp).aspectRatio(1.7777778f)
                .focusProperties { if (action != null) down = action }, onClick, selectable, null, currentComposer, 0, 8)
            return
        }
        Surface(
            onClick = onClick,
            modifier = modifier.width(spacing.dp).focusProperties { if (action != null) down = action },
            enabled = selectable,
            shape = RoundedCornerShape(12.dp),
            color = if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surfaceVariant,
            border = if (focused) BorderStroke(2.dp, MaterialTheme.colorScheme.primary) else null,
        ) {
            Column(Modifier.padding(16.dp)) {
                Text(console.name)
                if (console.metadata.isNotEmpty()) Text(console.metadata)
                if (focused && displayMode != 0) Text(stringResource(R.string.connecting))
            }
        }
    }
}
