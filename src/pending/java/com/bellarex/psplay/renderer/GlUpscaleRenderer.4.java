package com.bellarex.psplay.renderer;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Handler;
import android.view.Surface;
import com.bellarex.psplay.enumeration.RenderQualityProfile;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import unnamed.LogFactory;
import unnamed.RendererTask3;
import unnamed.StringConcat;
import unnamed.ViewBounds;
import unnamed.WindowUniforms;

/**
 * Renderer that upscales frames with FSR EASU and RCAS and draws ambient borders around the video.
 */
public final class GlUpscaleRenderer implements SurfaceTexture.OnFrameAvailableListener, UpscalerRenderer {
    public String defines;

    public String fsrSource;

    public Handler renderHandler;

    /**
     * 0 is never a generated texture name in GL, so it marks that no input texture exists yet.
     */
    public int inputTexture = 0;

    public int oesProgram = 0;

    public volatile int frameIndex = 0;

    // Requests a BT.2020 PQ window surface when set.
    public boolean pqWindowEnabled = false;

    public boolean ambientEnabled2 = true;

    public int ambientProgram = 0;

    public int blurProgram = 0;

    public int ambientProgram2 = 0;

    public final ViewBounds ambientUniforms = new ViewBounds();

    public final LogFactory blurUniforms = new LogFactory(2);

    public final WindowUniforms ambientUniforms2 = new WindowUniforms();

    public final AtomicInteger frameCounter2 = new AtomicInteger();

    public volatile Surface outputSurface;

    public final UpscalerRenderer.UpscaleMode upscaleMode;

    public final boolean sharpenEnabled;

    public final boolean blueNoiseEnabled;

    public final float scaleFactor;

    public final RenderQualityProfile renderQualityProfile;

    public final void setupPrograms() {
        // Ambient source: 3x3 average of the resolved frame, encoded for the window.
        String ambVS = "#version 310 es\n" +
                "layout(location=0) in vec2 aPos;\n" +
                "out vec2 vUV;\n" +
                "void main(){ gl_Position=vec4(aPos,0.0,1.0); vUV=aPos*0.5+0.5; }\n";
        // uOutMode 0 dims the display-encoded values. Modes 1 and 2 dim linear nits before
        // encoding, so the dimming is applied in linear light. The tone curve reaches 1.0 exactly
        // at peak: with paper white 200 and peak 1000, W is 5. A luminance of 1000 nits gives Y=5
        // and Ym=5*1.2/6=1.0, while paper white gives Ym=0.52. PQ clamps at 10000 nits, which
        // encodes to 1.0.
        String ambFS = "#version 310 es\n" +
                "precision highp float;\n" +
                "in vec2 vUV;\n" +
                "layout(location=0) out vec4 fragColor;\n" +
                "uniform sampler2D uTex2D;  // resolved frame: display-ready SDR, or linear nits in BT.2020 when HDR\n" +
                "uniform vec2  uTap;        // a third of one target texel\n" +
                "uniform int   uOutMode;    // 0=SDR window, 1=BT2020-PQ window, 2=HDR tone mapped to an SDR window\n" +
                "uniform float uDim;\n"
                +
                "\n" +
                "// linear BT.2020 RGB (absolute nits) -> linear sRGB/BT.709\n" +
                "vec3 px_bt2020_nits_to_linear709(vec3 rgb2020) {\n" +
                "    // GLSL mat3() takes COLUMN-major arguments. The textbook BT.2020->BT.709\n" +
                "    // matrix below is therefore written column-by-column (each line = one column),\n" +
                "    // so M * rgb2020 evaluates the intended row-form transform. Writing the rows\n" +
                "    // verbatim feeds the transposed matrix and produces a pink/magenta cast.\n" +
                "    const mat3 M = mat3(\n" +
                "         1.6605, -0.1246, -0.0182,\n" +
                "        -0.5876,  1.1329, -0.1006,\n" +
                "        -0.0728, -0.0083,  1.1187);\n" +
                "    return M * rgb2020;\n" +
                "}\n" +
                "\n" +
                "vec3 px_linear_to_srgb(vec3 x) {\n" +
                "    x = max(x, vec3(0.0));\n" +
                "    vec3 lo = x * 12.92;\n" +
                "    vec3 hi = 1.055 * pow(x, vec3(1.0/2.4)) - 0.055;\n" +
                "    return mix(lo, hi, step(vec3(0.0031308), x));\n" +
                "}\n" +
                "\n" +
                "vec3 px_tone_map_luma_preserving709(vec3 rgb709_nits, float paperWhite, float peakNits) {\n" +
                "    float pw = max(paperWhite, 1e-3);\n" +
                "    vec3 xr = rgb709_nits / pw;\n" +
                "    float Y = dot(xr, vec3(0.2126, 0.7152, 0.0722));\n" +
                "    float peakRel = max(peakNits, paperWhite) / pw;\n" +
                "    float W = peakRel;\n" +
                "    float Ym = (Y * (1.0 + Y / (W * W))) / (1.0 + Y);\n" +
                "    float s = (Y > 1e-6) ? (Ym / Y) : 0.0;\n" +
                "    return clamp(xr * s, 0.0, 1.0);\n" +
                "}\n" +
                "\n" +
                "vec3 px_gamut_compress709(vec3 rgb) {\n" +
                "    float mn = min(rgb.r, min(rgb.g, rgb.b));\n" +
                "    float mx = max(rgb.r, max(rgb.g, rgb.b));\n" +
                "    float over = max(mx - 1.0, 0.0);\n" +
                "    float under = max(-mn, 0.0);\n" +
                "    float t = max(over, under);\n" +
                "    float Y = dot(rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
                "    return mix(rgb, vec3(Y), clamp(t, 0.0, 1.0));\n" +
                "}\n" +
                "\n" +
                "// BT.2020 linear absolute nits -> display sRGB (paper white / peak match D3D11 defaults)\n" +
                "vec3 px_map_bt2020_nits_to_sdr_srgb(vec3 nits2020) {\n" +
                "    const float paperWhiteNits = 200.0;\n" +
                "    const float peakNits = 1000.0;\n" +
                "    vec3 n709 = px_bt2020_nits_to_linear709(nits2020);\n" +
                "    n709 = max(n709, vec3(0.0));\n" +
                "    vec3 sdrLin = px_tone_map_luma_preserving709(n709, paperWhiteNits, peakNits);\n" +
                "    sdrLin = px_gamut_compress709(sdrLin);\n" +
                "    return clamp(px_linear_to_srgb(sdrLin), 0.0, 1.0);\n" +
                "}\n" +
                "\n" +
                "float oetfPQ(float nits) {\n" +
                "    float L = clamp(nits/10000.0, 0.0, 1.0);\n" +
                "    const float m1=2610.0/16384.0, m2=2523.0/32.0;\n" +
                "    const float c1=3424.0/4096.0,  c2=2413.0/128.0, c3=2392.0/128.0;\n" +
                "    float Lm1 = pow(L, m1);\n" +
                "    return pow((c1 + c2*Lm1) / (1.0 + c3*Lm1), m2);\n" +
                "}\n" +
                "\n" +
                "void main() {\n" +
                "    vec3 c = vec3(0.0);\n" +
                "    for (int dy = -1; dy <= 1; dy++) {\n" +
                "        for (int dx = -1; dx <= 1; dx++) {\n" +
                "            c += texture(uTex2D, vUV + vec2(float(dx), float(dy)) * uTap).rgb;\n" +
                "        }\n" +
                "    }\n" +
                "    c *= (1.0 / 9.0);\n" +
                "    if (uOutMode == 0) {\n" +
                "        fragColor = vec4(clamp(c, 0.0, 1.0) * uDim, 1.0);\n" +
                "        return;\n" +
                "    }\n" +
                "    vec3 nits = max(c, vec3(0.0)) * uDim;\n" +
                "    if (uOutMode == 1) {\n" +
                "        fragColor = vec4(oetfPQ(nits.r), oetfPQ(nits.g), oetfPQ(nits.b), 1.0);\n" +
                "    } else {\n" +
                "        fragColor = vec4(px_map_bt2020_nits_to_sdr_srgb(nits), 1.0);\n" +
                "    }\n" +
                "}\n";
        ambientProgram = createProgram(compileShader(GLES20.GL_VERTEX_SHADER, ambVS),
                compileShader(GLES20.GL_FRAGMENT_SHADER, ambFS));
        GLES20.glUseProgram(ambientProgram);
        // The nine taps at -1/3, 0 and +1/3 of a target texel are spread over that texel's
        // footprint. Each ambient texel therefore averages its share of the frame instead of
        // point-sampling it.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(ambientProgram, "uTex2D"), 0);
        // A third of one texel of the 128x72 ambient target.
        GLES20.glUniform2f(GLES20.glGetUniformLocation(ambientProgram, "uTap"),
                0.0026041667f, 0.0046296297f);
        // uOutMode and uDim change per frame, so only their locations are kept.
        ambientUniforms.left = GLES20.glGetUniformLocation(ambientProgram, "uOutMode");
        ambientUniforms.top = GLES20.glGetUniformLocation(ambientProgram, "uDim");

        // Blur: a 4-tap reduction of the ambient source, blended with the previous reduction.
        String blurVS = ambVS;
        String blurFS = "#version 310 es\n" +
                "precision highp float;\n" +
                "in vec2 vUV;\n" +
                "layout(location=0) out vec4 fragColor;\n" +
                "uniform sampler2D uTex2D;  // ambient source\n" +
                "uniform sampler2D uPrev;   // previous reduction\n" +
                "uniform vec2  uTexel;      // one texel of the ambient source\n" +
                "uniform float uBlend;      // weight of the current frame\n" +
                "void main() {\n" +
                "    vec3 c = texture(uTex2D, vUV + vec2(-uTexel.x, -uTexel.y)).rgb;\n" +
                "    c += texture(uTex2D, vUV + vec2( uTexel.x, -uTexel.y)).rgb;\n" +
                "    c += texture(uTex2D, vUV + vec2(-uTexel.x,  uTexel.y)).rgb;\n" +
                "    c += texture(uTex2D, vUV + vec2( uTexel.x,  uTexel.y)).rgb;\n" +
                "    c *= 0.25;\n" +
                "    if (uBlend < 0.999) {\n" +
                "        c = mix(texture(uPrev, vUV).rgb, c, uBlend);\n" +
                "    }\n" +
                "    fragColor = vec4(c, 1.0);\n" +
                "}\n";
        blurProgram = createProgram(compileShader(GLES20.GL_VERTEX_SHADER, blurVS),
                compileShader(GLES20.GL_FRAGMENT_SHADER, blurFS));
        GLES20.glUseProgram(blurProgram);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(blurProgram, "uTex2D"), 0);
        // The previous reduction is read from unit 1 and the source from unit 0. GL leaves reading
        // and writing the same texture undefined, so the reduction being drawn must be a different
        // texture from the one bound to uPrev.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(blurProgram, "uPrev"), 1);
        // One texel of the 128x72 ambient target.
        GLES20.glUniform2f(GLES20.glGetUniformLocation(blurProgram, "uTexel"),
                0.0078125f, 0.013888889f);
        // uBlend is set for each frame, so its location is kept.
        blurUniforms.blendLocation = GLES20.glGetUniformLocation(blurProgram, "uBlend");

        // Window: paints the border around the video rectangle, read at gl_FragCoord.
        String winFS = "#version 310 es\n" +
                "precision highp float;\n" +
                "layout(location=0) out vec4 fragColor;\n" +
                "uniform sampler2D uTex2D;  // ambient source or its reduction, already in the encoding of the window\n" +
                "uniform vec2  uTexel;      // one texel of uTex2D\n" +
                "uniform vec2  uFbSize;     // window size in pixels\n" +
                "uniform vec2  uOrigin;     // video rectangle on the window\n" +
                "uniform vec2  uSize;\n" +
                "uniform int   uMode;       // 1=colours, 2=blurred video, 3=edge extend\n" +
                "uniform float uBand;\n" +
                "uniform float uFalloff;\n" +
                "uniform float uTapNear;    // tap spread in texels, at the video edge\n" +
                "uniform float uTapFar;     // tap spread in texels, at the window border\n" +
                "void main() {\n" +
                "    vec2 px = gl_FragCoord.xy;\n" +
                "    vec2 size = max(uSize, vec2(1.0));\n" +
                "    vec2 rel = (px - uOrigin) / size;\n" +
                "    vec2 before = max(-rel, vec2(0.0));\n" +
                "    vec2 after = max(rel - vec2(1.0), vec2(0.0));\n" +
                "    // How far out of the video rectangle: 0 at its edge, 1 at the window border\n" +
                "    vec2 barPx = max((uFbSize - size) * 0.5, vec2(1.0));\n" +
                "    vec2 distLo = clamp(before * size / barPx, 0.0, 1.0);\n" +
                "    vec2 distHi = clamp(after * size / barPx, 0.0, 1.0);\n" +
                "    float dist = max(max(distLo.x, distLo.y), max(distHi.x, distHi.y));\n" +
                "    vec3 c;\n" +
                "    if (uMode == 1) {\n" +
                "        // Ambient Colors: broad colour from the band just inside the nearest edge, fading out\n" +
                "        vec2 uv = clamp(rel, 0.0, 1.0);\n" +
                "        uv += step(vec2(1e-6), before) * uBand;\n" +
                "        uv -= step(vec2(1e-6), after) * uBand;\n" +
                "        c = textureLod(uTex2D, uv, 0.0).rgb * mix(1.0, uFalloff, dist);\n" +
                "    } else if (uMode == 2) {\n" +
                "        // Blurred Video: the frame scaled to cover the window, tent filtered\n" +
                "        vec2 cover = uFbSize / size;\n" +
                "        vec2 uv = (px - uFbSize * 0.5) / (size * max(cover.x, cover.y)) + 0.5;\n" +
                "        vec2 o = uTexel * uTapNear;\n" +
                "        c = textureLod(uTex2D, uv, 0.0).rgb * 4.0;\n" +
                "        c += textureLod(uTex2D, uv + vec2(-o.x, -o.y), 0.0).rgb;\n" +
                "        c += textureLod(uTex2D, uv + vec2( o.x, -o.y), 0.0).rgb;\n" +
                "        c += textureLod(uTex2D, uv + vec2(-o.x,  o.y), 0.0).rgb;\n" +
                "        c += textureLod(uTex2D, uv + vec2( o.x,  o.y), 0.0).rgb;\n" +
                "        c *= 0.125;\n" +
                "    } else {\n" +
                "        // Edge Extend: the outer band mirrored outwards, softening towards the window border\n" +
                "        vec2 uv = clamp(rel, 0.0, 1.0);\n" +
                "        uv += distLo * uBand;\n" +
                "        uv -= distHi * uBand;\n" +
                "        vec2 o = uTexel * mix(uTapNear, uTapFar, dist);\n" +
                "        c = textureLod(uTex2D, uv, 0.0).rgb * 2.0;\n" +
                "        c += textureLod(uTex2D, uv + vec2(o.x, 0.0), 0.0).rgb;\n" +
                "        c += textureLod(uTex2D, uv - vec2(o.x, 0.0), 0.0).rgb;\n" +
                "        c += textureLod(uTex2D, uv + vec2(0.0, o.y), 0.0).rgb;\n" +
                "        c += textureLod(uTex2D, uv - vec2(0.0, o.y), 0.0).rgb;\n" +
                "        c *= (1.0 / 6.0);\n" +
                "    }\n" +
                "    fragColor = vec4(c, 1.0);\n" +
                "}\n";
        // winFS never reads vUV and takes positions from gl_FragCoord, so the shared vertex shader
        // only has to cover the window.
        ambientProgram2 = createProgram(compileShader(GLES20.GL_VERTEX_SHADER, blurVS),
                compileShader(GLES20.GL_FRAGMENT_SHADER, winFS));
        GLES20.glUseProgram(ambientProgram2);
        // The window pass samples unit 0. Every other uniform depends on layout or mode, so its
        // location is kept for setting at draw time.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(ambientProgram2, "uTex2D"), 0);
        ambientUniforms2.texelLocation = GLES20.glGetUniformLocation(ambientProgram2, "uTexel");
        ambientUniforms2.fbSizeLocation = GLES20.glGetUniformLocation(ambientProgram2, "uFbSize");
        ambientUniforms2.originLocation = GLES20.glGetUniformLocation(ambientProgram2, "uOrigin");
        ambientUniforms2.sizeLocation = GLES20.glGetUniformLocation(ambientProgram2, "uSize");
        ambientUniforms2.modeLocation = GLES20.glGetUniformLocation(ambientProgram2, "uMode");
        ambientUniforms2.bandLocation = GLES20.glGetUniformLocation(ambientProgram2, "uBand");
        ambientUniforms2.falloffLocation = GLES20.glGetUniformLocation(ambientProgram2, "uFalloff");
        ambientUniforms2.tapNearLocation = GLES20.glGetUniformLocation(ambientProgram2, "uTapNear");
        ambientUniforms2.tapFarLocation = GLES20.glGetUniformLocation(ambientProgram2, "uTapFar");

        // glUniform calls act on the current program, so unbinding keeps later code from writing
        // into whichever program was built last.
        GLES20.glUseProgram(0);
    }

    // EASU upscaling program
    public final int buildEasuProgram() {
        // VERTEX SHADER
        String vs = StringConcat.appendAndBuild(new StringBuilder("#version 310 es\n" +
                        "layout(location=0) in vec2 aPos;\n" +
                        "precision highp float; precision highp int;\n" +
                        "uniform vec2 uSrcSize;\n" +
                        "uniform vec2 uDstSize;\n" +
                        "uniform vec2 uViewSize;\n" +
                        "flat out uvec4 vCon0;\n" +
                        "flat out uvec4 vCon1;\n" +
                        "flat out uvec4 vCon2;\n" +
                        "flat out uvec4 vCon3;\n" +
                        "#define A_GPU 1\n#define A_GLSL 1\n")
                        .append(defines).append("\n"), fsrSource,
                "\nvoid main(){\n" +
                        "  gl_Position = vec4(aPos, 0.0, 1.0);\n" +
                        "  FsrEasuCon(vCon0, vCon1, vCon2, vCon3,\n" +
                        "             uViewSize.x, uViewSize.y,\n" +
                        "             uSrcSize.x,  uSrcSize.y,\n" +
                        "             uDstSize.x,  uDstSize.y);\n" +
                        "}\n");

        // FRAGMENT SHADER
        String fs = StringConcat.appendAndBuild(new StringBuilder("#version 310 es\n" +
                        "precision highp float; precision highp int;\n" +
                        "precision highp sampler2D;\n" +
                        "layout(location=0) out vec4 fragColor;\n" +
                        "uniform sampler2D uSrc2D;\n" +
                        "flat in uvec4 vCon0;\n" +
                        "flat in uvec4 vCon1;\n" +
                        "flat in uvec4 vCon2;\n" +
                        "flat in uvec4 vCon3;\n" +
                        "#define A_GPU 1\n#define A_GLSL 1\n")
                        .append(defines)
                        .append("\n#define FSR_EASU_F 1\n\n" +
                                "// No gamma conversions: gather directly in display space\n" +
                                "AF4 FsrEasuRF(AF2 p){ return textureGather(uSrc2D, p, 0); }\n" +
                                "AF4 FsrEasuGF(AF2 p){ return textureGather(uSrc2D, p, 1); }\n" +
                                "AF4 FsrEasuBF(AF2 p){ return textureGather(uSrc2D, p, 2); }\n\n"),
                fsrSource,
                "\n\nvoid main(){\n" +
                        "  AU2 ip = AU2(uvec2(gl_FragCoord.xy));\n" +
                        "  AF3 outColor; FsrEasuF(outColor, ip, vCon0, vCon1, vCon2, vCon3);\n" +
                        "  fragColor = vec4(outColor, 1.0); // still in display space\n" +
                        "}");
        // GLSL ES requires integer varyings to be flat, and the constants from FsrEasuCon are the
        // same for every vertex anyway. The shader must be ES 3.1 for textureGather. The callbacks
        // and FSR_EASU_F come before fsrSource because the library calls them. Converting
        // gl_FragCoord to uvec2 truncates its half-pixel centre to the integer pixel index.
        return createProgram(compileShader(GLES20.GL_VERTEX_SHADER, vs),
                compileShader(GLES20.GL_FRAGMENT_SHADER, fs));
    }

    // RCAS sharpening program
    public final int buildRcasProgram() {
        // VERTEX SHADER
        String vs = StringConcat.appendAndBuild(new StringBuilder("#version 310 es\n" +
                        "layout(location=0) in vec2 aPos;\n" +
                        "precision highp float; precision highp int;\n" +
                        "uniform float uSharpen;\n" +
                        "flat out uvec4 vCon;\n" +
                        "#define A_GPU 1\n#define A_GLSL 1\n")
                        .append(defines).append("\n"), fsrSource,
                "\nvoid main(){\n  gl_Position = vec4(aPos, 0.0, 1.0);\n" +
                        "  FsrRcasCon(vCon, max(uSharpen, 0.0));\n" +
                        "}\n");

        // FRAGMENT SHADER — loads texels as they are, without any gamma conversion
        String fs = StringConcat.appendAndBuild(new StringBuilder("#version 310 es\n" +
                        "precision highp float; precision highp int;\n" +
                        "layout(location=0) out vec4 fragColor;\n" +
                        "uniform sampler2D uTex2D;\n" +
                        "uniform vec2      uSrcSize;\n" +
                        "flat in uvec4     vCon;\n" +
                        "#define A_GPU 1\n#define A_GLSL 1\n")
                        .append(defines)
                        .append("\n#define FSR_RCAS_F 1\n" +
                                "AF4 FsrRcasLoadF(ASU2 p){\n" +
                                "  ivec2 ip = ivec2(p);\n" +
                                "  vec3 c = texelFetch(uTex2D, ip, 0).rgb;\n" +
                                "  return AF4(c, 1.0);\n" +
                                "}\n" +
                                "void FsrRcasInputF(inout AF1 r, inout AF1 g, inout AF1 b){}\n"),
                fsrSource,
                "\nvoid main(){\n" +
                        "  ivec2 ip_i = ivec2(gl_FragCoord.xy);\n" +
                        "  ip_i = clamp(ip_i, ivec2(0), ivec2(uSrcSize) - ivec2(1));\n" +
                        "  AU2 ip_u = AU2(uvec2(ip_i));\n" +
                        "  AF1 r,g,b; FsrRcasF(r,g,b, ip_u, vCon);\n" +
                        "  fragColor = vec4(r,g,b,1.0);\n" +
                        "}\n");
        // FsrRcasCon treats sharpness as stops, with 0 the strongest, so the max() keeps a
        // negative uSharpen from pushing past full strength. The clamp keeps texelFetch inside the
        // source when the target is larger than it. uSrcSize must be at least 1x1, or the clamp
        // bounds cross.
        return createProgram(compileShader(GLES20.GL_VERTEX_SHADER, vs),
                compileShader(GLES20.GL_FRAGMENT_SHADER, fs));
    }

    /** Detaches the cutout output on the render thread, waiting up to one second for it. */
    @Override
    public final void detachCutoutOutputBlocking() {
        // The counter advances even when there is no render handler and nothing is detached.
        frameCounter2.incrementAndGet();
        // renderHandler is read once so the null check and the post use the same handler even if
        // another thread replaces the field.
        Handler handler = renderHandler;
        if (handler == null) {
            return;
        }
        // Posting at the front of the queue runs the detach ahead of frames already queued. The
        // wait is capped at one second and returns either way. If the post fails, nothing waits.
        // Called on the render thread itself, the task cannot run until this returns, so it waits
        // the full second.
        final CountDownLatch latch = new CountDownLatch(1);
        if (handler.postAtFrontOfQueue(new RendererTask3(this, latch, 1))) {
            try {
                latch.await(1000L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ignored) {
            }
        }
    }

    public final int[] getEglConfigAttributes() {
        // PQ window: ask for the BT.2020 PQ colour space on the window surface.
        if (pqWindowEnabled) {
            // A window surface built with this list needs the display to support the BT.2020 PQ
            // colourspace extension. The ambient pass must then encode with PQ, which is uOutMode
            // 1.
            return new int[]{
                    12445, // EGL_GL_COLORSPACE_KHR
                    13120, // EGL_GL_COLORSPACE_BT2020_PQ_EXT
                    12344  // EGL_NONE
            };
        } else {
            // EGL_NONE alone keeps the default window colourspace. The list must always end with
            // EGL_NONE.
            return new int[]{
                    12344  // EGL_NONE
            };
        }
    }
}
