/*
 * Runs one of several small jobs chosen by the task id fixed at construction, casting the stored
 * target to the type that id expects, so a mismatched pair fails with a ClassCastException when
 * run. An id with no case does nothing, since the switch has no default. Most cases forward a
 * single call. The largest, id 14, takes the latest pending cutout event from a GlCutoutRenderer
 * and draws its rectangles onto the renderer's EGL surface. It coordinates with the renderer
 * through its atomic scheduled flag, its pendingSync slot and each slot's inUse flag.
 */
package unnamed;

import java.util.List;

import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.os.Build;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.component.CursorLayout;
import com.bellarex.psplay.stream.BackgroundStreamService;

public final class TaskRunner implements Runnable {
    /**
     * Selects the switch case in run; it is fixed for the lifetime of the instance.
     */
    public final int taskId;
    /**
     * Object the selected case acts on; its runtime type must match what that case casts to.
     */
    public final Object target;

    public TaskRunner(Object obj, int i) {
        this.taskId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskId) {
            case 13: {
                DeviceLightController controller = (DeviceLightController) this.target;
                // Below SDK 31 this job does nothing, so the controller is neither recolored nor
                // released there.
                if (Build.VERSION.SDK_INT >= 31) {
                    // Errors from applyColor are swallowed so release() is still reached on SDK 31
                    // and above.
                    try {
                        controller.applyColor(-16777216, false);
                    } catch (Throwable ignored) {
                    }
                    controller.release();
                }
                return;
            }
            case 15:
                ((GamepadJoystickTracker) this.target).cancel();
                return;
            case 17: {
                GamepadMappingHandler overlay = (GamepadMappingHandler) this.target;
                // pendingClearTask is cleared before the active check, so it is null after this
                // run whether or not a mapping gets committed.
                overlay.pendingClearTask = null;
                if (overlay.active) {
                    List done = overlay.getMappingList(overlay.currentInput);
                    // Nothing is committed unless a mapping list exists for currentInput and a
                    // pending key code was captured; otherwise the list is left as it was.
                    if (done != null && overlay.pendingKeyCode != null) {
                        // The list is replaced rather than appended to, leaving pendingKeyCode as
                        // its only entry.
                        done.clear();
                        done.add(overlay.pendingKeyCode);
                        // For a secondary d-pad the currentInput entry is also dropped from
                        // buttonMappings before commitMapping runs.
                        if (overlay.isSecondaryDpad) {
                            overlay.buttonMappings.remove(overlay.currentInput);
                        }
                        overlay.commitMapping();
                    }
                }
                return;
            }
            case 27: {
                RemoteActivity activity = ((ActivityController) this.target).activity;
                // The overlay is not shown for an activity that is finishing, stopped or blocked.
                if (!activity.isFinishing() && !activity.stopped && !activity.isBlocked()) {
                    activity.showMainOverlay();
                }
                return;
            }
            case 7: {
                BackgroundStreamService service = (BackgroundStreamService) this.target;
                service.endStream();
                return;
            }
            case 19:
                ((GamepadStateHolder) this.target).dispatch(MultiplayerJoinStatus.PRESS_OPTIONS, "");
                return;
            case 11:
                ((CursorLayout) this.target).invalidate();
                return;
            case 21:
                ((NavigationTask) this.target).invoke();
                return;
            case 14: {
                GlCutoutRenderer renderer = (GlCutoutRenderer) this.target;
                // Clearing scheduled first and then atomically taking pendingSync means each
                // pending event is consumed by at most one run; a null result means there is
                // nothing to draw.
                renderer.scheduled.set(false);
                CutoutPublishEvent pending = (CutoutPublishEvent) renderer.pendingSync.getAndSet(null);
                if (pending != null) {
                    // Drawing needs a program id and no recorded label; otherwise the event is
                    // handed back through releaseEvent without any GL calls.
                    if (renderer.label == null && renderer.programId != 0) {
                        // The surface size is queried into viewport[0] and viewport[1] on every
                        // frame, so a resized surface is picked up without extra bookkeeping.
                        EGL14.eglQuerySurface(renderer.display, renderer.eglSurface, 12375, renderer.viewport, 0);
                        EGL14.eglQuerySurface(renderer.display, renderer.eglSurface, 12374, renderer.viewport, 1);
                        int[] surfaceSize = renderer.viewport;
                        int surfaceWidth = surfaceSize[0];
                        int surfaceHeight = surfaceSize[1];
                        // The whole surface is cleared and later swapped even when the event
                        // carries no slot; the viewport is kept at least 1 by 1 for a zero-sized
                        // surface.
                        GLES20.glBindFramebuffer(36160, 0);
                        GLES20.glViewport(0, 0, Math.max(1, surfaceWidth), Math.max(1, surfaceHeight));
                        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
                        GLES20.glClear(16384);
                        // Only an event with a slot carries a texture and a sync object; the GL
                        // server waits on that sync before sampling and the sync is then deleted.
                        if (pending.slot != null) {
                            GLES30.glWaitSync(pending.sync, 0, -1L);
                            GLES30.glDeleteSync(pending.sync);
                            // A zero-sized surface skips the rectangle draws but still fences,
                            // flushes and frees the slot below.
                            if (surfaceWidth > 0 && surfaceHeight > 0) {
                                CutoutScene scene = pending.scene;
                                GLES20.glUseProgram(renderer.programId);
                                GLES30.glBindVertexArray(renderer.vaoId);
                                GLES20.glActiveTexture(33984);
                                GLES20.glBindTexture(3553, pending.slot.textureId);
                                // pending.linear picks samplerA, otherwise samplerB; the boolean
                                // flags below reach their uniforms as 1 or 0.
                                GLES30.glBindSampler(0, pending.linear ? renderer.samplerA : renderer.samplerB);
                                GLES20.glUniform2f(renderer.outWidth, Math.max(1, pending.width), Math.max(1, pending.height));
                                GLES20.glUniform1i(renderer.widthPx, pending.hdr ? 1 : 0);
                                GLES20.glUniform1i(renderer.cutoutCount, pending.highQuality ? 1 : 0);
                                // Rectangles are given in scene reference pixels and scaled to the
                                // surface, and a non-positive reference size leaves that axis
                                // unscaled; a reference width of 1920 on a 1280-wide surface gives
                                // scaleX 0.6667, so x=960 maps to 640.
                                int referenceWidth = scene.referenceWidth;
                                int[] rects = scene.destinations;
                                float scaleX;
                                if (referenceWidth > 0) {
                                    scaleX = (float) surfaceWidth / referenceWidth;
                                } else {
                                    scaleX = 1.0f;
                                }
                                int referenceHeight = scene.referenceHeight;
                                float scaleY;
                                if (referenceHeight > 0) {
                                    scaleY = (float) surfaceHeight / referenceHeight;
                                } else {
                                    scaleY = 1.0f;
                                }
                                int blendEnabled = 0;
                                // destinations and sources both hold four values per rectangle at
                                // offsets r*4 to r*4+3, with offsets 0 and 2 scaled horizontally
                                // and 1 and 3 vertically; scene.count rectangles are drawn.
                                for (int r = 0; r < scene.count; r++) {
                                    int xIndex = r * 4;
                                    int x = Math.round(rects[xIndex] * scaleX);
                                    int yIndex = xIndex + 1;
                                    int y = Math.round(rects[yIndex] * scaleY);
                                    int widthIndex = xIndex + 2;
                                    // Scaled widths and heights are rounded and kept at least 1 so
                                    // a tiny rectangle never gets an empty viewport.
                                    int w = Math.max(1, Math.round(rects[widthIndex] * scaleX));
                                    int heightIndex = xIndex + 3;
                                    int h = Math.max(1, Math.round(rects[heightIndex] * scaleY));
                                    // GL viewports start at the bottom edge
                                    GLES20.glViewport(x, surfaceHeight - y - h, w, h);
                                    float[] texRects = scene.sources;
                                    // Source coordinates are flipped vertically: with sources
                                    // y=0.25 and height=0.5 the second and fourth components
                                    // become 1-0.5=0.5 and 1-0.25=0.75.
                                    GLES20.glUniform4f(renderer.outHeight, texRects[xIndex], 1.0f - texRects[heightIndex], texRects[widthIndex], 1.0f - texRects[yIndex]);
                                    int blend;
                                    // Only shape 1 turns blending on for its rectangle, and the
                                    // same flag is passed to the shader.
                                    if (scene.shapes[r] == 1) {
                                        blend = 1;
                                    } else {
                                        blend = 0;
                                    }
                                    GLES20.glUniform1i(renderer.heightPx, blend);
                                    // Blend state changes only when it differs from the previous
                                    // rectangle's, and it is switched off after the loop so later
                                    // GL work starts without it.
                                    if (blend != blendEnabled) {
                                        if (blend != 0) {
                                            GLES20.glEnable(3042);
                                            GLES20.glBlendFunc(770, 771);
                                        } else {
                                            GLES20.glDisable(3042);
                                        }
                                        blendEnabled = blend;
                                    }
                                    // Each rectangle is one draw call of three vertices into its
                                    // own viewport.
                                    GLES20.glDrawArrays(4, 0, 3);
                                }
                                if (blendEnabled != 0) {
                                    GLES20.glDisable(3042);
                                }
                                GLES30.glBindSampler(0, 0);
                                GLES20.glBindTexture(3553, 0);
                            }
                            // The new fence is stored on the slot before inUse is released, so it
                            // is already in place when the slot is marked free; glFlush submits
                            // it.
                            long fenceSync = GLES30.glFenceSync(37143, 0);
                            GLES20.glFlush();
                            pending.slot.fence = fenceSync;
                            pending.slot.inUse.set(false);
                        }
                        // A failed swap records the EGL error code as hex text through recordLabel
                        // and skips the error drain and the stage count.
                        if (!EGL14.eglSwapBuffers(renderer.display, renderer.eglSurface)) {
                            renderer.recordLabel("eglSwapBuffers 0x" + Integer.toHexString(EGL14.eglGetError()));
                        } else {
                            int errorCount = 0;
                            // At most eight pending GL errors are drained and counted; the warning
                            // is logged only while stage is still 0, and stage then counts
                            // successful swaps.
                            while (GLES20.glGetError() != 0 && errorCount < 8) {
                                errorCount++;
                            }
                            if (errorCount > 0 && renderer.stage == 0) {
                                org.tinylog.Logger.warn("[STREAM CUTOUTS]: The OpenGL cutouts raised {} GL errors", errorCount);
                            }
                            renderer.stage++;
                        }
                    } else {
                        // Events that cannot be drawn are returned through releaseEvent.
                        GlCutoutRenderer.releaseEvent(pending);
                    }
                }
                return;
            }
        }
    }
}
