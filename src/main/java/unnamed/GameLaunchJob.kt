package unnamed

import kotlinx.coroutines.launch
import org.tinylog.Logger

/**
 * Written (missing from the first commit; the coordinator's counterpart is AutoConnectJob): the game launch's connect
 * step, run in the main screen's scope from ConsoleSettingsHelper.connectTo. The console is asked to start the game
 * (GameLauncher; its command status reaches the busy message through SwitchedFunction 10), then, started or not
 * ("the console is connected to anyway", as GameLauncher logs it), the stream opens after the controller's wait.
 */
fun startGameThenConnect(helper: ConsoleSettingsHelper, launch: RegistrationInfo, ip: String) {
    helper.scope.launch {
        val status = SwitchedFunction(helper, launch, launch.game, 10)
        val started = GameLauncher.launchGameWithTimeout(helper.preferences, launch.model.accountId, launch.game.duid,
            launch.game.titleId) { status.invoke(it) }
        Logger.info("[GAME LAUNCH]: {} {}", launch.game.title, if (started) "started" else "did not start")
        helper.openAfterWait(launch, ip)
    }
}
