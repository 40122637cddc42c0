package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Presentation;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.os.Looper;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.enumeration.RendererEngine;
import com.bellarex.psplay.renderer.vk.nat.NativeBridge;
import com.bellarex.psplay.renderer.vk.nat.VulkanNativeRenderer;

import psplay.grill.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StreamCutoutEditorTest {

    @Test
    public void aRectangleAddedInTheEditorIsTheRegionTheSecondDisplayShows() {
        ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class).setup();
        RemoteActivity activity = screen.get();
        activity.preferenceManager.remotePreferenceModel.setRendererEngine(RendererEngine.VULKAN_NATIVE);
        Surface window = new Surface(new SurfaceTexture(1));
        activity.surfaceChanged(new StreamScreenDecodeTest.WindowHolder(window), PixelFormat.RGBA_8888, 1280, 720);
        // the decoder queued the stream's first picture: the cutouts can be edited
        activity.onFirstFrameQueued();
        // a second display (Robolectric's shadow display) shows the stream's presentation
        int displayId = ShadowDisplayManager.addDisplay("w640dp-h360dp");
        Display second = activity.getSystemService(DisplayManager.class).getDisplay(displayId);
        Presentation presentation = new Presentation(activity, second);
        FrameLayout root = new FrameLayout(presentation.getContext());
        presentation.setContentView(root);
        presentation.show();
        activity.setPresentation(presentation, root);
        StreamCutoutManager manager = activity.streamCutoutManager;
        // Robolectric's display contexts say "no touchscreen" for every display: the stream's display has one here,
        // as a phone's has (the cutout display has none: the cutouts take the layout's placement)
        assertEquals(AvailabilityState.UNAVAILABLE, manager.availability);
        manager.streamTouchscreen = true;
        activity.setPresentation(presentation, root);
        assertEquals(AvailabilityState.EDITABLE, manager.availability);

        // the edit button on the stream's display opens the editor; its view on the cutout display joins there
        manager.editButton.view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StreamCutoutPanel panel = manager.editSession;
        assertNotNull(panel);
        assertSame(root, panel.handleCanvas.getParent());
        LinearLayout toolbar = panel.toolbar;
        // the layout menu's last entry names a new layout: a reserved name is refused, another one is selected
        toolbar.getChildAt(0).performClick();
        ViewGroup menu = (ViewGroup) ((ViewGroup) panel.dialogContainer.getChildAt(0)).getChildAt(0);
        ((ViewGroup) menu.getChildAt(menu.getChildCount() - 1)).getChildAt(0).performClick();
        EditText name = first(panel.dialogContainer, EditText.class);
        ViewGroup dialog = (ViewGroup) name.getParent();
        ViewGroup buttons = (ViewGroup) dialog.getChildAt(dialog.getChildCount() - 1);
        TextView error = (TextView) dialog.getChildAt(dialog.indexOfChild(name) + 1);
        name.setText(activity.getString(R.string.stream_cutout_layout_standard));
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        assertEquals(activity.getString(R.string.stream_cutout_name_taken), error.getText().toString());
        name.setText("Desk");
        buttons.getChildAt(buttons.getChildCount() - 1).performClick();
        assertEquals("Desk", panel.state.layout.label);
        toolbar.findViewWithTag("add").performClick();
        assertEquals(1, panel.state.layout.shapes.size());
        CropShape added = panel.state.layout.shapes.get(0);

        // save: the layout is the display pair's, and the cutout display's output surface shows its region
        toolbar.getChildAt(toolbar.getChildCount() - 1).performClick();
        assertNull(manager.editSession);
        CutoutLayout saved = manager.cutoutRepository.getSelectedLayout(manager.displayKeys.key());
        assertEquals("Desk", saved.label);
        assertEquals(added, saved.shapes.get(0));
        OutputSurface output = manager.outputSurface;
        assertSame(root, output.surfaceView.getParent());
        Surface cutoutSurface = new Surface(new SurfaceTexture(2));
        SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Surface getSurface() {
                return cutoutSurface;
            }
        };
        output.surfaceChanged(holder, PixelFormat.RGBA_8888, 1920, 1080);
        // the render thread takes the scene, then redraws the cutouts 5 ms later
        VulkanNativeRenderer renderer = (VulkanNativeRenderer) activity.upscalerRenderer;
        renderer.drainPresentTiming();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        renderer.drainPresentTiming();
        NativeBridge.Renderer drawn = NativeBridge.renderer(ReflectionHelpers.getField(activity.upscalerRenderer, "nativeHandle"));
        assertSame(cutoutSurface, drawn.cutoutWindow);
        assertEquals(added.source.x, drawn.cutoutSources[0], 1e-6f);
        assertEquals(added.source.y + added.source.height, drawn.cutoutSources[3], 1e-6f);

        // the second display turns off, then on: the output goes, and comes back
        shadowOf(second).setState(Display.STATE_OFF);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.outputSurface);
        assertNull(drawn.cutoutWindow);
        shadowOf(second).setState(Display.STATE_ON);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(root, manager.outputSurface.surfaceView.getParent());

        // the display goes: the output is detached from the renderer
        activity.setPresentation(null, null);
        assertNull(manager.outputSurface);
        presentation.dismiss();
        screen.destroy();
        window.release();
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
