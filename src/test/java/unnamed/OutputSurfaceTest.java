package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Presentation;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.renderer.vk.nat.NativeBridge;
import com.bellarex.psplay.renderer.vk.nat.VulkanNativeRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OutputSurfaceTest {

    @Test
    public void theCutoutSurfaceOnTheSecondDisplayShowsTheSelectedRegion() {
        RemoteActivity activity = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        int displayId = ShadowDisplayManager.addDisplay("w640dp-h360dp");
        Display second = activity.getSystemService(DisplayManager.class).getDisplay(displayId);
        Presentation presentation = new Presentation(activity, second);
        FrameLayout root = new FrameLayout(presentation.getContext());
        root.addView(new FrameLayout(presentation.getContext()));
        presentation.setContentView(root);
        presentation.show();
        // the second display as the stream's cutout manager hands it over; Robolectric's display context says it
        // has no touchscreen, so cutouts are not edited there
        PresentationDisplayHost host = new PresentationDisplayHost(activity, presentation, root);
        assertEquals(displayId, host.getDisplay().getDisplayId());
        assertFalse(host.isDisplayUsable());

        Surface window = new Surface(new SurfaceTexture(1));
        VulkanNativeRenderer renderer = new VulkanNativeRenderer(activity, window, 1280, 720);
        renderer.start();
        List<String> sizes = new ArrayList<>();
        OutputSurface output = new OutputSurface(host, renderer, (w, h) -> sizes.add(w + "x" + h));
        // added below the presentation's own views (z-order 0), without margins
        assertSame(output.surfaceView, root.getChildAt(0));
        assertEquals(0, ((ViewGroup.MarginLayoutParams) output.surfaceView.getLayoutParams()).bottomMargin);

        // the platform hands the view its surface (Robolectric's own holder has none)
        Surface cutoutSurface = new Surface(new SurfaceTexture(2));
        SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Surface getSurface() {
                return cutoutSurface;
            }
        };
        output.surfaceChanged(holder, 1, 1920, 1080);
        renderer.setCutoutScene(new CutoutScene(1, new float[]{0.25f, 0.25f, 0.75f, 0.75f},
                new int[]{960, 0, 960, 1080}, new int[]{0}, 1920, 1080));
        renderer.drainPresentTiming(); // waits for the render thread's queue
        // the render thread redraws the cutouts 5 ms later
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        renderer.drainPresentTiming();
        assertEquals(List.of("1920x1080"), sizes);
        long handle = ReflectionHelpers.getField(renderer, "nativeHandle");
        NativeBridge.Renderer drawn = NativeBridge.renderer(handle);
        assertSame(cutoutSurface, drawn.cutoutWindow);
        assertTrue(drawn.cutoutFramesDrawn >= 1);
        // the selected region of the picture, drawn at the right half of the second display's surface
        assertEquals(0.25f, drawn.cutoutSources[0], 0f);
        assertEquals(960f, drawn.lastCutoutRects.get(0).left, 0f);

        // the surface goes away with the display: the output is detached
        output.surfaceDestroyed(holder);
        assertNull(drawn.cutoutWindow);
        assertEquals(0, output.surfaceWidth);
        renderer.shutdown();
        presentation.dismiss();
        cutoutSurface.release();
        window.release();
    }
}
