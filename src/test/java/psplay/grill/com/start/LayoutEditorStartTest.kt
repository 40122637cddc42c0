package psplay.grill.com.start

import android.view.KeyEvent
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.bellarex.customgamepad.enumeration.GamepadComponentType
import com.bellarex.psplay.EnhancedCustomizeActivity
import com.bellarex.psplay.GamepadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.ControllerMappingEditorTest

/**
 * The layout editor from the launcher: a control moved and resized, saved as a profile and chosen; the gamepad screen,
 * opened from the home's Connect for a console set to connect as gamepad, puts it there.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutEditorStartTest {
    @Test
    fun aMovedAndResizedLayoutSavedAsAProfileIsTheGamepadScreensOnceChosen() {
        System.setProperty("psplay.console.portOffset", "stub:awake")
        StartStandIns().use {
            ControllerMappingEditorTest.fromLauncher(false, ControllerMappingEditorTest.LAUNCHER_TO_SETTINGS.removeSuffix(
                ";click:Settings;wait:1000") + ";click:Activate;wait:2000;click:Not now;wait:2000;click:Settings;wait:1000;" +
                "click:On-screen gamepad layouts;wait:1000;click:Save as profile;wait:200") { driver ->
                // an empty name is refused with the profile sheet's message
                assertEquals("Enter a valid profile name (1 to 15 characters).", ShadowToast.getTextOfLatestToast())
                val standard = place(driver.current() as EnhancedCustomizeActivity)
                driver.run("drag:L1:100:20;drag:L1:30:30:corner;click:Profile name;type:Racing;click:Save as profile;wait:200;" +
                    "click:Standard layout;wait:200;click:Racing;wait:500")
                val edited = place(driver.current() as EnhancedCustomizeActivity)
                assertEquals("The gamepad screen uses Racing", ShadowToast.getTextOfLatestToast())
                // moved to the right and down, and grown as a square by the corner's drag
                assertTrue("$standard -> $edited", edited[0] > standard[0] && edited[1] > standard[1] && edited[2] > standard[2])
                assertEquals(edited[2], edited[3])
                driver.run("key:BACK;wait:500;key:BACK;wait:1000;click:Console settings;wait:500;click:Connect as gamepad;" +
                    "key:BACK;wait:500;click:Connect;wait:3000")
                val screen = driver.current() as GamepadActivity
                val l1 = screen.buttons.get(KeyEvent.KEYCODE_BUTTON_L1)
                val params = l1.layoutParams as FrameLayout.LayoutParams
                assertEquals(screen.contentLayout, l1.parent)
                assertEquals(edited, listOf(params.leftMargin, params.topMargin, params.width, params.height))
            }
        }
    }

    /** The editor's L1: left, top, width, height. */
    private fun place(editor: EnhancedCustomizeActivity): List<Int> {
        val view = editor.surface.componentViews.first { it.componentType == GamepadComponentType.SHOULDER_BUTTON_LEFT }
        val params = view.layoutParams as RelativeLayout.LayoutParams
        return listOf(params.leftMargin, params.topMargin, params.width, params.height)
    }
}
