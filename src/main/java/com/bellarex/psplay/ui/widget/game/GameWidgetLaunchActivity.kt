package com.bellarex.psplay.ui.widget.game

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import psplay.grill.com.R
import unnamed.FinishOnStateContinuation
import unnamed.GameLaunchState
import unnamed.GameWidgetLaunchViewModel
import unnamed.LaunchError
import unnamed.LoginStep
import unnamed.ReceiverCallbackAdapter
import unnamed.StartingState

/**
 * Written (the first commit names it but holds no file: GameWidgetGlance.buildLaunchIntent starts it,
 * ReceiverCallbackAdapter 11 and FinishOnStateContinuation act on it): the game widget's launch screen. The card's
 * "start" intent starts the widget's saved game (GameWidgetLaunchViewModel.launchGame) and shows it starting or the
 * error, whose button takes its step (ReceiverCallbackAdapter 11); the screen ends once the stream opened
 * (FinishOnStateContinuation). The label's intent takes the SET_UP step: the widget's settings.
 */
class GameWidgetLaunchActivity : ComponentActivity() {
    val viewModel: GameWidgetLaunchViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val onStep = ReceiverCallbackAdapter(1, this, GameWidgetLaunchActivity::class.java, "onStep",
            "onStep(Lunnamed/LoginStep;)V", 0, 11)
        val appWidgetId = intent.getIntExtra("com.bellarex.psplay.widget.game.EXTRA_APP_WIDGET_ID", -1)
        if (appWidgetId < 0) {
            finish()
            return
        }
        viewModel.appWidgetId = appWidgetId
        if (intent.data?.lastPathSegment != "start") {
            onStep.invoke(LoginStep.SET_UP)
            return
        }
        if (savedInstanceState == null) {
            viewModel.launchGame(appWidgetId)
        }
        lifecycleScope.launch {
            viewModel.state.collect { FinishOnStateContinuation(this@GameWidgetLaunchActivity, viewModel.state).invoke() }
        }
        setContent {
            val state by viewModel.state.collectAsState()
            MaterialTheme(darkColorScheme()) {
                Surface(Modifier.fillMaxSize()) { LaunchContent(state) { onStep.invoke(it) } }
            }
        }
    }
}

/** The game starting (its name and the launch's last step) or the error with its step's button and Close. */
@Composable
private fun LaunchContent(state: GameLaunchState?, onStep: (LoginStep) -> Unit) {
    Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        when (state) {
            is StartingState -> {
                Text(state.gameName, style = MaterialTheme.typography.titleLarge)
                Text(state.step)
            }
            is LaunchError -> {
                Text(stringResource(state.title), style = MaterialTheme.typography.titleLarge)
                Text(stringResource(state.summary))
                if (state.step != LoginStep.NONE) {
                    Button({ onStep(state.step) }) {
                        Text(stringResource(if (state.step == LoginStep.SIGN_IN) R.string.dashboard_sign_in_again else R.string.dashboard_retry))
                    }
                }
                TextButton({ onStep(LoginStep.NONE) }) { Text(stringResource(R.string.close)) }
            }
            else -> {}
        }
    }
}
