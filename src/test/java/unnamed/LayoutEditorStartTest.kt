package unnamed

import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.bellarex.customgamepad.enumeration.GamepadComponentType
import com.bellarex.psplay.EnhancedCustomizeActivity
import com.bellarex.psplay.GamepadActivity
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The layout editor from the launcher: a control moved and resized, saved as a profile, chosen for the gamepad screen. */
@RunWith(RobolectricTestRunner::class)
class LayoutEditorStartTest {
    @Test
    fun aMovedAndResizedLayoutSavedAsAProfileIsTheGamepadScreensOnceChosen() {
        var edited = listOf<Int>()
        ControllerMappingEditorTest.fromLauncher(false, "${ControllerMappingEditorTest.LAUNCHER_TO_SETTINGS};" +
            "click:On-screen gamepad layouts;wait:1000;click:Save as profile;wait:200") { driver ->
            // an empty name is refused with the profile sheet's message
            assertEquals("Enter a valid profile name (1 to 15 characters).", ShadowToast.getTextOfLatestToast())
            val standard = place(driver.current() as EnhancedCustomizeActivity)
            driver.run("drag:L1:100:20;drag:L1:30:30:corner;click:Profile name;type:Racing;click:Save as profile;wait:200;" +
                "click:Standard layout;wait:200;click:Racing;wait:500")
            edited = place(driver.current() as EnhancedCustomizeActivity)
            assertEquals("The gamepad screen uses Racing", ShadowToast.getTextOfLatestToast())
            // moved to the right and down, and grown as a square by the corner's drag
            assertTrue("$standard -> $edited", edited[0] > standard[0] && edited[1] > standard[1] && edited[2] > standard[2])
            assertEquals(edited[2], edited[3])
        }
        // after a restart the gamepad screen puts its L1 where the chosen profile has it, at its size
        for (manager in listOf(com.bellarex.psplay.preference.PreferenceManager::class.java,
                com.bellarex.customgamepad.preference.PreferenceManager::class.java)) {
            manager.getDeclaredField("managerInstance").apply { isAccessible = true }.set(null, null)
        }
        val screen = Robolectric.buildActivity(GamepadActivity::class.java).setup()
        try {
            val l1 = screen.get().buttons.get(KeyEvent.KEYCODE_BUTTON_L1)
            val params = l1.layoutParams as FrameLayout.LayoutParams
            assertEquals(screen.get().contentLayout, l1.parent)
            assertEquals(edited, listOf(params.leftMargin, params.topMargin, params.width, params.height))
        } finally {
            screen.pause().stop().destroy()
        }
    }

    /** The editor's L1: left, top, width, height. */
    private fun place(editor: EnhancedCustomizeActivity): List<Int> {
        val view = editor.surface.componentViews.first { it.componentType == GamepadComponentType.SHOULDER_BUTTON_LEFT }
        val params = view.layoutParams as RelativeLayout.LayoutParams
        return listOf(params.leftMargin, params.topMargin, params.width, params.height)
    }
}
