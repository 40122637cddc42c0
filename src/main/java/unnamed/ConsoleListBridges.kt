@file:JvmName("ConsoleListBridges")

package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.bellarex.psplay.preference.PreferenceManager

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import psplay.grill.com.R

// bridges of the phone's console list (ConsoleItemContent, ConsoleComponentsKt's buttons) and its written
// item and footer content (ConsoleListBuilder, ConsoleListFooter). See src/pending/NAMES.tsv.

// y20.b(): BoxWithConstraintsScope.getMaxWidth (Dp, mangled)
fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

// h75.t(m, 2): taken as wrapContentWidth (the row's card before its weighted spacer; guess)
fun wrapWidth(modifier: Modifier): Modifier = modifier.wrapContentWidth()

// vt5.a(style, 0, 0, null, null, 0, n.sp, null, 16646143): copy with only parameter 17 (lineHeight) given
fun withLineHeight(style: TextStyle, sp: Int): TextStyle = style.copy(lineHeight = sp.sp)

// qf2.p(m, source, null, enabled, null, null, onClick, 24): clickable without indication
fun clickable(modifier: Modifier, source: MutableInteractionSource, enabled: Boolean, onClick: () -> Unit): Modifier =
    modifier.clickable(source, null, enabled, onClick = onClick)

/**
 * A row's wake-up button: the console widget's wake-up (ConsoleWidgetWakeTrampolineActivity's steps): the process's
 * one ConsoleSyncManager (made on first use, with its toasts), SyncTask 2 posted on its handler, its work in
 * SyncHolder.listener's scope.
 */
fun wakeUp(application: Application, console: RegisteredConsole) {
    val manager = sharedSyncManager(application)
    manager.handler.post(SyncTask(manager, console.id, SyncHolder.listener, console, 2))
}

/** The process's one ConsoleSyncManager, as ConsoleWidgetWakeTrampolineActivity makes it on first use. */
fun sharedSyncManager(application: Application): ConsoleSyncManager = synchronized(SyncHolder.lock) {
    SyncHolder.manager ?: ConsoleSyncManager(application, PreferenceManager.getInstance(application),
        Handler(Looper.getMainLooper())).also {
        it.factory = ConsoleSyncFactory(application, 3)
        SyncHolder.manager = it
    }
}

/** ConsoleListBuilder kind 0: the console as the first commit's row, [width] dp wide at most; a tap is config.onClick. */
@Composable
fun consoleRow(console: RegisteredConsole, config: ConsoleConfig, width: Float) {
    val wakeFocus = remember { FocusRequester() }
    val settingsFocus = remember { FocusRequester() }
    val onWake = config.onWake
    val row = ConsoleItemContent(onWake != null, onWake?.let { { it.invoke(console); Unit } },
        { config.onSettings.invoke(console); Unit }, console, console.id == config.selectedId, wakeFocus, true, true,
        settingsFocus, console.metadata.ifBlank { null }, FocusRequester.Default)
    BoxWithConstraints(Modifier.widthIn(max = width.dp).fillMaxWidth().clickable { config.onClick.invoke(console) }) {
        row.invoke(this, currentComposer, 0)
    }
}

/** ConsoleListFooter: the add-console entry, [width] dp wide at most. */
@Composable
fun addConsoleFooter(config: ConsoleConfig, width: Float) {
    TextButton(onClick = { config.onAddConsole.invoke() }, modifier = Modifier.widthIn(max = width.dp).padding(top = 8.dp)) {
        Text(stringResource(R.string.tv_link_console_action))
    }
}
