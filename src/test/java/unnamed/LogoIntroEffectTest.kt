package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LogoIntroEffectTest {
    private object FrameClock : MonotonicFrameClock {
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            delay(16)
            return onFrame(System.nanoTime())
        }
    }

    @Test
    fun introEndsWithLogoAndWordmarkAtFullSizeAndControlsShown() = runBlocking {
        val logoAlpha = Animatable(0f)
        val logoScale = Animatable(0.7f)
        val wordmarkScale = Animatable(0f)
        val showWordmark = mutableStateOf(false)
        val controlsVisible = mutableStateOf(false)
        withContext(FrameClock) {
            LogoIntroEffect(logoAlpha, logoScale, wordmarkScale, showWordmark, controlsVisible).invoke(this)
        }
        assertEquals(1f, logoAlpha.value)
        assertEquals(1f, logoScale.value)
        assertEquals(1f, wordmarkScale.value)
        assertTrue(showWordmark.value)
        assertTrue(controlsVisible.value)
    }
}
