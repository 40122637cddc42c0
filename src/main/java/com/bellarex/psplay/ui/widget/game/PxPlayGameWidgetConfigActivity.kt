package com.bellarex.psplay.ui.widget.game

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import psplay.grill.com.R
import unnamed.ActionType
import unnamed.AppUtils3
import unnamed.AppUtilsKt
import unnamed.ConsoleWidgetViewModel
import unnamed.GAME_REFRESH_TIME_KEY
import unnamed.GameWidgetConfigSupplier
import unnamed.GameWidgetLoader
import unnamed.PsnLoadState
import unnamed.WidgetConfigFinisher
import unnamed.WidgetConfigState

/**
 * Written (the first commit names it but holds no file: GameWidgetGlance.configActivityIntent opens it, the widget's
 * provider names it, GameWidgetConfigSupplier supplies its view model, WidgetConfigFinisher ends it): the game
 * widget's settings screen in its plainest form. ConsoleWidgetViewModel offers the accounts, the selected account's
 * PS5s and the selected console's recently played games; Save writes the widget's settings (the keys
 * AppUtilsKt.loadGameWidgetConfig reads), redraws the widget and ends the screen with the widget's id.
 */
class PxPlayGameWidgetConfigActivity : ComponentActivity() {
    @Suppress("UNCHECKED_CAST")
    val viewModel: ConsoleWidgetViewModel by ViewModelLazy(ConsoleWidgetViewModel::class,
        GameWidgetConfigSupplier(this, 0) as () -> ViewModelStore,
        GameWidgetConfigSupplier(this, 1) as () -> ViewModelProvider.Factory,
        GameWidgetConfigSupplier(this, 2) as () -> CreationExtras)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Widgets are not configured on TV; 0 is AppWidgetManager.INVALID_APPWIDGET_ID.
        val appWidgetId = intent.getIntExtra("appWidgetId", 0)
        if (AppUtils3.isTelevision(this) || appWidgetId == 0) {
            finish()
            return
        }
        lifecycleScope.launch {
            viewModel.uiStateFlow.collect {
                @Suppress("UNCHECKED_CAST")
                WidgetConfigFinisher(this@PxPlayGameWidgetConfigActivity, appWidgetId,
                    viewModel.uiStateFlow as kotlinx.coroutines.flow.MutableStateFlow<WidgetConfigState>)
            }
        }
        setContent {
            val state by viewModel.uiStateHolder.collectAsState()
            MaterialTheme(darkColorScheme()) {
                Surface(Modifier.fillMaxSize()) { ConfigContent(state as WidgetConfigState) }
            }
        }
    }

    @Composable
    private fun ConfigContent(state: WidgetConfigState) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.game_widget_config_title), style = MaterialTheme.typography.titleLarge)
            if (state.profiles.isEmpty()) {
                Text(stringResource(R.string.console_widget_no_profiles))
            }
            if (state.profiles.size > 1) {
                Text(stringResource(R.string.console_widget_profile_label), style = MaterialTheme.typography.titleSmall)
                for (profile in state.profiles) {
                    Choice(profile.name, profile.accountId == state.selectedAccountId) { viewModel.selectAccount(profile.accountId) }
                }
            }
            Text(stringResource(R.string.console_widget_console_label), style = MaterialTheme.typography.titleSmall)
            if (state.noConsole) {
                Text(stringResource(R.string.console_widget_no_consoles))
            }
            for (console in state.consoles) {
                Choice(console.name, console.consoleId == state.selectedOnlineId) { viewModel.selectOnlineId(console.consoleId) }
            }
            Text(stringResource(R.string.game_widget_game_label), style = MaterialTheme.typography.titleSmall)
            when {
                state.loading -> Text(stringResource(R.string.game_widget_loading_games))
                state.loadError == PsnLoadState.TOKEN_EXPIRED -> Text(stringResource(R.string.game_launch_sign_in_expired_summary))
                state.loadError == PsnLoadState.PSN_UNREACHABLE -> Text(stringResource(R.string.recently_played_games_offline_title))
                state.games.isEmpty() && state.selectedOnlineId != null -> Text(stringResource(R.string.game_widget_games_empty_title))
            }
            for (game in state.games) {
                Choice(game.title, game.titleId == state.selectedGame?.titleId) { select { s ->
                    WidgetConfigState.`copy$default`(s, null, null, false, null, null, false, null, game, null, false, 1791) } }
            }
            Text(stringResource(R.string.game_widget_body_action_label), style = MaterialTheme.typography.titleSmall)
            for (action in ActionType.entries) {
                Choice(stringResource(if (action == ActionType.START_GAME) R.string.game_widget_body_start_game else R.string.widget_tap_action_none),
                    action == state.action) { select { s ->
                        WidgetConfigState.`copy$default`(s, null, null, false, null, null, false, null, null, action, false, 1535) } }
            }
            Button({ save(state) }, enabled = state.selectedGame != null && state.selectedAccountId != null && !state.saving) {
                Text(stringResource(R.string.console_widget_confirm))
            }
        }
    }

    @Composable
    private fun Choice(text: String, selected: Boolean, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected, onClick)
            Text(text)
        }
    }

    private fun select(change: (WidgetConfigState) -> WidgetConfigState) {
        @Suppress("UNCHECKED_CAST")
        (viewModel.uiStateFlow as kotlinx.coroutines.flow.MutableStateFlow<WidgetConfigState>).update(change)
    }

    /** Writes the widget's game on its console, redraws the widget, then the saved state ends the screen. */
    private fun save(state: WidgetConfigState) {
        val game = state.selectedGame ?: return
        val accountId = state.selectedAccountId ?: return
        val consoleId = state.selectedOnlineId ?: game.consoleId
        val consoleName = state.consoles.firstOrNull { it.consoleId.equals(consoleId, true) }?.name ?: game.subtitle
        val widgetId = viewModel.appWidgetId
        select { WidgetConfigState.`copy$default`(it, null, null, false, null, null, false, null, null, null, true, 1023) }
        val app: Context = applicationContext
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                app.getSharedPreferences("pxplay_game_widget_config", Context.MODE_PRIVATE).edit()
                    .putLong(AppUtilsKt.getAccountKey(widgetId), accountId)
                    .putString(AppUtilsKt.getConsoleKey(widgetId), consoleId)
                    .putString(AppUtilsKt.getConsoleNameKey(widgetId), consoleName)
                    .putString(AppUtilsKt.getTitleKey(widgetId), game.titleId)
                    .putString(AppUtilsKt.getGameNameKey(widgetId), game.title)
                    .putString(AppUtilsKt.getArtworkKey(widgetId), game.imageUrl)
                    .putString(AppUtilsKt.getCategoryKey(widgetId), game.folderName.orEmpty())
                    .putString(AppUtilsKt.getDuidKey(widgetId), game.duid)
                    .putInt(AppUtilsKt.getBodyKey(widgetId), state.action.code)
                    .commit()
            }
            // A widget the host has not bound yet has no Glance id: its first draw reads the settings anyway.
            val glanceId = runCatching { GlanceAppWidgetManager(app).getGlanceIdBy(widgetId) }.getOrNull()
            if (glanceId != null) {
                updateAppWidgetState(app, glanceId) { it[GAME_REFRESH_TIME_KEY] = System.currentTimeMillis() }
                GameWidgetLoader().update(app, glanceId)
            }
            select { it.saved() }
        }
    }
}
