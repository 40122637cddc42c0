/*
 * Adapts an Android Presentation into the DisplayHost interface used by a RemoteActivity. Context
 * and display come from the presentation, and the root view group is the one given at
 * construction. The z-order is 0 and the bounds are a new empty Rect. Whether the display is
 * usable depends on its touchscreen type as reported by SecondaryDisplayController.
 */
package unnamed;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.ViewGroup;

import com.bellarex.psplay.RemoteActivity;

import java.util.Set;

public final class PresentationDisplayHost implements DisplayHost {
    public final ViewGroup root;
    public final RemoteActivity activity;
    public final Presentation presentation;

    public PresentationDisplayHost(RemoteActivity remoteActivity, Presentation presentation, ViewGroup viewGroup) {
        // getClass on a null presentation throws NullPointerException before any field is
        // assigned.
        presentation.getClass();
        this.activity = remoteActivity;
        this.presentation = presentation;
        this.root = viewGroup;
    }

    @Override // unnamed.DisplayHost
    public final boolean isDisplayUsable() {
        int touchscreenType;
        Display display = presentation.getDisplay();
        // Below API 30 the type is taken as 0, so the display counts as unusable. From API 30 on,
        // a type of 0 or 1 also rejects it, and any other value accepts it.
        if (Build.VERSION.SDK_INT < 30) {
            Set set = SecondaryDisplayController.ignoredDisplayIds;
            touchscreenType = 0;
        } else {
            touchscreenType = SecondaryDisplayController.getTouchscreenType(this.activity, display);
        }
        return (touchscreenType == 1 || touchscreenType == 0) ? false : true;
    }

    @Override // unnamed.DisplayHost
    public final int getZOrder() {
        return 0;
    }

    @Override // unnamed.DisplayHost
    public final Context getContext() {
        Context context = presentation.getContext();
        context.getClass();
        return context;
    }

    @Override // unnamed.DisplayHost
    public final Display getDisplay() {
        Display display = presentation.getDisplay();
        display.getClass();
        return display;
    }

    @Override // unnamed.DisplayHost
    public final Rect getBounds() {
        return new Rect();
    }

    @Override // unnamed.DisplayHost
    public final ViewGroup getRoot() {
        return this.root;
    }
}
