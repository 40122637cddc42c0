/*
 * OpenGL renderer that, when its surface is created, saves the GL renderer string and the device
 * build fingerprint to preferences. It clears each frame to a fixed colour, and on the first frame
 * drawn it runs firstFrameAction once on the activity's UI thread. firstFrameFlag is passed in, so
 * setting it back to false from outside lets the action fire again.
 */
package unnamed;

import android.opengl.GLSurfaceView;
import android.os.Build;

import com.bellarex.psplay.preference.PreferenceManager;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class GlSurfaceRenderer implements GLSurfaceView.Renderer {
    public final PreferenceManager preferences;
    public final long clearColor;
    public final AtomicBoolean firstFrameFlag;
    public final BaseActivity activity;
    public final NoArgFunction firstFrameAction;

    public GlSurfaceRenderer(final PreferenceManager preferences, final long clearColor, final AtomicBoolean firstFrameFlag, final BaseActivity activity, final NoArgFunction firstFrameAction) {
        this.preferences = preferences;
        this.clearColor = clearColor;
        this.firstFrameFlag = firstFrameFlag;
        this.activity = activity;
        this.firstFrameAction = firstFrameAction;
    }

    @Override
    public final void onSurfaceCreated(final GL10 gl10, final EGLConfig eglConfig) {
        String glString;
        // 7937 is GL_RENDERER
        if ((glString = gl10.glGetString(7937)) == null) {
            // A null renderer string is stored as empty, so the preference never holds null.
            glString = "";
        }
        final PreferenceManager preferences = this.preferences;
        preferences.glRendererPreferenceModel.setGlRendererInfo(glString);
        preferences.glRendererPreferenceModel.setBuildInfo(Build.FINGERPRINT);
        // Saved on each surface creation, and GLSurfaceView calls onSurfaceCreated again whenever
        // the GL context is recreated.
        preferences.saveGLRendererPreferenceModel();
        final long clearColor = this.clearColor;
        // ColorSource splits the packed clearColor into the four float channels that glClearColor
        // takes.
        gl10.glClearColor(ColorSource.red(clearColor), ColorSource.green(clearColor), ColorSource.blue(clearColor), ColorSource.alpha(clearColor));
    }

    @Override
    public final void onSurfaceChanged(final GL10 gl10, final int n, final int n2) {
        // The viewport covers the whole new surface, with n as its width and n2 as its height.
        gl10.glViewport(0, 0, n, n2);
        // 16384 is GL_COLOR_BUFFER_BIT, so only the colour buffer is cleared.
        gl10.glClear(16384);
    }

    @Override
    public final void onDrawFrame(final GL10 gl10) {
        gl10.glClear(16384);
        // compareAndSet lets exactly one draw trigger the action. The action is posted to the UI
        // thread because onDrawFrame runs on the GL thread.
        if (this.firstFrameFlag.compareAndSet(false, true)) {
            this.activity.runOnUiThread(new Function0Task(this.firstFrameAction, 7));
        }
    }
}
