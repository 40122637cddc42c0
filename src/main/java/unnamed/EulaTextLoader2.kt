package unnamed

import android.content.Context
import psplay.grill.com.R
import java.io.IOException

internal class EulaTextLoader2(
    private val context: Context
) {
    /**
     * Falls back to the string resource when the raw text is 10,000 bytes or more or reading it
     * throws an IOException.
     */
    fun load(): String {
        var text = context.getString(R.string.eula)
        try {
            context.resources.openRawResource(R.raw.eula).use { st ->
                val bytes = st.readBytes()
                // The raw resource replaces the string resource only when it is under 10,000 bytes.
                if (bytes.size < 10_000) {
                    text = bytes.toString(Charsets.UTF_8)
                }
            }
        } catch (e: IOException) {
            // Keep the text read so far.
        }
        return text
    }
}
