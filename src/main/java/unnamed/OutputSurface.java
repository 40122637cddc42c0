/*
 * Creates a SurfaceView inside the host's root view and forwards that surface's lifecycle to the
 * upscaling renderer. The constructor sizes the view to the host's bounds through margins and
 * inserts it at the host's z-order. When the surface changes, the new size is recorded, the
 * surface is attached to the renderer with the display's refresh rate, and the listener is told
 * the size. When the surface is destroyed, the size is zeroed, and the renderer's blocking detach
 * runs only if an attach happened since the last detach, which outputAttached tracks.
 */
package unnamed;

import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bellarex.psplay.renderer.UpscalerRenderer;

import org.tinylog.Logger;

public final class OutputSurface implements SurfaceHolder.Callback {
    public int surfaceWidth;
    public int surfaceHeight;
    public boolean outputAttached;
    public final DisplayHost host;
    public final UpscalerRenderer renderer;
    public final SizeCallback listener;
    public final SurfaceView surfaceView;

    public OutputSurface(DisplayHost host, UpscalerRenderer renderer, SizeCallback listener) {
        this.host = host;
        this.renderer = renderer;
        this.listener = listener;

        this.surfaceView = new SurfaceView(host.getContext());
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);

        // Layout the surface view within the host
        final Rect surfaceMargins = host.getBounds();
        // The params class matches the root's type so that parent applies the margins when it lays
        // out the view; other roots get plain margin params.
        final ViewGroup.MarginLayoutParams layout;
        ViewGroup root = host.getRoot();
        if (root instanceof RelativeLayout) {
            layout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else if (root instanceof FrameLayout) {
            layout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layout = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        layout.setMargins(surfaceMargins.left, surfaceMargins.top, surfaceMargins.right, surfaceMargins.bottom);
        // The insertion index is passed through coerceInInt with the bounds 0 and the current
        // child count, which is the range addView accepts for an index.
        host.getRoot().addView(surfaceView, MiscUtils.coerceInInt(host.getZOrder(), 0, host.getRoot().getChildCount()), layout);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;

        // If the display refresh rate can't be read, use the conventional 60Hz.
        float refreshRate = 60;
        Object displayId = "unavailable";
        // A null display or any failure while reading it is swallowed, keeping the defaults; if
        // only the ID read fails, the refresh rate already read is kept.
        try {
            refreshRate = host.getDisplay().getRefreshRate();
            displayId = host.getDisplay().getDisplayId();
        } catch (Throwable ignore) {
        }
        renderer.attachCutoutOutput(holder.getSurface(), width, height, refreshRate);
        // Set after the attach call, so a destroy that arrives before any surfaceChanged skips the
        // detach.
        outputAttached = true;
        Logger.info("[STREAM CUTOUTS]: Output surface {}x{} on display {}", width, height, displayId);

        // Notify the listener of the new size
        listener.onSize(width, height);
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        surfaceWidth = 0;
        surfaceHeight = 0;
        // Clearing the flag before detaching makes a second destroy a no-op.
        if (outputAttached) {
            outputAttached = false;
            renderer.detachCutoutOutputBlocking();
        }
    }
}
