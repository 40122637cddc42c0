package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The phone theme: the system's light or dark mode picks the scheme, the status bar icons follow it; TV stays dark. */
@RunWith(RobolectricTestRunner::class)
class SurfaceBackdropTest {
    @Test
    @Config(qualifiers = "night")
    fun darkSystemGetsTheDarkSchemeAndLightIcons() {
        val scheme = composeAndRead(lightIcons = false)
        assertSame(ComposeSurfaceDefaults.darkColors, scheme)
        assertEquals(Color(ColorTokens.lightAccent.toULong()), scheme.secondary)
        // Colours the masks leave out keep the dark scheme's defaults; surfaceTint follows the primary.
        assertEquals(darkColorScheme().surface, scheme.surface)
        assertEquals(Color(ColorTokens.brand.toULong()), scheme.surfaceTint)
    }

    @Test
    fun lightSystemGetsTheLightSchemeAndDarkIcons() {
        val scheme = composeAndRead(lightIcons = true)
        assertSame(ComposeSurfaceDefaults.lightColors, scheme)
        assertEquals(Color(ColorTokens.darkHighlight.toULong()), scheme.tertiary)
        assertEquals(lightColorScheme().background, scheme.background)
    }

    @Test
    fun tvThemeKeepsTheDarkSchemeOnALightSystem() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var seen: ColorScheme? = null
        activity.setContent {
            val content: @Composable () -> Unit = { seen = MaterialTheme.colorScheme }
            TakionComposeUtils.themeSetup(content as ComposableLambda, currentComposer, 48)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(ComposeSurfaceDefaults.darkColors, seen)
    }

    private fun composeAndRead(lightIcons: Boolean): ColorScheme {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var seen: ColorScheme? = null
        activity.setContent {
            val content: @Composable () -> Unit = { seen = MaterialTheme.colorScheme }
            ComposeSurfaceDefaults.SurfaceBackdrop(false, content as ComposableLambda, currentComposer, 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        val window = activity.window
        assertEquals(lightIcons, WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars)
        return seen!!
    }
}
