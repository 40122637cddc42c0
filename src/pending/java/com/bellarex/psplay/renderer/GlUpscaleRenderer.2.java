package com.bellarex.psplay.renderer;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.view.Surface;
import com.bellarex.psplay.enumeration.RenderQualityProfile;
import unnamed.Logger2;
import unnamed.IntRect;
import unnamed.GlCutoutRenderer;

/**
 * Draws SurfaceTexture frames through an external texture and optional FSR, downsample, deband and
 * output passes onto an EGL window surface. The output is PQ when the window allows it and
 * otherwise tonemapped SDR.
 */
public final class GlUpscaleRenderer implements SurfaceTexture.OnFrameAvailableListener, UpscalerRenderer {
    public EGLConfig eglConfig;
    public String info;
    public GlCutoutRenderer cutoutRenderer;
    public EGLDisplay eglDisplay;
    public Surface cutoutSurface;
    public EGLContext eglContext;
    public float cutoutScale;
    public EGLSurface eglSurface;
    public int oesTexture;
    public volatile SurfaceTexture surfaceTexture;
    public volatile int bufferWidth;
    public volatile int bufferHeight;
    public int frameIndex = 0;
    public int oesProgram = 0;
    public volatile int sourceWidth = 0;
    public volatile int sourceHeight = 0;
    public int downsampleProgram = 0;
    public int downsampleFbo = 0;
    public volatile int frameLimit = Integer.MAX_VALUE;
    public boolean presentationTimeEnabled = false;
    public int linearSampler = 0;
    public int nearestSampler = 0;
    public boolean pqOutput = false;
    public boolean layoutDirty = true;
    /**
     * 32856 is GL_RGBA8.
     */
    public int intermediateFormat = 32856;
    public int intermediateType = 0;
    public boolean uniformsDirty = true;
    public boolean viewportDirty = true;
    public final IntRect viewRect = new IntRect();
    public volatile boolean surfaceLost = false;
    /**
     * Swap-failure retries left before an error is reported.
     */
    public int swapRetries = 1;
    public int easuProgram = 0;
    public int rcasProgram = 0;
    public int outputProgram = 0;
    public int debandProgram = 0;
    public int ditherOutputProgram = 0;
    public int bicubicOutputProgram = 0;
    public int lanczosOutputProgram = 0;
    public int blueNoiseTexture = 0;
    public int vertexArray = 0;
    public int vertexBuffer = 0;
    public boolean framebuffersReady = false;
    public boolean firstFrame = true;
    public boolean cutoutActive = false;
    public volatile Surface windowSurface;
    public final UpscalerRenderer.UpscaleMode upscaleMode;
    public final boolean hdrStream;
    public final boolean fsrEnabled;
    public final RenderQualityProfile qualityProfile;

    /**
     * Presents the finished frame. A lost window surface is rebuilt or flagged, a lost context
     * causes a full teardown and rebuild of all GL state, and other errors get one framebuffer
     * rebuild before they are reported.
     */
    public final void swapBuffers(long presentationTimeNs) {
        // Only applies when enabled. The timestamp is in nanoseconds and is attached to the swap
        // that follows.
        if (presentationTimeEnabled) {
            EGLExt.eglPresentationTimeANDROID(this.eglDisplay, this.eglSurface, presentationTimeNs);
        }
        if (EGL14.eglSwapBuffers(this.eglDisplay, this.eglSurface)) {
            swapRetries = 1;
            return;
        }
        // Read at once because eglGetError resets the error it returns.
        int eglGetError = EGL14.eglGetError();
        // EGL_BAD_SURFACE: the window surface went away
        if (eglGetError == 12301) {
            // While the window is still valid, only the EGL surface is replaced. The frame is not
            // presented again.
            if (hasValidWindow()) {
                replaceWindowSurface(windowSurface);
                return;
            }
            // Volatile, so code on other threads sees it as soon as it is set. Nothing here clears
            // it.
            surfaceLost = true;
            return;
        }
        // EGL_CONTEXT_LOST: tear down every GL object and rebuild on a new context
        if (eglGetError == 12302) {
            // Detaching first lets the same SurfaceTexture be attached to the new external texture
            // once the context is rebuilt, because attachToGLContext needs a detached
            // SurfaceTexture. Errors are ignored because the old context is already gone.
            try {
                if (surfaceTexture != null) {
                    surfaceTexture.detachFromGLContext();
                }
            } catch (Throwable e) {}
            // Captured before release clears the field, so the cutout can be reattached to the
            // same surface after the rebuild.
            Surface savedCutoutSurface = this.cutoutSurface;
            GlCutoutRenderer cutout = cutoutRenderer;
            if (cutout != null) {
                cutout.release(true);
                cutoutRenderer = null;
                this.cutoutSurface = null;
            }
            cutoutActive = false;
            releaseFramebuffers();
            releaseIntermediateTextures();
            framebuffersReady = false;
            // Every handle is zeroed after deletion. Passes not built for this profile, or with
            // FSR off, must stay 0, since the code only deletes and uses handles that are
            // non-zero.
            int vao = vertexArray;
            if (vao != 0) {
                GLES30.glDeleteVertexArrays(1, new int[]{vao}, 0);
                vertexArray = 0;
            }
            int vbo = vertexBuffer;
            if (vbo != 0) {
                GLES20.glDeleteBuffers(1, new int[]{vbo}, 0);
                vertexBuffer = 0;
            }
            int linear = this.linearSampler;
            if (linear != 0) {
                GLES30.glDeleteSamplers(1, new int[]{linear}, 0);
                this.linearSampler = 0;
            }
            int nearest = this.nearestSampler;
            if (nearest != 0) {
                GLES30.glDeleteSamplers(1, new int[]{nearest}, 0);
                this.nearestSampler = 0;
            }
            int oes = this.oesProgram;
            if (oes != 0) {
                GLES20.glDeleteProgram(oes);
                this.oesProgram = 0;
            }
            int easu = this.easuProgram;
            if (easu != 0) {
                GLES20.glDeleteProgram(easu);
                this.easuProgram = 0;
            }
            int rcas = this.rcasProgram;
            if (rcas != 0) {
                GLES20.glDeleteProgram(rcas);
                this.rcasProgram = 0;
            }
            int downsample = this.downsampleProgram;
            if (downsample != 0) {
                GLES20.glDeleteProgram(downsample);
                this.downsampleProgram = 0;
            }
            int output = this.outputProgram;
            if (output != 0) {
                GLES20.glDeleteProgram(output);
                this.outputProgram = 0;
            }
            int deband = this.debandProgram;
            if (deband != 0) {
                GLES20.glDeleteProgram(deband);
                this.debandProgram = 0;
            }
            int dither = this.ditherOutputProgram;
            if (dither != 0) {
                GLES20.glDeleteProgram(dither);
                this.ditherOutputProgram = 0;
            }
            int bicubic = this.bicubicOutputProgram;
            if (bicubic != 0) {
                GLES20.glDeleteProgram(bicubic);
                this.bicubicOutputProgram = 0;
            }
            int lanczos = this.lanczosOutputProgram;
            if (lanczos != 0) {
                GLES20.glDeleteProgram(lanczos);
                this.lanczosOutputProgram = 0;
            }
            int blueNoise = this.blueNoiseTexture;
            if (blueNoise != 0) {
                GLES20.glDeleteTextures(1, new int[]{blueNoise}, 0);
                this.blueNoiseTexture = 0;
            }
            EGLContext oldContext = this.eglContext;
            // The new context is created with EGL_NO_CONTEXT as its share context, so no object
            // from the old context carries over. Every sampler, buffer, program and texture
            // deleted above must be rebuilt below.
            if (oldContext != null && oldContext != EGL14.EGL_NO_CONTEXT) {
                EGL14.eglDestroyContext(this.eglDisplay, oldContext);
            }
            // EGL_CONTEXT_CLIENT_VERSION 3
            int[] contextAttribs = {12440, 3, 12344};
            EGLContext context = EGL14.eglCreateContext(this.eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT, contextAttribs, 0);
            // The result is stored even when creation failed. A later context loss then finds
            // EGL_NO_CONTEXT here and skips eglDestroyContext.
            this.eglContext = context;
            if (context != null && context != EGL14.EGL_NO_CONTEXT) {
                EGLDisplay display = this.eglDisplay;
                EGLSurface surface0 = this.eglSurface;
                // The existing EGL surface is tried first, since a context loss does not by itself
                // destroy the window surface. Only an EGL_BAD_SURFACE failure leads on to building
                // a new window surface.
                if (!EGL14.eglMakeCurrent(display, surface0, surface0, context)) {
                    int makeCurrentError = EGL14.eglGetError();
                    // Any other makeCurrent error is reported and the method returns. The new
                    // context is then not current, and every program and sampler field stays 0.
                    if (makeCurrentError != 12301) {
                        reportError(UpscaleRendererErrorListener.UpscaleError.GL_ERROR,
                                "eglMakeCurrent after context loss failed, err=0x" + Integer.toHexString(makeCurrentError));
                        return;
                    }
                    if (!hasValidWindow()) {
                        surfaceLost = true;
                        return;
                    }
                    EGLSurface surface = createWindowSurface(windowSurfaceAttribs());
                    this.eglSurface = surface;
                    if (surface == null || surface == EGL14.EGL_NO_SURFACE) {
                        Logger2.warn("PQ window create failed, eglError=0x{}. Falling back to SDR.",
                                Integer.toHexString(EGL14.eglGetError()));
                        // There is a second attempt only when PQ output was requested. An SDR-only
                        // failure has nothing left to fall back to.
                        if (!pqOutput) {
                            surfaceLost = true;
                            return;
                        }
                        // Cleared before the second attempt and never restored, so after this
                        // point the renderer stays SDR even if this attempt also fails.
                        pqOutput = false;
                        // The attribute list holds only EGL_NONE, so the window uses the default
                        // colour space.
                        EGLSurface sdrSurface = createWindowSurface(new int[]{12344});
                        this.eglSurface = sdrSurface;
                        if (sdrSurface == null || sdrSurface == EGL14.EGL_NO_SURFACE) {
                            Logger2.warn("PQ window create failed, eglError=0x{}. Falling back to SDR.",
                                    Integer.toHexString(EGL14.eglGetError()));
                            surfaceLost = true;
                            return;
                        }
                    }
                    EGLDisplay display1 = this.eglDisplay;
                    EGLSurface surface1 = this.eglSurface;
                    if (!EGL14.eglMakeCurrent(display1, surface1, surface1, this.eglContext)) {
                        surfaceLost = true;
                        return;
                    }
                }
                // Both samplers clamp to edge on S and T. The downsample shader relies on this at
                // its borders.
                int[] samplers = new int[1];
                GLES30.glGenSamplers(1, samplers, 0);
                GLES30.glSamplerParameteri(this.linearSampler = samplers[0], 10241, 9729);
                GLES30.glSamplerParameteri(this.linearSampler, 10240, 9729);
                GLES30.glSamplerParameteri(this.linearSampler, 10242, 33071);
                GLES30.glSamplerParameteri(this.linearSampler, 10243, 33071);
                GLES30.glGenSamplers(1, samplers, 0);
                GLES30.glSamplerParameteri(this.nearestSampler = samplers[0], 10241, 9728);
                GLES30.glSamplerParameteri(this.nearestSampler, 10240, 9728);
                GLES30.glSamplerParameteri(this.nearestSampler, 10242, 33071);
                GLES30.glSamplerParameteri(this.nearestSampler, 10243, 33071);
                createVertexArray();
                // This pass reads the external texture. With uDirectOutMode 0 it leaves linear
                // BT.2020 nits for the FSR passes, with 1 it tonemaps to sRGB, and with 2 it
                // PQ-encodes. In the tonemapper, paper white is 200 and peak is 1000 nits, so W =
                // 5. A luma of 1.0 (200 nits) maps to 1×(1+1/25)/2 = 0.52, and 5.0 (1000 nits)
                // maps to exactly 1.0.
                this.oesProgram = linkProgram(compileShader(35633,
                        "#version 310 es\nlayout(location=0) in vec2 aPos;\nout vec2 vUV;\nvoid main(){\n  gl_Position = vec4(aPos, 0.0, 1.0);\n  vUV = aPos * 0.5 + 0.5;   // [-1,1] -> [0,1]\n}\n"),
                        compileShader(35632,
                        "#version 310 es\n#extension GL_OES_EGL_image_external_essl3 : require\nprecision highp float; precision highp int; precision highp samplerExternalOES;\nin vec2 vUV;\nlayout(location=0) out vec4 fragColor;\nuniform samplerExternalOES uTexOES;\nuniform mat4 uTexMatrix;\nuniform int  uIsHdr;  // 0=SDR passthrough, 1=PQ EOTF -> linear nits BT.2020\nuniform int  uDirectOutMode; // 0=none (FSR path), 1=direct SDR tonemap, 2=direct PQ encode\n\n// linear BT.2020 RGB (absolute nits) -> linear sRGB/BT.709\nvec3 px_bt2020_nits_to_linear709(vec3 rgb2020) {\n    // GLSL mat3() takes COLUMN-major arguments. The textbook BT.2020->BT.709\n    // matrix below is therefore written column-by-column (each line = one column),\n    // so M * rgb2020 evaluates the intended row-form transform. Writing the rows\n    // verbatim feeds the transposed matrix and produces a pink/magenta cast.\n    const mat3 M = mat3(\n         1.6605, -0.1246, -0.0182,\n        -0.5876,  1.1329, -0.1006,\n        -0.0728, -0.0083,  1.1187);\n    return M * rgb2020;\n}\n\nvec3 px_linear_to_srgb(vec3 x) {\n    x = max(x, vec3(0.0));\n    vec3 lo = x * 12.92;\n    vec3 hi = 1.055 * pow(x, vec3(1.0/2.4)) - 0.055;\n    return mix(lo, hi, step(vec3(0.0031308), x));\n}\n\nvec3 px_tone_map_luma_preserving709(vec3 rgb709_nits, float paperWhite, float peakNits) {\n    float pw = max(paperWhite, 1e-3);\n    vec3 xr = rgb709_nits / pw;\n    float Y = dot(xr, vec3(0.2126, 0.7152, 0.0722));\n    float peakRel = max(peakNits, paperWhite) / pw;\n    float W = peakRel;\n    float Ym = (Y * (1.0 + Y / (W * W))) / (1.0 + Y);\n    float s = (Y > 1e-6) ? (Ym / Y) : 0.0;\n    return clamp(xr * s, 0.0, 1.0);\n}\n\nvec3 px_gamut_compress709(vec3 rgb) {\n    float mn = min(rgb.r, min(rgb.g, rgb.b));\n    float mx = max(rgb.r, max(rgb.g, rgb.b));\n    float over = max(mx - 1.0, 0.0);\n    float under = max(-mn, 0.0);\n    float t = max(over, under);\n    float Y = dot(rgb, vec3(0.2126, 0.7152, 0.0722));\n    return mix(rgb, vec3(Y), clamp(t, 0.0, 1.0));\n}\n\n// BT.2020 linear absolute nits -> display sRGB (paper white / peak match D3D11 defaults)\nvec3 px_map_bt2020_nits_to_sdr_srgb(vec3 nits2020) {\n    const float paperWhiteNits = 200.0;\n    const float peakNits = 1000.0;\n    vec3 n709 = px_bt2020_nits_to_linear709(nits2020);\n    n709 = max(n709, vec3(0.0));\n    vec3 sdrLin = px_tone_map_luma_preserving709(n709, paperWhiteNits, peakNits);\n    sdrLin = px_gamut_compress709(sdrLin);\n    return clamp(px_linear_to_srgb(sdrLin), 0.0, 1.0);\n}\n\n// ST.2084 EOTF (code -> linear nits)\nfloat eotfPQ(float x){\n    const float m1 = 2610.0/16384.0;\n    const float m2 = 2523.0/32.0;\n    const float c1 = 3424.0/4096.0;\n    const float c2 = 2413.0/128.0;\n    const float c3 = 2392.0/128.0;\n    float xp = pow(max(x, 0.0), 1.0/m2);\n    float num = max(xp - c1, 0.0);\n    float den = c2 - c3 * xp;\n    return pow(num/den, 1.0/m1) * 10000.0; // nits\n}\n\n// PQ OETF: linear nits -> PQ code (same as compose)\nfloat oetfPQ_nits(float nits) {\n    float L = clamp(nits/10000.0, 0.0, 1.0);\n    const float m1=2610.0/16384.0, m2=2523.0/32.0;\n    const float c1=3424.0/4096.0, c2=2413.0/128.0, c3=2392.0/128.0;\n    float Lm1 = pow(L, m1);\n    float num = c1 + c2*Lm1;\n    float den = 1.0 + c3*Lm1;\n    return pow(num/den, m2);\n}\n\nvoid main(){\n    vec2 uv = (uTexMatrix * vec4(vUV, 0.0, 1.0)).xy;\n    vec3 c  = texture(uTexOES, uv).rgb;\n    if (uIsHdr == 1) {\n        c = vec3(eotfPQ(c.r), eotfPQ(c.g), eotfPQ(c.b)); // linear absolute nits BT.2020\n    }\n    if (uDirectOutMode == 1) {\n        c = px_map_bt2020_nits_to_sdr_srgb(c);\n    } else if (uDirectOutMode == 2) {\n        c = vec3(oetfPQ_nits(c.r), oetfPQ_nits(c.g), oetfPQ_nits(c.b));\n    }\n    fragColor = vec4(c, 1.0);\n}\n"));
                if (this.fsrEnabled) {
                    this.easuProgram = createEasuProgram();
                    this.rcasProgram = createRcasProgram();
                }
                // Catmull-Rom downsample that folds 16 taps into 4 bilinear fetches. It needs the
                // linear, clamp-to-edge sampler bound to its texture. Worked example: at f = 0 the
                // weights are (0,1,0,0), so g0 = 1 and o0 = 0, and only the centre texel counts.
                this.downsampleProgram = linkProgram(compileShader(35633,
                        "#version 310 es\nlayout(location=0) in vec2 aPos;\nout vec2 vUV;\nvoid main(){ gl_Position=vec4(aPos,0.0,1.0); vUV=aPos*0.5+0.5; }\n"),
                        compileShader(35632,
                        "#version 310 es\nprecision highp float;\nin vec2 vUV;\nlayout(location=0) out vec4 fragColor;\nuniform sampler2D uTexSS;   // supersampled source (LINEAR)\nuniform vec2      uSrcSize; // supersample size in pixels\n\n// 1D Catmull\u2013Rom weights for fractional offset x in [0,1)\nvec4 catmullRomWeights(float x){\n  float x2 = x*x;\n  float x3 = x2*x;\n  // B=0, C=0.5\n  float w0 = -0.5*x +     x2 - 0.5*x3;\n  float w1 =  1.0   + -2.5*x2 + 1.5*x3;\n  float w2 =  0.5*x +  2.0*x2 - 1.5*x3;\n  float w3 =            -0.5*x2 + 0.5*x3;\n  return vec4(w0, w1, w2, w3);\n}\n\n// Given 4 weights along an axis, collapse them to 2 pair-weights (g0,g1)\n// and 2 bilinear offsets (o0,o1) measured in *pixel* units from the center pixel.\nvoid pairWeightsAndOffsets(vec4 w, out vec2 g, out vec2 o){\n  float g0 = w.x + w.y;               // pair for [-1, 0]\n  float g1 = w.z + w.w;               // pair for [ 1, 2]\n  // Avoid divide-by-zero; when pair sum is ~0 the offset choice doesn't matter.\n  float h0 = (g0 > 1e-6) ? (w.y / g0) : 0.0; // blend between -1..0\n  float h1 = (g1 > 1e-6) ? (w.w / g1) : 0.0; // blend between  1..2\n  // Offsets relative to the *center* between texels (pixel center at .5):\n  // left pair spans [-1,0]  => center is -0.5; moving within with h0\n  // but we want a single bilinear fetch whose internal lerp reproduces the pair.\n  // Derived offsets used widely in literature:\n  float o0 = (-1.0 + h0); // between -1 and 0\n  float o1 = ( 1.0 + h1); // between +1 and +2\n  g = vec2(g0, g1);\n  o = vec2(o0, o1);\n}\n\nvoid main(){\n  // Convert to source pixel space (continuous coords; .5 = pixel center)\n  vec2 p = vUV * uSrcSize - 0.5;\n  // Do NOT clamp p. The bound sampler uses GL_CLAMP_TO_EDGE on both axes so any\n  // bilinear fetch landing outside the texture resolves to the boundary texel;\n  // Catmull-Rom weights always sum to 1, so the worst case at an edge fragment\n  // is output = boundary_texel, which is exactly the correct edge colour.\n  // The previous clamp(p, 2, srcSize-3) collapsed multiple consecutive output\n  // pixels onto the same source neighbourhood (f=0 at the clamp boundary makes\n  // the Catmull-Rom weights degenerate to vec4(0,1,0,0), i.e. nearest-neighbour),\n  // producing a visible 'frozen' band of pixels along the top/bottom/left/right\n  // of the downsample output before the proper interpolation kicked in further\n  // inside. That looked like edge pixelation when the stream was letterboxed and\n  // any axis required a downsample (e.g. 1920x1080 source on a 1080-wide portrait\n  // surface). With continuous p the output is smoothly interpolated up to the\n  // very last fragment.\n  ivec2 ipi = ivec2(floor(p));\n  vec2 f = p - vec2(ipi);\n  vec2 invSize = 1.0 / uSrcSize;\n\n  // 1D Catmull\u2013Rom weights along X and Y for the 4-tap neighborhood\n  vec4 wx = catmullRomWeights(f.x);\n  vec4 wy = catmullRomWeights(f.y);\n\n  // Collapse to 2 pair-weights and 2 bilinear offsets per axis\n  vec2 gx, ox; pairWeightsAndOffsets(wx, gx, ox);\n  vec2 gy, oy; pairWeightsAndOffsets(wy, gy, oy);\n\n  // Build the four bilinear sample coordinates (ox[i], oy[j]) in *pixel* units\n  // Then convert to normalized UVs\n  vec2 base = (vec2(ipi) + 0.5) * invSize; // center of the integer anchor\n  vec2 off0 = vec2(ox.x, oy.x) * invSize;\n  vec2 off1 = vec2(ox.y, oy.x) * invSize;\n  vec2 off2 = vec2(ox.x, oy.y) * invSize;\n  vec2 off3 = vec2(ox.y, oy.y) * invSize;\n\n  // 4 bilinear texture lookups\n  vec3 c00 = texture(uTexSS, base + off0).rgb; // (-1/0 , -1/0)\n  vec3 c10 = texture(uTexSS, base + off1).rgb; // ( 1/2 , -1/0)\n  vec3 c01 = texture(uTexSS, base + off2).rgb; // (-1/0 ,  1/2)\n  vec3 c11 = texture(uTexSS, base + off3).rgb; // ( 1/2 ,  1/2)\n\n  // Combine with outer product of pair weights\n  vec3 top    = gx.x * c00 + gx.y * c10; // horizontal blend\n  vec3 bottom = gx.x * c01 + gx.y * c11;\n  vec3 color  = gy.x * top + gy.y * bottom; // vertical blend\n\n  fragColor = vec4(color, 1.0);\n}\n"));
                // Plain output pass. The UV is clamped half a texel inside the texture, about
                // 0.00026 for a width of 1920, so a bilinear fetch never blends in the clamp edge.
                // uOutCs 1 PQ-encodes, where 10000 nits or more gives code 1.0.
                this.outputProgram = linkProgram(compileShader(35633,
                        "#version 310 es\nlayout(location=0) in vec2 aPos;\nout vec2 vUV;\nvoid main(){ gl_Position=vec4(aPos,0.0,1.0); vUV=aPos*0.5+0.5; }\n"),
                        compileShader(35632,
                        "#version 310 es\nprecision highp float;\nin vec2 vUV;\nlayout(location=0) out vec4 fragColor;\n\nuniform sampler2D uTex2D;  // linear nits in BT.2020 when HDR; else display-ready SDR\nuniform vec2      uTexSize; // sampled 2D texture width/height (pixels); edge UV clamp\nuniform int uOutCs;        // 0=SDR window, 1=BT2020-PQ window\nuniform int uHdrToneMap;   // 1=HDR on SDR window: tonemap PQ-linear to sRGB (matches D3D11 FSR-off path)\n\n// linear BT.2020 RGB (absolute nits) -> linear sRGB/BT.709\nvec3 px_bt2020_nits_to_linear709(vec3 rgb2020) {\n    // GLSL mat3() takes COLUMN-major arguments. The textbook BT.2020->BT.709\n    // matrix below is therefore written column-by-column (each line = one column),\n    // so M * rgb2020 evaluates the intended row-form transform. Writing the rows\n    // verbatim feeds the transposed matrix and produces a pink/magenta cast.\n    const mat3 M = mat3(\n         1.6605, -0.1246, -0.0182,\n        -0.5876,  1.1329, -0.1006,\n        -0.0728, -0.0083,  1.1187);\n    return M * rgb2020;\n}\n\nvec3 px_linear_to_srgb(vec3 x) {\n    x = max(x, vec3(0.0));\n    vec3 lo = x * 12.92;\n    vec3 hi = 1.055 * pow(x, vec3(1.0/2.4)) - 0.055;\n    return mix(lo, hi, step(vec3(0.0031308), x));\n}\n\nvec3 px_tone_map_luma_preserving709(vec3 rgb709_nits, float paperWhite, float peakNits) {\n    float pw = max(paperWhite, 1e-3);\n    vec3 xr = rgb709_nits / pw;\n    float Y = dot(xr, vec3(0.2126, 0.7152, 0.0722));\n    float peakRel = max(peakNits, paperWhite) / pw;\n    float W = peakRel;\n    float Ym = (Y * (1.0 + Y / (W * W))) / (1.0 + Y);\n    float s = (Y > 1e-6) ? (Ym / Y) : 0.0;\n    return clamp(xr * s, 0.0, 1.0);\n}\n\nvec3 px_gamut_compress709(vec3 rgb) {\n    float mn = min(rgb.r, min(rgb.g, rgb.b));\n    float mx = max(rgb.r, max(rgb.g, rgb.b));\n    float over = max(mx - 1.0, 0.0);\n    float under = max(-mn, 0.0);\n    float t = max(over, under);\n    float Y = dot(rgb, vec3(0.2126, 0.7152, 0.0722));\n    return mix(rgb, vec3(Y), clamp(t, 0.0, 1.0));\n}\n\n// BT.2020 linear absolute nits -> display sRGB (paper white / peak match D3D11 defaults)\nvec3 px_map_bt2020_nits_to_sdr_srgb(vec3 nits2020) {\n    const float paperWhiteNits = 200.0;\n    const float peakNits = 1000.0;\n    vec3 n709 = px_bt2020_nits_to_linear709(nits2020);\n    n709 = max(n709, vec3(0.0));\n    vec3 sdrLin = px_tone_map_luma_preserving709(n709, paperWhiteNits, peakNits);\n    sdrLin = px_gamut_compress709(sdrLin);\n    return clamp(px_linear_to_srgb(sdrLin), 0.0, 1.0);\n}\n\n// PQ OETF if you ever target a BT.2020-PQ window\nfloat oetfPQ(float nits) {\n    float L = clamp(nits/10000.0, 0.0, 1.0);\n    const float m1=2610.0/16384.0, m2=2523.0/32.0;\n    const float c1=3424.0/4096.0,  c2=2413.0/128.0, c3=2392.0/128.0;\n    float Lm1 = pow(L, m1);\n    float num = c1 + c2*Lm1;\n    float den = 1.0 + c3*Lm1;\n    return pow(num/den, m2);\n}\n\nvoid main() {\n    vec2 halfTexel = 0.5 / max(uTexSize, vec2(1.0));\n    vec2 uv = clamp(vUV, halfTexel, vec2(1.0) - halfTexel);\n    vec3 lin2020 = texture(uTex2D, uv).rgb;\n\n    if (uOutCs == 1) {\n        fragColor = vec4(\n            oetfPQ(lin2020.r),\n            oetfPQ(lin2020.g),\n            oetfPQ(lin2020.b), 1.0);\n    } else if (uHdrToneMap == 1) {\n        fragColor = vec4(px_map_bt2020_nits_to_sdr_srgb(lin2020), 1.0);\n    } else {\n        fragColor = vec4(lin2020, 1.0);\n    }\n}\n"));
                // FAST builds none of the dither, bicubic, Lanczos or deband programs and no
                // blue-noise texture, so those handles stay 0 after a rebuild. Only HIGH adds the
                // deband program.
                if (qualityProfile != RenderQualityProfile.FAST) {
                    // The dither pass tiles the blue noise every 64 window pixels and adds at most
                    // ±0.5/255, half an 8-bit step, after tone mapping or PQ encoding.
                    this.ditherOutputProgram = linkProgram(compileShader(35633,
                            "#version 310 es\nlayout(location=0) in vec2 aPos;\nout vec2 vUV;\nvoid main(){ gl_Position=vec4(aPos,0.0,1.0); vUV=aPos*0.5+0.5; }\n"),
                            compileShader(35632,
                            "#version 310 es\nprecision highp float;\nin vec2 vUV;\nlayout(location=0) out vec4 fragColor;\nuniform sampler2D uTex2D;\nuniform sampler2D uBlueNoise;\nuniform vec2 uTexSize;\nuniform int uOutCs;\nuniform int uHdrToneMap;\n\n// linear BT.2020 RGB (absolute nits) -> linear sRGB/BT.709\nvec3 px_bt2020_nits_to_linear709(vec3 rgb2020) {\n    // GLSL mat3() takes COLUMN-major arguments. The textbook BT.2020->BT.709\n    // matrix below is therefore written column-by-column (each line = one column),\n    // so M * rgb2020 evaluates the intended row-form transform. Writing the rows\n    // verbatim feeds the transposed matrix and produces a pink/magenta cast.\n    const mat3 M = mat3(\n         1.6605, -0.1246, -0.0182,\n        -0.5876,  1.1329, -0.1006,\n        -0.0728, -0.0083,  1.1187);\n    return M * rgb2020;\n}\n\nvec3 px_linear_to_srgb(vec3 x) {\n    x = max(x, vec3(0.0));\n    vec3 lo = x * 12.92;\n    vec3 hi = 1.055 * pow(x, vec3(1.0/2.4)) - 0.055;\n    return mix(lo, hi, step(vec3(0.0031308), x));\n}\n\nvec3 px_tone_map_luma_preserving709(vec3 rgb709_nits, float paperWhite, float peakNits) {\n    float pw = max(paperWhite, 1e-3);\n    vec3 xr = rgb709_nits / pw;\n    float Y = dot(xr, vec3(0.2126, 0.7152, 0.0722));\n    float peakRel = max(peakNits, paperWhite) / pw;\n    float W = peakRel;\n    float Ym = (Y * (1.0 + Y / (W * W))) / (1.0 + Y);\n    float s = (Y > 1e-6) ? (Ym / Y) : 0.0;\n    return clamp(xr * s, 0.0, 1.0);\n}\n\nvec3 px_gamut_compress709(vec3 rgb) {\n    float mn = min(rgb.r, min(rgb.g, rgb.b));\n    float mx = max(rgb.r, max(rgb.g, rgb.b));\n    float over = max(mx - 1.0, 0.0);\n    float under = max(-mn, 0.0);\n    float t = max(over, under);\n    float Y = dot(rgb, vec3(0.2126, 0.7152, 0.0722));\n    return mix(rgb, vec3(Y), clamp(t, 0.0, 1.0));\n}\n\n// BT.2020 linear absolute nits -> display sRGB (paper white / peak match D3D11 defaults)\nvec3 px_map_bt2020_nits_to_sdr_srgb(vec3 nits2020) {\n    const float paperWhiteNits = 200.0;\n    const float peakNits = 1000.0;\n    vec3 n709 = px_bt2020_nits_to_linear709(nits2020);\n    n709 = max(n709, vec3(0.0));\n    vec3 sdrLin = px_tone_map_luma_preserving709(n709, paperWhiteNits, peakNits);\n    sdrLin = px_gamut_compress709(sdrLin);\n    return clamp(px_linear_to_srgb(sdrLin), 0.0, 1.0);\n}\n\nfloat oetfPQ(float nits) {\n    float L = clamp(nits/10000.0, 0.0, 1.0);\n    const float m1=2610.0/16384.0, m2=2523.0/32.0;\n    const float c1=3424.0/4096.0,  c2=2413.0/128.0, c3=2392.0/128.0;\n    float Lm1 = pow(L, m1);\n    return pow((c1 + c2*Lm1) / (1.0 + c3*Lm1), m2);\n}\n\n// Blue-noise dither tail; bound on texture unit 1, GL_NEAREST/GL_REPEAT.\nvec3 px_dither_tail(vec3 c) {\n    float n = texture(uBlueNoise, gl_FragCoord.xy / 64.0).r;\n    return clamp(c + vec3(n - 0.5) / 255.0, 0.0, 1.0);\n}\n\nvoid main() {\n    vec2 halfTexel = 0.5 / max(uTexSize, vec2(1.0));\n    vec2 uv = clamp(vUV, halfTexel, vec2(1.0) - halfTexel);\n    vec3 lin2020 = texture(uTex2D, uv).rgb;\n    vec3 outRgb;\n    if (uOutCs == 1) {\n        outRgb = vec3(oetfPQ(lin2020.r), oetfPQ(lin2020.g), oetfPQ(lin2020.b));\n    } else if (uHdrToneMap == 1) {\n        outRgb = px_map_bt2020_nits_to_sdr_srgb(lin2020);\n    } else {\n        outRgb = lin2020;\n    }\n    fragColor = vec4(px_dither_tail(outRgb), 1.0);\n}\n"));
                    // Mitchell-Netravali B = C = 1/3 over 16 texelFetch taps with indices clamped
                    // to the texture, so it does not depend on the bound sampler. At f = 0 the
                    // weights are (1/18, 8/9, 1/18, 0), which sum to 1.
                    this.bicubicOutputProgram = linkProgram(compileShader(35633,
                            "#version 310 es\nlayout(location=0) in vec2 aPos;\nout vec2 vUV;\nvoid main(){ gl_Position=vec4(aPos,0.0,1.0); vUV=aPos*0.5+0.5; }\n"),
                            compileShader(35632,
                            "#version 310 es\nprecision highp float;\nin vec2 vUV;\nlayout(location=0) out vec4 fragColor;\nuniform sampler2D uTex2D;\nuniform sampler2D uBlueNoise;\nuniform vec2 uTexSize;\nuniform int uOutCs;\nuniform int uHdrToneMap;\n\n// linear BT.2020 RGB (absolute nits) -> linear sRGB/BT.709\nvec3 px_bt2020_nits_to_linear709(vec3 rgb2020) {\n    // GLSL mat3() takes COLUMN-major arguments. The textbook BT.2020->BT.709\n    // matrix below is therefore written column-by-column (each line = one column),\n    // so M * rgb2020 evaluates the intended row-form transform. Writing the rows\n    // verbatim feeds the transposed matrix and produces a pink/magenta cast.\n    const mat3 M = mat3(\n         1.6605, -0.1246, -0.0182,\n        -0.5876,  1.1329, -0.1006,\n        -0.0728, -0.0083,  1.1187);\n    return M * rgb2020;\n}\n\nvec3 px_linear_to_srgb(vec3 x) {\n    x = max(x, vec3(0.0));\n    vec3 lo = x * 12.92;\n    vec3 hi = 1.055 * pow(x, vec3(1.0/2.4)) - 0.055;\n    return mix(lo, hi, step(vec3(0.0031308), x));\n}\n\nvec3 px_tone_map_luma_preserving709(vec3 rgb709_nits, float paperWhite, float peakNits) {\n    float pw = max(paperWhite, 1e-3);\n    vec3 xr = rgb709_nits / pw;\n    float Y = dot(xr, vec3(0.2126, 0.7152, 0.0722));\n    float peakRel = max(peakNits, paperWhite) / pw;\n    float W = peakRel;\n    float Ym = (Y * (1.0 + Y / (W * W))) / (1.0 + Y);\n    float s = (Y > 1e-6) ? (Ym / Y) : 0.0;\n    return clamp(xr * s, 0.0, 1.0);\n}\n\nvec3 px_gamut_compress709(vec3 rgb) {\n    float mn = min(rgb.r, min(rgb.g, rgb.b));\n    float mx = max(rgb.r, max(rgb.g, rgb.b));\n    float over = max(mx - 1.0, 0.0);\n    float under = max(-mn, 0.0);\n    float t = max(over, under);\n    float Y = dot(rgb, vec3(0.2126, 0.7152, 0.0722));\n    return mix(rgb, vec3(Y), clamp(t, 0.0, 1.0));\n}\n\n// BT.2020 linear absolute nits -> display sRGB (paper white / peak match D3D11 defaults)\nvec3 px_map_bt2020_nits_to_sdr_srgb(vec3 nits2020) {\n    const float paperWhiteNits = 200.0;\n    const float peakNits = 1000.0;\n    vec3 n709 = px_bt2020_nits_to_linear709(nits2020);\n    n709 = max(n709, vec3(0.0));\n    vec3 sdrLin = px_tone_map_luma_preserving709(n709, paperWhiteNits, peakNits);\n    sdrLin = px_gamut_compress709(sdrLin);\n    return clamp(px_linear_to_srgb(sdrLin), 0.0, 1.0);\n}\n\nfloat oetfPQ(float nits) {\n    float L = clamp(nits/10000.0, 0.0, 1.0);\n    const float m1=2610.0/16384.0, m2=2523.0/32.0;\n    const float c1=3424.0/4096.0,  c2=2413.0/128.0, c3=2392.0/128.0;\n    float Lm1 = pow(L, m1);\n    return pow((c1 + c2*Lm1) / (1.0 + c3*Lm1), m2);\n}\n\n// Blue-noise dither tail; bound on texture unit 1, GL_NEAREST/GL_REPEAT.\nvec3 px_dither_tail(vec3 c) {\n    float n = texture(uBlueNoise, gl_FragCoord.xy / 64.0).r;\n    return clamp(c + vec3(n - 0.5) / 255.0, 0.0, 1.0);\n}\n\n// Mitchell-Netravali B=C=1/3 weights for the 4-tap kernel sampled at\n// fractional offset f in [0,1). Derived directly from the MN cubic; sums to 1.\nvec4 mnWeights(float f){\n    float f2 = f*f;\n    float f3 = f2*f;\n    float w0 = (-7.0/18.0)*f3 + (5.0/6.0)*f2 + (-1.0/2.0)*f + (1.0/18.0);\n    float w1 = ( 7.0/6.0 )*f3 + (-2.0    )*f2                 + (8.0/9.0);\n    float w2 = (-7.0/6.0 )*f3 + ( 3.0/2.0)*f2 + ( 1.0/2.0)*f + (1.0/18.0);\n    float w3 = ( 7.0/18.0)*f3 + (-1.0/3.0)*f2;\n    return vec4(w0, w1, w2, w3);\n}\n\nvec3 sampleBicubic(vec2 uv){\n    vec2 size = max(uTexSize, vec2(1.0));\n    vec2 p = uv * size - 0.5;\n    ivec2 ipi = ivec2(floor(p));\n    vec2 f = p - vec2(ipi);\n    vec4 wx = mnWeights(f.x);\n    vec4 wy = mnWeights(f.y);\n    ivec2 isize = ivec2(size);\n    vec3 acc = vec3(0.0);\n    for (int j = 0; j < 4; j++) {\n        int oy = j - 1;\n        for (int i = 0; i < 4; i++) {\n            int ox = i - 1;\n            ivec2 q = clamp(ipi + ivec2(ox, oy), ivec2(0), isize - ivec2(1));\n            acc += (wx[i] * wy[j]) * texelFetch(uTex2D, q, 0).rgb;\n        }\n    }\n    return acc;\n}\n\nvoid main() {\n    vec3 lin2020 = sampleBicubic(vUV);\n    vec3 outRgb;\n    if (uOutCs == 1) {\n        outRgb = vec3(oetfPQ(lin2020.r), oetfPQ(lin2020.g), oetfPQ(lin2020.b));\n    } else if (uHdrToneMap == 1) {\n        outRgb = px_map_bt2020_nits_to_sdr_srgb(lin2020);\n    } else {\n        outRgb = lin2020;\n    }\n    fragColor = vec4(px_dither_tail(outRgb), 1.0);\n}\n"));
                    // Lanczos-3 over 6×6 = 36 texelFetch taps, normalised by the weight sum. The
                    // result is pulled 80% of the way into the min/max of the nearest 2×2 texels
                    // to limit ringing.
                    this.lanczosOutputProgram = linkProgram(compileShader(35633,
                            "#version 310 es\nlayout(location=0) in vec2 aPos;\nout vec2 vUV;\nvoid main(){ gl_Position=vec4(aPos,0.0,1.0); vUV=aPos*0.5+0.5; }\n"),
                            compileShader(35632,
                            "#version 310 es\nprecision highp float;\nin vec2 vUV;\nlayout(location=0) out vec4 fragColor;\nuniform sampler2D uTex2D;\nuniform sampler2D uBlueNoise;\nuniform vec2 uTexSize;\nuniform int uOutCs;\nuniform int uHdrToneMap;\n\n// linear BT.2020 RGB (absolute nits) -> linear sRGB/BT.709\nvec3 px_bt2020_nits_to_linear709(vec3 rgb2020) {\n    // GLSL mat3() takes COLUMN-major arguments. The textbook BT.2020->BT.709\n    // matrix below is therefore written column-by-column (each line = one column),\n    // so M * rgb2020 evaluates the intended row-form transform. Writing the rows\n    // verbatim feeds the transposed matrix and produces a pink/magenta cast.\n    const mat3 M = mat3(\n         1.6605, -0.1246, -0.0182,\n        -0.5876,  1.1329, -0.1006,\n        -0.0728, -0.0083,  1.1187);\n    return M * rgb2020;\n}\n\nvec3 px_linear_to_srgb(vec3 x) {\n    x = max(x, vec3(0.0));\n    vec3 lo = x * 12.92;\n    vec3 hi = 1.055 * pow(x, vec3(1.0/2.4)) - 0.055;\n    return mix(lo, hi, step(vec3(0.0031308), x));\n}\n\nvec3 px_tone_map_luma_preserving709(vec3 rgb709_nits, float paperWhite, float peakNits) {\n    float pw = max(paperWhite, 1e-3);\n    vec3 xr = rgb709_nits / pw;\n    float Y = dot(xr, vec3(0.2126, 0.7152, 0.0722));\n    float peakRel = max(peakNits, paperWhite) / pw;\n    float W = peakRel;\n    float Ym = (Y * (1.0 + Y / (W * W))) / (1.0 + Y);\n    float s = (Y > 1e-6) ? (Ym / Y) : 0.0;\n    return clamp(xr * s, 0.0, 1.0);\n}\n\nvec3 px_gamut_compress709(vec3 rgb) {\n    float mn = min(rgb.r, min(rgb.g, rgb.b));\n    float mx = max(rgb.r, max(rgb.g, rgb.b));\n    float over = max(mx - 1.0, 0.0);\n    float under = max(-mn, 0.0);\n    float t = max(over, under);\n    float Y = dot(rgb, vec3(0.2126, 0.7152, 0.0722));\n    return mix(rgb, vec3(Y), clamp(t, 0.0, 1.0));\n}\n\n// BT.2020 linear absolute nits -> display sRGB (paper white / peak match D3D11 defaults)\nvec3 px_map_bt2020_nits_to_sdr_srgb(vec3 nits2020) {\n    const float paperWhiteNits = 200.0;\n    const float peakNits = 1000.0;\n    vec3 n709 = px_bt2020_nits_to_linear709(nits2020);\n    n709 = max(n709, vec3(0.0));\n    vec3 sdrLin = px_tone_map_luma_preserving709(n709, paperWhiteNits, peakNits);\n    sdrLin = px_gamut_compress709(sdrLin);\n    return clamp(px_linear_to_srgb(sdrLin), 0.0, 1.0);\n}\n\nfloat oetfPQ(float nits) {\n    float L = clamp(nits/10000.0, 0.0, 1.0);\n    const float m1=2610.0/16384.0, m2=2523.0/32.0;\n    const float c1=3424.0/4096.0,  c2=2413.0/128.0, c3=2392.0/128.0;\n    float Lm1 = pow(L, m1);\n    return pow((c1 + c2*Lm1) / (1.0 + c3*Lm1), m2);\n}\n\n// Blue-noise dither tail; bound on texture unit 1, GL_NEAREST/GL_REPEAT.\nvec3 px_dither_tail(vec3 c) {\n    float n = texture(uBlueNoise, gl_FragCoord.xy / 64.0).r;\n    return clamp(c + vec3(n - 0.5) / 255.0, 0.0, 1.0);\n}\n\n// Lanczos3 sinc kernel (a = 3.0). Standard public-reference form.\nconst float PI = 3.14159265358979323846;\nfloat L3(float x){\n    float ax = abs(x);\n    if (ax < 1e-5) return 1.0;\n    if (ax >= 3.0) return 0.0;\n    float pix = PI * x;\n    return 3.0 * sin(pix) * sin(pix / 3.0) / (pix * pix);\n}\n\nvoid main(){\n    vec2 size = max(uTexSize, vec2(1.0));\n    vec2 p = vUV * size - 0.5;\n    ivec2 ipi = ivec2(floor(p));\n    vec2 f = p - vec2(ipi);\n\n    // 6 weights per axis at relative positions {-2,-1,0,1,2,3} - f.\n    float wx[6];\n    float wy[6];\n    for (int k = 0; k < 6; k++) {\n        float t = float(k - 2);\n        wx[k] = L3(t - f.x);\n        wy[k] = L3(t - f.y);\n    }\n\n    ivec2 isize = ivec2(size);\n    vec3 acc = vec3(0.0);\n    float wsum = 0.0;\n    for (int j = 0; j < 6; j++) {\n        int oy = j - 2;\n        for (int i = 0; i < 6; i++) {\n            int ox = i - 2;\n            float w = wx[i] * wy[j];\n            ivec2 q = clamp(ipi + ivec2(ox, oy), ivec2(0), isize - ivec2(1));\n            acc += w * texelFetch(uTex2D, q, 0).rgb;\n            wsum += w;\n        }\n    }\n    vec3 col = (abs(wsum) > 1e-6) ? (acc / wsum) : acc;\n\n    // Anti-ringing clamp (mpv folk technique): clamp col into the min/max envelope\n    // of the 4 source pixels closest to the sample point, then mix at strength 0.8.\n    ivec2 p00 = clamp(ipi,                      ivec2(0), isize - ivec2(1));\n    ivec2 p10 = clamp(ipi + ivec2(1, 0),        ivec2(0), isize - ivec2(1));\n    ivec2 p01 = clamp(ipi + ivec2(0, 1),        ivec2(0), isize - ivec2(1));\n    ivec2 p11 = clamp(ipi + ivec2(1, 1),        ivec2(0), isize - ivec2(1));\n    vec3 c00 = texelFetch(uTex2D, p00, 0).rgb;\n    vec3 c10 = texelFetch(uTex2D, p10, 0).rgb;\n    vec3 c01 = texelFetch(uTex2D, p01, 0).rgb;\n    vec3 c11 = texelFetch(uTex2D, p11, 0).rgb;\n    vec3 lo = min(min(c00, c10), min(c01, c11));\n    vec3 hi = max(max(c00, c10), max(c01, c11));\n    vec3 clamped = clamp(col, lo, hi);\n    col = mix(col, clamped, 0.8);\n\n    vec3 outRgb;\n    if (uOutCs == 1) {\n        outRgb = vec3(oetfPQ(col.r), oetfPQ(col.g), oetfPQ(col.b));\n    } else if (uHdrToneMap == 1) {\n        outRgb = px_map_bt2020_nits_to_sdr_srgb(col);\n    } else {\n        outRgb = col;\n    }\n    fragColor = vec4(px_dither_tail(outRgb), 1.0);\n}\n"));
                    if (qualityProfile == RenderQualityProfile.HIGH) {
                        // Deband replaces a pixel with the average of 4 jittered taps only when
                        // every channel differs from the source by less than uThreshold. uFrame
                        // changes the jitter and grain from frame to frame.
                        this.debandProgram = linkProgram(compileShader(35633,
                                "#version 310 es\nlayout(location=0) in vec2 aPos;\nout vec2 vUV;\nvoid main(){ gl_Position=vec4(aPos,0.0,1.0); vUV=aPos*0.5+0.5; }\n"),
                                compileShader(35632,
                                "#version 310 es\nprecision highp float; precision highp int;\nin vec2 vUV;\nlayout(location=0) out vec4 fragColor;\nuniform sampler2D uTex2D;\nuniform vec2  uSrcSize;\nuniform float uThreshold;\nuniform float uRadius;\nuniform float uGrain;\nuniform uint  uFrame;\n\n// 32-bit hash -> [0,1) - PCG-style splitmix variant (public-domain technique).\nfloat hash11(uint x){\n    x ^= x >> 16u; x *= 0x7feb352du; x ^= x >> 15u; x *= 0x846ca68bu; x ^= x >> 16u;\n    return float(x) * (1.0 / 4294967296.0);\n}\nvec2 hashJitter(uint seed){\n    return vec2(hash11(seed * 0x9E3779B1u),\n                hash11(seed * 0x85EBCA6Bu + 0xC2B2AE35u)) * 2.0 - 1.0;\n}\n\nvoid main(){\n    vec3 src = texture(uTex2D, vUV).rgb;\n    vec2 invSize = 1.0 / max(uSrcSize, vec2(1.0));\n    uint pix = uint(uint(gl_FragCoord.x) + uint(gl_FragCoord.y) * 65535u);\n    uint base = uFrame * 4u + pix;\n    vec3 acc = vec3(0.0);\n    for (int i = 0; i < 4; i++) {\n        vec2 jit = hashJitter(base + uint(i));\n        acc += texture(uTex2D, vUV + jit * uRadius * invSize).rgb;\n    }\n    vec3 avg = acc * 0.25;\n    vec3 d = abs(avg - src);\n    float dmax = max(d.r, max(d.g, d.b));\n    vec3 res = (dmax < uThreshold) ? avg : src;\n    if (uGrain > 0.0) {\n        float g = (hash11(base + 7u) - 0.5) * uGrain;\n        res += vec3(g);\n    }\n    fragColor = vec4(res, 1.0);\n}\n"));
                    }
                    this.blueNoiseTexture = createBlueNoiseTexture();
                }
                // The freshly linked programs have new names, so uniform locations must be looked
                // up again. This must run after every link above.
                resolveUniformLocations();
                bindStaticUniforms();
                int[] textures = new int[1];
                GLES20.glGenTextures(1, textures, 0);
                // GL_TEXTURE_EXTERNAL_OES
                GLES20.glBindTexture(36197, oesTexture = textures[0]);
                GLES20.glTexParameteri(36197, 10241, 9729);
                GLES20.glTexParameteri(36197, 10240, 9729);
                GLES20.glTexParameteri(36197, 10242, 33071);
                GLES20.glTexParameteri(36197, 10243, 33071);
                GLES20.glBindTexture(36197, 0);
                // The detach at the start of recovery swallows its errors, so the SurfaceTexture
                // may still be attached to the dead context. If the first attach fails, this
                // detaches and attaches once more. That second attach is unguarded, so its
                // exception leaves swapBuffers.
                try {
                    if (surfaceTexture != null) {
                        surfaceTexture.attachToGLContext(oesTexture);
                    }
                } catch (Throwable e) {
                    try {
                        if (surfaceTexture != null) {
                            surfaceTexture.detachFromGLContext();
                        }
                    } catch (Throwable e1) {}
                    if (surfaceTexture != null) {
                        surfaceTexture.attachToGLContext(oesTexture);
                    }
                }
                // The new texture starts without the producer's buffer size, so the last known
                // size is applied again, but only when both sides are positive.
                if (surfaceTexture != null && bufferWidth > 0 && bufferHeight > 0) {
                    try {
                        surfaceTexture.setDefaultBufferSize(bufferWidth, bufferHeight);
                    } catch (Throwable e) {}
                }
                // Framebuffers are built again for the new context before the viewport is
                // recomputed.
                allocateFramebuffers();
                updateViewport();
                // The cutout is reattached only if its surface is still valid, using the last
                // cutoutScale.
                if (savedCutoutSurface != null && savedCutoutSurface.isValid()) {
                    attachCutoutSurface(savedCutoutSurface, cutoutScale);
                }
            } else {
                // Only reached when context creation failed. Every GL handle field stays 0.
                reportError(UpscaleRendererErrorListener.UpscaleError.GL_ERROR, "Recreate EGL context failed");
            }
            // Context recovery never retries the swap. The frame that failed is dropped.
            return;
        }
        // Other swap errors: rebuild the framebuffers once before reporting
        int retries = swapRetries;
        if (retries > 0) {
            swapRetries = retries - 1;
            releaseFramebuffers();
            allocateFramebuffers();
            updateViewport();
            return;
        }
        // The code is the error read straight after the failed swap, not the error from any later
        // call.
        String message = "eglSwapBuffers failed, err=0x" + Integer.toHexString(eglGetError);
        reportError(UpscaleRendererErrorListener.UpscaleError.EGL_SWAP_FAILED, message);
    }
}
