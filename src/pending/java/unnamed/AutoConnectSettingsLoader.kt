/*
 * Loads one console's auto-connect settings into two UI flags when it runs as a coroutine block.
 * The first flag says whether this console is the one set to auto-connect on launch, and the
 * second holds the connection mode to preselect. invoke builds a fresh copy bound to the new
 * continuation through create and runs invokeSuspend once. The block has no suspension point, so
 * label stays 0.
 */
package unnamed

import com.bellarex.psplay.preference.PreferenceManager

class AutoConnectSettingsLoader(
    @JvmField internal val preferenceManager: PreferenceManager,
    @JvmField internal val console: RegisteredConsole,
    @JvmField internal val autoConnectEnabled: MutableFlag,
    @JvmField internal val autoConnectModeSelection: MutableFlag,
    completion: Continuation?
) : SuspendLambda(2, completion), SuspendFunction2 {

    /**
     * Resume point of the block. Only 0 is valid, and any other value makes invokeSuspend throw.
     */
    @JvmField
    internal var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope
        val loader = create(completion as Continuation?, coroutineScope) as AutoConnectSettingsLoader
        val unit = UnitValue.INSTANCE
        loader.invokeSuspend(unit)
        return unit
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return AutoConnectSettingsLoader(preferenceManager, console, autoConnectEnabled, autoConnectModeSelection, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            Results.throwOnFailure(result)
            // The flag is enabled only when the stored auto-connect console id matches this
            // console's id.
            val enabled = WriteSDKVersionToBackupRule.areEqual(
                preferenceManager.getAutoConnectOnLaunchConsoleId(),
                console.id
            )
            autoConnectEnabled.setValue(enabled)
            val autoConnectOnLaunchModeRaw = preferenceManager.getAutoConnectOnLaunchModeRaw()
            val mode = ConnectModes.fromRaw(autoConnectOnLaunchModeRaw)
            // When fromRaw yields null for the stored raw mode, LOCAL is preselected.
            autoConnectModeSelection.setValue(mode ?: ConnectMode.LOCAL)
            return UnitValue.INSTANCE
        }
        Errors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
