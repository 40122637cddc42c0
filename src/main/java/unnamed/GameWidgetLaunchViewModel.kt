package unnamed

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bellarex.psplay.model.RecentlyPlayedGame
import com.bellarex.psplay.preference.PreferenceManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import psplay.grill.com.R

/**
 * Written (the first commit names it but holds no file: ReceiverCallbackAdapter 11, GameLaunchAction,
 * WidgetGameSignInAction and ComposeContentFunction2 6 name it, the last two as GameLaunchState and Pkcs8PrivateKey):
 * the game widget's launch. launchGame takes the widget's saved game, has the account's PSN sign-in renewed
 * (WidgetGameSignInAction), then starts it as the TV main screen starts a recently played game (gameStarter, a
 * ConsoleSettingsHelper): the console is searched for, the game started on it (GameLauncher), the stream opened
 * (ComposeContentFunction2 6); a console not found is GameLaunchAction 0's error.
 */
class GameWidgetLaunchViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val context: Context = application
    @JvmField val state = MutableStateFlow<GameLaunchState?>(null)
    @JvmField val messenger = LaunchMessenger(state)
    /** The widget whose game this screen starts; null until the screen read it from its intent. */
    @JvmField var appWidgetId: Int? = null
    /** The sign-in renewal under way (WidgetGameSignInAction clears it); null: none. */
    @JvmField var pendingSignIn: Job? = null

    @JvmField val gameStarter = ConsoleSettingsHelper(context, PreferenceManager.getInstance(context),
        Handler(Looper.getMainLooper()), viewModelScope,
        // The screen shows the launch as under way (StartingState) until it ends: the busy flag adds nothing.
        { _: Any? -> Unit }, { message: Any? -> showStep(message as String) }, GameLaunchAction(this, 0),
        // No stream of this screen ended: a connection does not wait.
        { _: Any? -> 0L }, ActionDispatcher2(context, 1), ComposeContentFunction2(this, 6), false)

    /** The widget's "start" tap (and the error's RETRY step): starts its saved game; a launch under way goes on. */
    fun launchGame(appWidgetId: Int) {
        if (pendingSignIn != null || gameStarter.registration != null) {
            return
        }
        val config = AppUtilsKt.loadGameWidgetConfig(context, appWidgetId)
        if (config == null) {
            state.value = FinishedLaunchState
            return
        }
        val game = RecentlyPlayedGame(config.titleId, config.gameName, config.artworkUrl, null, config.consoleId,
            config.consoleName, config.duid, 0L, false)
        state.value = StartingState(config.gameName, config.artworkUrl, context.getString(R.string.pleaseWait))
        pendingSignIn = viewModelScope.launch(block = WidgetGameSignInAction(this, appWidgetId, game, config.accountId))
    }

    private fun showStep(message: String) {
        val starting = state.value as? StartingState ?: return
        state.value = StartingState(starting.gameName, starting.artworkUrl, message)
    }

    override fun onCleared() {
        gameStarter.stop()
    }
}

/** What the launch reports (GameLaunchAction, ComposeContentFunction2 6): an error is shown, SUCCESS ends the screen. */
class LaunchMessenger(private val state: MutableStateFlow<GameLaunchState?>) {
    /** unused: the caller's continuation, always null (the state is set at once). */
    fun send(unused: Any?, message: Any) {
        state.value = if (message == LaunchActions.SUCCESS) FinishedLaunchState else message as GameLaunchState
    }
}

/** The account's PSN sign-in renewed (TokenCache): a token, or none with whether the server could be reached. */
class AccountSignInAction(private val sw: GameWidgetLaunchViewModel, private val accountId: Long) :
    suspend (CoroutineScope) -> TokenCache.TokenLookup {
    override suspend fun invoke(scope: CoroutineScope): TokenCache.TokenLookup =
        TokenCache.lookupToken(PreferenceManager.getInstance(sw.context), accountId)
}
