package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.bellarex.customgamepad.enumeration.GamepadComponentType
import com.bellarex.customgamepad.model.GamepadComponentProfileModel
import com.bellarex.customgamepad.preference.PreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The layout profiles' storage rules and the gamepad screen's layout choice (GamepadLayoutSaver). */
@RunWith(RobolectricTestRunner::class)
class LayoutProfileRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun fresh() {
        for (manager in listOf(PreferenceManager::class.java, com.bellarex.psplay.preference.PreferenceManager::class.java)) {
            manager.getDeclaredField("managerInstance").apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun aStoredBareComponentListLoadsWrappedAndAMissingProfileLoadsEmpty() {
        val component = GamepadComponentProfileModel(GamepadComponentType.PS_BUTTON, 10, 20, 30, 30)
        app.getSharedPreferences("GAMEPAD_CUSTOMIZATION_SETTINGS", 0).edit()
            .putString("Old", com.google.gson.Gson().toJson(listOf(component))).commit()
        val prefs = PreferenceManager.getInstance(app)
        val old = prefs.loadProfilePreferences("Old")
        assertEquals(listOf(GamepadComponentType.PS_BUTTON, 10, false),
            listOf(old.components[0].componentType, old.components[0].left, old.isCreatedOnExternalDisplay))
        val missing = prefs.loadProfilePreferences("None")
        assertEquals(listOf(0, true), listOf(missing.components.size, missing.isCreatedOnExternalDisplay))
        // a remote profile of the same name is kept apart
        assertEquals(0, prefs.loadRemoteProfilePreferences("Old").components.size)
    }

    @Test
    fun choosingTheDefaultAgainClearsItAndTheRemoteFlagPicksTheStreamsSlot() {
        val settings = com.bellarex.psplay.preference.PreferenceManager.getInstance(app)
        val layout = mutableStateOf<Any?>("Racing")
        val remote = mutableStateOf<Any?>(true)
        val saves = mutableIntStateOf(0)
        GamepadLayoutSaver(null, false, settings, layout, remote, saves).invoke()
        assertEquals(listOf("Racing", "", 1), listOf(settings.remoteGamepadLayoutValue, settings.gamepadLayoutValue, saves.intValue))
        // the chosen default chosen again: its slot goes back to the standard layout
        GamepadLayoutSaver(null, true, settings, layout, remote, saves).invoke()
        assertEquals(listOf("", 2), listOf(settings.remoteGamepadLayoutValue, saves.intValue))
        // no profile selected: nothing is saved
        layout.value = null
        GamepadLayoutSaver(null, false, settings, layout, remote, saves).invoke()
        assertEquals(2, saves.intValue)
    }
}
