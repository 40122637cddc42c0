package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The colours ComposeSurfaceDefaults builds its two colour schemes from (packed Color values). The first commit
 * names them but holds no values: these are a blue tonal set around the app's own blues (0xFF0A74D8, the container
 * 0xFFBFD7FF with its 0xFF00152A text); the light ones serve the dark scheme, the dark ones the light scheme.
 */
public abstract class ColorTokens {
    public static final long brand = ColorKt.Color(0xFF0A74D8L);
    public static final long contrast = ColorKt.Color(0xFFFFFFFFL);
    public static final long brandContainer = ColorKt.Color(0xFFBFD7FFL);
    public static final long lightAccent = ColorKt.Color(0xFFBDC7DCL);
    public static final long darkAccent = ColorKt.Color(0xFF555F71L);
    public static final long lightHighlight = ColorKt.Color(0xFFDBBCE0L);
    public static final long darkHighlight = ColorKt.Color(0xFF6E5676L);
}
