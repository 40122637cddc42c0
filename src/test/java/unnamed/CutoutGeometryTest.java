package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CutoutGeometryTest {
    private static final CropRect BOUNDS = new CropRect(0f, 0f, 1000f, 600f);

    @Test
    public void editedCutoutsStayInsideTheVideoAndKeepACircleRound() {
        // free resize: a dragged edge stops at the video's edge, the opposite edge stays
        CropRect wider = ComposeAndroidUtils.resizeAnchoredRect(new CropRect(100f, 100f, 200f, 100f), CropHandle.LEFT, -150f, 0f, BOUNDS, 24f, 24f, null);
        assertEquals(0f, wider.left, 0f);
        assertEquals(300f, wider.width, 0f);
        CropRect least = ComposeAndroidUtils.resizeAnchoredRect(new CropRect(100f, 100f, 200f, 100f), CropHandle.TOP, 0f, 500f, BOUNDS, 24f, 24f, null);
        assertEquals(24f, least.height, 0f);
        assertEquals(176f, least.top, 0f);

        // with a ratio a corner drag keeps it: 100 x 80 proposed at ratio 2 becomes 112 x 56
        CropRect kept = ComposeAndroidUtils.resizeAnchoredRect(new CropRect(0f, 0f, 60f, 30f), CropHandle.BOTTOM_RIGHT, 40f, 50f, BOUNDS, 10f, 10f, 2f);
        assertEquals(112f, kept.width, 1e-4f);
        assertEquals(56f, kept.height, 1e-4f);

        // a move never leaves the bounds; a fitted ellipse takes the largest size the ratio allows
        CropRect moved = ComposeAndroidUtils.moveRectWithinBounds(new CropRect(900f, 500f, 200f, 100f), 50f, 50f, BOUNDS);
        assertEquals(800f, moved.left, 0f);
        assertEquals(500f, moved.top, 0f);
        CropRect fitted = ComposeAndroidUtils.computeFittedSize(new CropRect(0f, 0f, 900f, 900f), new CropRect(0f, 0f, 400f, 300f), 1f, 1f, 2f);
        assertEquals(400f, fitted.width, 0f);
        assertEquals(200f, fitted.height, 0f);
    }
}
