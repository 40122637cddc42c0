package unnamed

import psplay.grill.com.R

// Written (the first commit names them but holds none: StartingState implements GameLaunchState, GameLaunchAction and
// WidgetGameSignInAction send or set them, FinishOnStateContinuation and ReceiverCallbackAdapter 11 act on them):
// what the game widget's launch screen shows. FinishOnStateContinuation's LaunchState is this type (rule 1).

/** The launch screen's state: StartingState (the game is being started), LaunchError, or FinishedLaunchState. */
interface GameLaunchState {
    companion object {
        /** A sign-in the launch needs, as the screen shows it: an error whose button signs in (LoginStep.SIGN_IN). */
        @JvmStatic
        fun toUiState(state: SignInState): GameLaunchState = LaunchError(R.string.game_launch_sign_in_title,
            if ((state as SignInRequired).expired) R.string.game_launch_sign_in_expired_summary
            else R.string.game_launch_sign_in_summary, LoginStep.SIGN_IN)
    }
}

/** The launch could not go on: a title, a summary and the step its button takes (ReceiverCallbackAdapter 11). */
data class LaunchError(@JvmField val title: Int, @JvmField val summary: Int, @JvmField val step: LoginStep) : GameLaunchState

/** The stream was opened: the launch screen ends (FinishOnStateContinuation). */
object FinishedLaunchState : GameLaunchState

/** What the launch sends beside an error (GameLaunchAction, ComposeContentFunction2 6): the stream was opened. */
enum class LaunchActions { SUCCESS }

/** Why the account must sign in again before its game starts (SignInRequired). */
interface SignInState
