package com.bellarex.psplay.renderer;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.os.Handler;
import android.view.Surface;
import com.bellarex.psplay.enumeration.RenderQualityProfile;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.GlRenderTask;
import unnamed.CutoutAttachTask;
import unnamed.Logger2;
import unnamed.IntRect;
import unnamed.MergeableBounds;
import unnamed.IntCounters;
import unnamed.TaskRunnable2;
import unnamed.GlRenderer;
import unnamed.CutoutScene;

public final class GlUpscaleRenderer implements SurfaceTexture.OnFrameAvailableListener, UpscalerRenderer {
	private static final int FORMAT_RGBA16F = GLES30.GL_RGBA16F;
	private static final int FORMAT_RGBA8 = GLES30.GL_RGBA8;
	private static final int FORMAT_RGBA = GLES20.GL_RGBA;
	private static final int TYPE_FLOAT = GLES30.GL_HALF_FLOAT;
	private static final int TYPE_UBYTE = GLES30.GL_UNSIGNED_BYTE;
	public final UpscaleMode upscaleMode;
	public final boolean ambientEnabled2;
	public final boolean hdrEnabled;
	public final RenderQualityProfile qualityProfile;
	public final boolean sharpenEnabled;
	public EGLDisplay eglDisplay;
	public EGLContext eglContext;
	public EGLConfig eglConfig;
	public CutoutScene pipeline;
	public volatile CutoutScene activePipeline;
	public GlRenderer cutoutOutput;
	public Surface cutoutSurface;
	public int bufferId = 0;
	public int framebufferId = 0;
	public int inputTexture = 0;
	public int debandFramebuffer = 0;
	public int debandTexture = 0;
	public boolean debandExact = true;
	public int debandFormat = FORMAT_RGBA8;
	public int debandProgram = 0;
	public int blurFramebuffer = 0;
	public int blurTexture = 0;
	public int rcasFramebuffer = 0;
	public int rcasTexture = 0;
	public int scaleProgram = 0;
	public int bicubicProgram2 = 0;
	public int downscaleFbo = 0;
	public int easuTexture = 0;
	public int ambientProgram = 0;
	public volatile int sourceWidth;
	public volatile int sourceHeight;
	public volatile int frameIndex = 0;
	public volatile int frameHeight = 0;
	public volatile int dstWidth;
	public volatile int dstHeight;
	public volatile int maxWidth = Integer.MAX_VALUE;
	public volatile boolean released = false;
	public volatile boolean paused = false;
	public boolean pqWindowEnabled = false;
	public boolean blueNoiseEnabled = true;
	public int internalFormat = FORMAT_RGBA8;
	public Handler renderHandler;
	public Handler callbackHandler;
	public int frameCounter = 0;
	public String defines;
	public String debugName;
	public final IntRect meshBounds2 = new IntRect();
	public final IntRect meshBounds = new IntRect();
	public final IntCounters gaussianWeights = new IntCounters();
	public final IntRect bicubicWeights = new IntRect();
	public final MergeableBounds dimensions = new MergeableBounds();
	public final MergeableBounds uniforms = new MergeableBounds();
	public final MergeableBounds highPassUniforms = new MergeableBounds();
	public final AtomicBoolean errored = new AtomicBoolean( false);
	public final AtomicBoolean running = new AtomicBoolean(false);
	public UpscaleRendererErrorListener errorListener;
	public final AtomicBoolean cutoutScenePosted = new AtomicBoolean(false);
	public final GlRenderTask cutoutSceneTask = new GlRenderTask(this, 0);
	public final AtomicInteger frameCounter2 = new AtomicInteger();
	public final CountDownLatch surfaceReadyLatch = new CountDownLatch(1);
	public int offsetX = 0;
	public int offsetY = 0;
	public boolean bilinearSampling = true;
	public boolean easuExact = true;
	public boolean clampToEdge = true;
	public long lastFrameNanos = 0L;
	public boolean firstFrame = true;
	public boolean allowStaleFrames = false;
	public boolean flushPending = false;
	public float sharpness = 0f;
	public volatile Surface outputSurface;

	public final void applyPassUniforms( int program, MergeableBounds bounds ) {
		// Program id 0 means the pass was not built, and it is skipped without changing the bound
		// program.
		if ( program == 0 ) return;
		GLES20.glUseProgram( program );

		// A location below zero means the program has no such uniform, so it is skipped.
		if ( bounds.pqWindowLocation >= 0 ) {
			GLES20.glUniform1i( bounds.pqWindowLocation, pqWindowEnabled ? 1 : 0 );
		}

		if ( bounds.hdrLocation >= 0 ) {
			// The HDR uniform is 1 only when HDR is on and the PQ window is off, so at most one of
			// the two is ever set in a shader.
			GLES20.glUniform1i( bounds.hdrLocation, ( hdrEnabled && !pqWindowEnabled ) ? 1 : 0 );
		}

	}

	public final void applyAllUniforms() {
		if ( bufferId != 0 ) {
			GLES20.glUseProgram( bufferId );
			IntRect bounds = bicubicWeights;

			if ( bounds.pqWindowLocation >= 0 ) {
				GLES20.glUniform1i( bounds.pqWindowLocation, pqWindowEnabled ? 1 : 0 );
			}

			if ( bounds.hdrLocation >= 0 ) {
				GLES20.glUniform1i( bounds.hdrLocation, ( hdrEnabled && !pqWindowEnabled ) ? 1 : 0 );
			}

		}

		applyPassUniforms( scaleProgram, dimensions );
		applyPassUniforms( bicubicProgram2, uniforms );
		applyPassUniforms( ambientProgram, highPassUniforms );
		// The last pass's program is unbound so uniform state is not changed by accident later.
		GLES20.glUseProgram( 0 );
	}

	public final void createFramebuffers() {
		// All previous GL objects are released first, so calling this again after a size or mode
		// change never leaks the old targets. With a zero or negative source size it returns after
		// the release with nothing allocated.
		releaseGlObjects();
		if ( sourceWidth <= 0 || sourceHeight <= 0 ) return;
		// The blur target is created only when both frameIndex and frameHeight are positive. Those
		// two values are its width and height.
		boolean needsBlur = frameIndex > 0 && frameHeight > 0;
		boolean needsFp16 = released && hdrEnabled;
		int blurFormat = needsFp16 ? FORMAT_RGBA16F : FORMAT_RGBA8;
		int blurType = needsFp16 ? TYPE_FLOAT : TYPE_UBYTE;
		int[] ids = new int[1];
		int[] texIds = new int[1];
		GLES20.glGenFramebuffers( 1, ids, 0 );
		framebufferId = ids[0];
		GLES20.glGenTextures( 1, texIds, 0 );
		int textureId = texIds[0];
		inputTexture = textureId;
		int targetFormat = blurFormat;
		int targetType = blurType;
		GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, textureId );
		offsetX = sourceWidth;
		offsetY = sourceHeight;
		// offsetX/offsetY record the size the source target was allocated at. The deband target
		// below reuses them so both stay the same size even if sourceWidth/sourceHeight change on
		// another thread.
		GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, targetFormat, offsetX, offsetY, 0, FORMAT_RGBA, targetType, null );
		internalFormat = targetFormat;
		blueNoiseEnabled = ( targetFormat != FORMAT_RGBA16F || paused );
		setTextureParams( targetFormat == FORMAT_RGBA16F, paused );
		GLES20.glBindFramebuffer( GLES20.GL_FRAMEBUFFER, framebufferId );
		GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, inputTexture, 0 );
		// Some drivers cannot render to RGBA16F. When the attachment is incomplete, the texture is
		// replaced by an RGBA8 one of the same size and the per-target flag is forced to true. An
		// RGBA8 target that is incomplete gets no retry and fails in the status check below.
		if ( isFramebufferIncomplete() && targetFormat == FORMAT_RGBA16F ) {
			GLES20.glDeleteTextures( 1, new int[] { inputTexture }, 0 );
			GLES20.glGenTextures( 1, texIds, 0 );
			int fallbackId = texIds[0];
			inputTexture = fallbackId;
			targetFormat = FORMAT_RGBA8;
			targetType = TYPE_UBYTE;
			GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, fallbackId );
			GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, targetFormat, offsetX, offsetY, 0, FORMAT_RGBA, targetType, null );
			internalFormat = targetFormat;
			blueNoiseEnabled = true;
			setTextureParams( false, true );
			GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, inputTexture, 0 );
		}

		// Each failed status check returns straight away. Targets further down then stay
		// unallocated with id 0, and the later GL objects stay bound.
		if ( !checkFramebufferStatus( "FBO SRC" ) ) return;
		if ( needsBlur ) {
			GLES20.glGenFramebuffers( 1, ids, 0 );
			blurFramebuffer = ids[0];
			GLES20.glGenTextures( 1, texIds, 0 );
			int blurTextureId = texIds[0];
			blurTexture = blurTextureId;
			boolean fp16blur = released && paused;
			int blurInternalFmt = fp16blur ? FORMAT_RGBA16F : FORMAT_RGBA8;
			int blurInternalType = fp16blur ? TYPE_FLOAT : TYPE_UBYTE;
			GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, blurTextureId );
			GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, blurInternalFmt, frameIndex, frameHeight, 0, FORMAT_RGBA, blurInternalType, null );
			bilinearSampling = ( blurInternalFmt != FORMAT_RGBA16F || paused );
			setTextureParams( blurInternalFmt == FORMAT_RGBA16F, paused );
			GLES20.glBindFramebuffer( GLES20.GL_FRAMEBUFFER, blurFramebuffer );
			GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, blurTexture, 0 );
			if ( isFramebufferIncomplete() && blurInternalFmt == FORMAT_RGBA16F ) {
				GLES20.glDeleteTextures( 1, new int[] { blurTexture }, 0 );
				GLES20.glGenTextures( 1, texIds, 0 );
				blurTextureId = texIds[0];
				blurTexture = blurTextureId;
				blurInternalFmt = FORMAT_RGBA8;
				blurInternalType = TYPE_UBYTE;
				GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, blurTextureId );
				GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, blurInternalFmt, frameIndex, frameHeight, 0, FORMAT_RGBA, blurInternalType, null );
				bilinearSampling = true;
				setTextureParams( false, true );
				GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, blurTexture, 0 );
			}

			if ( !checkFramebufferStatus( "FBO EASU (SS)" ) ) return;
			// A dst-sized downscale target is added only when the blur target is larger than the
			// output on either axis. For example, 3840x2160 into 1920x1080 allocates it, but
			// 1920x1080 into 2560x1440 does not.
			if ( frameIndex > dstWidth || frameHeight > dstHeight ) {
				GLES20.glGenFramebuffers( 1, ids, 0 );
				downscaleFbo = ids[0];
				GLES20.glGenTextures( 1, texIds, 0 );
				int downscaleTextureId = texIds[0];
				easuTexture = downscaleTextureId;
				int downscaleLoopFmt = blurFormat;
				int downscaleLoopType = blurType;
				GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, downscaleTextureId );
				GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, downscaleLoopFmt, dstWidth, dstHeight, 0, FORMAT_RGBA, downscaleLoopType, null );
				easuExact = ( downscaleLoopFmt != FORMAT_RGBA16F || paused );
				setTextureParams( downscaleLoopFmt == FORMAT_RGBA16F, paused );
				GLES20.glBindFramebuffer( GLES20.GL_FRAMEBUFFER, downscaleFbo );
				GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, easuTexture, 0 );
				if ( isFramebufferIncomplete() && downscaleLoopFmt == FORMAT_RGBA16F ) {
					GLES20.glDeleteTextures( 1, new int[] { easuTexture }, 0 );
					GLES20.glGenTextures( 1, texIds, 0 );
					downscaleTextureId = texIds[0];
					easuTexture = downscaleTextureId;
					downscaleLoopFmt = FORMAT_RGBA8;
					downscaleLoopType = TYPE_UBYTE;
					GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, downscaleTextureId );
					GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, downscaleLoopFmt, dstWidth, dstHeight, 0, FORMAT_RGBA, downscaleLoopType, null );
					easuExact = true;
					setTextureParams( false, true );
					GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, easuTexture, 0 );
				}

				if ( !checkFramebufferStatus( "FBO Downsample" ) ) return;
			}
		}

		// The deband target exists only on the HIGH profile and only when its program was built.
		// It uses the source size, not the output size.
		if ( qualityProfile == RenderQualityProfile.HIGH && debandProgram != 0 ) {
			GLES20.glGenFramebuffers( 1, ids, 0 );
			debandFramebuffer = ids[0];
			GLES20.glGenTextures( 1, texIds, 0 );
			int debandTextureId = texIds[0];
			debandTexture = debandTextureId;
			int debandLoopFmt = blurFormat;
			int debandLoopType = blurType;
			GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, debandTextureId );
			GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, debandLoopFmt, offsetX, offsetY, 0, FORMAT_RGBA, debandLoopType, null );
			debandFormat = debandLoopFmt;
			debandExact = ( debandLoopFmt != FORMAT_RGBA16F || paused );
			setTextureParams( debandLoopFmt == FORMAT_RGBA16F, paused );
			GLES20.glBindFramebuffer( GLES20.GL_FRAMEBUFFER, debandFramebuffer );
			GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, debandTexture, 0 );
			if ( isFramebufferIncomplete() && debandLoopFmt == FORMAT_RGBA16F ) {
				GLES20.glDeleteTextures( 1, new int[] { debandTexture }, 0 );
				GLES20.glGenTextures( 1, texIds, 0 );
				debandTextureId = texIds[0];
				debandTexture = debandTextureId;
				debandLoopFmt = FORMAT_RGBA8;
				debandLoopType = TYPE_UBYTE;
				GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, debandTextureId );
				GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, debandLoopFmt, offsetX, offsetY, 0, FORMAT_RGBA, debandLoopType, null );
				debandFormat = debandLoopFmt;
				debandExact = true;
				setTextureParams( false, true );
				GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, debandTexture, 0 );
			}

			if ( !checkFramebufferStatus( "FBO Deband" ) ) return;
		}

		// The RCAS target needs both flags and is sized to the output.
		if ( sharpenEnabled && ambientEnabled2 ) {
			GLES20.glGenFramebuffers( 1, ids, 0 );
			rcasFramebuffer = ids[0];
			GLES20.glGenTextures( 1, texIds, 0 );
			int rcasTextureId = texIds[0];
			rcasTexture = rcasTextureId;
			GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, rcasTextureId );
			GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, blurFormat, dstWidth, dstHeight, 0, FORMAT_RGBA, blurType, null );
			clampToEdge = ( blurFormat != FORMAT_RGBA16F || paused );
			setTextureParams( blurFormat == FORMAT_RGBA16F, paused );
			GLES20.glBindFramebuffer( GLES20.GL_FRAMEBUFFER, rcasFramebuffer );
			GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, rcasTexture, 0 );
			if ( isFramebufferIncomplete() && blurFormat == FORMAT_RGBA16F ) {
				GLES20.glDeleteTextures( 1, new int[] { rcasTexture }, 0 );
				GLES20.glGenTextures( 1, texIds, 0 );
				rcasTextureId = texIds[0];
				rcasTexture = rcasTextureId;
				GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, rcasTextureId );
				GLES20.glTexImage2D( GLES30.GL_TEXTURE_2D, 0, FORMAT_RGBA8, dstWidth, dstHeight, 0, FORMAT_RGBA, TYPE_UBYTE, null );
				clampToEdge = true;
				setTextureParams( false, true );
				GLES20.glFramebufferTexture2D( GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES30.GL_TEXTURE_2D, rcasTexture, 0 );
			}

			if ( !checkFramebufferStatus( "FBO RCAS" ) ) return;
		}

		// Unbinding here keeps later GL calls from drawing into or changing the last target
		// created above.
		GLES20.glBindFramebuffer( GLES20.GL_FRAMEBUFFER, 0 );
		GLES20.glBindTexture( GLES30.GL_TEXTURE_2D, 0 );
		checkGlError( "recreateFbos" );
	}

	public final void scheduleRedraw() {
		// The pending flag is cleared first, so when this runs from cutoutSceneTask it can post
		// itself again.
		cutoutScenePosted.set( false );
		if ( cutoutOutput == null ) return;
		if ( !running.get() ) return;
		CutoutScene active = activePipeline;
		// Nothing is drawn when the scene has not changed since the last draw, unless a flush was
		// requested.
		if ( active == pipeline && !flushPending ) return;
		// A missing or empty scene forces a flush so the output gets cleared. A changed, non-empty
		// scene is drawn only when allowStaleFrames is set.
		if ( active == null || active.count == 0 ) {
			flushPending = true;
		} else if ( !allowStaleFrames ) {
			return;
		}

		// Draws are spaced at least 50 ms apart. For example, with 20 ms elapsed the task is
		// posted again after 30 ms.
		long elapsedMs = (System.nanoTime() - lastFrameNanos) / 1_000_000L;
		if ( elapsedMs < 50L ) {
			AtomicBoolean posted = cutoutScenePosted;
			Handler handler = renderHandler;
			if ( handler == null ) return;
			// compareAndSet keeps at most one delayed task pending. If postDelayed fails, the flag
			// is reset so a later call can post again.
			if ( !posted.compareAndSet( false, true ) ) return;
			if ( !handler.postDelayed(cutoutSceneTask, 50L - elapsedMs ) ) {
				posted.set( false );
			}

		} else if ( !processCutouts() ) {
			AtomicBoolean posted = cutoutScenePosted;
			Handler handler = renderHandler;
			if ( handler != null && posted.compareAndSet( false, true ) && !handler.postDelayed(cutoutSceneTask, 5L ) ) {
				posted.set( false );
			}

		}
	}

	public final void reportError( UpscaleRendererErrorListener.UpscaleError error, String message ) {
		// Only the first error is handled. Later calls return without touching state or notifying
		// the listener again.
		if ( !errored.compareAndSet( false, true ) ) return;
		running.set( false );
		surfaceReadyLatch.countDown(); // Release any thread waiting on the latch
		Handler handler = callbackHandler;
		// The error state and latch release above take effect even when no listener or callback
		// handler is set.
		if ( errorListener == null || handler == null ) return;
		handler.post(new TaskRunnable2(this
				, error
				, message
				, 4
		)  );
	}

	/**
	 * Safe wrapper for {@code eglCreateWindowSurface} that catches
	 * {@link IllegalArgumentException} when the native window has been invalidated
	 * by the system.
	 *
	 * @param attribs EGL surface attributes
	 * @return the created EGL surface, or {@link EGL14#EGL_NO_SURFACE} on failure
	 */
	public final EGLSurface createEglWindowSurface( int[] attribs ) {
		try {
			EGLSurface surface = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, outputSurface, attribs, 0 );
			// A null result is turned into EGL_NO_SURFACE, so callers only have one failure value
			// to check.
			return surface != null ? surface : EGL14.EGL_NO_SURFACE;
		} catch (IllegalArgumentException ex) {
			Logger2.warn("eglCreateWindowSurface threw IllegalArgumentException (surface invalidated by system): {}", ex.getMessage());
			return EGL14.EGL_NO_SURFACE;
		}

	}

	public final void logHdrState() {
		String extensions = EGL14.eglQueryString(eglDisplay, EGL14.EGL_EXTENSIONS);
		boolean hasPqExtension = extensions != null && extensions.contains( "EGL_EXT_gl_colorspace_bt2020_pq" );
		// The same one-element array is reused for each attribute, so each value is copied out
		// before the next query.
		int[] value = new int[1];
		EGL14.eglGetConfigAttrib(eglDisplay, eglConfig, EGL14.EGL_RED_SIZE, value, 0 );
		int redBits = value[0];
		EGL14.eglGetConfigAttrib(eglDisplay, eglConfig, EGL14.EGL_GREEN_SIZE, value, 0 );
		int greenBits = value[0];
		EGL14.eglGetConfigAttrib(eglDisplay, eglConfig, EGL14.EGL_BLUE_SIZE, value, 0 );
		int blueBits = value[0];
		Logger2.debug("HDR State \u21d2 PQ_EXT=" + hasPqExtension + ", hdrEnabled=" + hdrEnabled + ", usePQWindow=" + pqWindowEnabled + ", R/G/B bits=" + redBits + "/" + greenBits + "/" + blueBits + ", dataspace=" + (pqWindowEnabled ? "BT.2020-PQ" : "sRGB") + ", EGL_EXT=" + (extensions != null ? extensions : "<null>")  );
	}

	public final void setOutputSurface( Surface surface, float frameRate ) {
		if ( !running.get() ||  eglDisplay == null || eglContext == null || eglContext == EGL14.EGL_NO_CONTEXT ) {
			return;
		}

		// Store the actual render rate for pacing the cutout stream.
		this.sharpness = frameRate;

		// When the same surface is passed again, only the pacing changes; the GL output is not
		// rebuilt. A rate of 1 Hz or below falls back to 60, and rates above 240 are capped. For
		// example, 0 gives about 16.67 ms per frame and 300 gives about 4.17 ms.
		if ( cutoutOutput != null && surface == cutoutSurface ) {
			float clampedFps = frameRate > 1.0f ? Math.min(frameRate, 240.0f) : 60.0f;
			cutoutOutput.frameIntervalNanos = (long) (1.0E9f / clampedFps);
			flushPending = true;
			scheduleRedraw();
			return;
		}

		// The existing output is detached before a new one is created, so two outputs never exist
		// at once. An invalid surface leaves no output attached.
		detachCutoutOutput();
		if ( surface.isValid() ) {
			cutoutOutput = new GlRenderer(eglDisplay, eglContext, eglConfig, surface, frameRate );
			cutoutSurface = surface;
			// Clearing pipeline marks the next scene as changed, and flushPending covers the case
			// where that scene is null. Together they make scheduleRedraw draw at once.
			pipeline = null;
			flushPending = true;
			frameCounter = 0;
			Logger2.info("[STREAM CUTOUTS]: OpenGL cutout output attached, {} Hz", frameRate );
			scheduleRedraw();
		}
	}

	@Override
	public final void attachCutoutOutput( Surface surface, int width, int height, float frameRate ) {
		Handler handler = renderHandler;
		if ( handler == null || surface == null ) return;
		// The counter is read on the caller's thread when the task is posted, not when the task
		// runs on renderHandler.
		int expectedEpoch = frameCounter2.get();
		handler.post(new CutoutAttachTask(this, expectedEpoch, surface, frameRate) );
	}

}
