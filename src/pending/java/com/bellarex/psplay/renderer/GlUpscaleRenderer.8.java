package com.bellarex.psplay.renderer;

import static android.opengl.GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
import static android.opengl.GLES30.*;
import static java.lang.Math.min;

import android.content.res.AssetManager;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;
import com.bellarex.psplay.enumeration.RenderQualityProfile;
import java.util.concurrent.CountDownLatch;
import unnamed.MiscUtils;

/**
 * Frame-available callbacks arrive on renderHandler. Every GL object here belongs to the context
 * that is current when initialize runs, so later GL calls must be made on that same thread.
 */
public final class GlUpscaleRenderer implements SurfaceTexture.OnFrameAvailableListener, UpscalerRenderer {
    /**
     * Full-screen quad. aPos covers [-1,1], and vUV maps -1 to 0 and 1 to 1. The decoder's texture
     * matrix is applied in the fragment shader, not here.
     */
    private static final String VERT_SRC =
            "#version 310 es\n" +
                    "layout(location=0) in vec2 aPos;\nout vec2 vUV;\n" +
                    "void main(){\n" +
                    "  gl_Position = vec4(aPos, 0.0, 1.0);\n" +
                    "  vUV = aPos * 0.5 + 0.5;   // [-1,1] -> [0,1]\n" +
                    "}\n";

    /**
     * External-OES pass. The texture matrix is applied per fragment, so decoder crop and
     * orientation reach every later pass. With uIsHdr == 1 each channel is decoded from PQ to
     * absolute BT.2020 nits; a code of 1.0 gives 10000 nits, because at x = 1 the numerator 1 - c1
     * equals the denominator c2 - c3 (both 21/128). Mode 0 leaves these nits, which run well above
     * 1.0, and a fixed-point render target would clamp them. Mode 2 re-encodes with the inverse
     * curve, so an HDR frame passes through as PQ.
     */
    private static final String FRAG_SRC =
            "#version 310 es\n" +
                    "#extension GL_OES_EGL_image_external_essl3 : require\n" +
                    "precision highp float; precision highp int; precision highp samplerExternalOES;\n" +
                    "in vec2 vUV;\n" +
                    "layout(location=0) out vec4 fragColor;\n" +
                    "uniform samplerExternalOES uTexOES;\n" +
                    "uniform mat4 uTexMatrix;\n" +
                    "uniform int  uIsHdr;  // 0=SDR passthrough, 1=PQ EOTF -> linear nits BT.2020\n" +
                    "uniform int  uDirectOutMode; // 0=none (FSR path), 1=direct SDR tonemap, 2=direct PQ encode\n" +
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
                    "// ST.2084 EOTF (code -> linear nits)\n" +
                    "float eotfPQ(float x){\n" +
                    "    const float m1 = 2610.0/16384.0;\n" +
                    "    const float m2 = 2523.0/32.0;\n" +
                    "    const float c1 = 3424.0/4096.0;\n" +
                    "    const float c2 = 2413.0/128.0;\n" +
                    "    const float c3 = 2392.0/128.0;\n" +
                    "    float xp = pow(max(x, 0.0), 1.0/m2);\n" +
                    "    float num = max(xp - c1, 0.0);\n" +
                    "    float den = c2 - c3 * xp;\n" +
                    "    return pow(num/den, 1.0/m1) * 10000.0; // nits\n" +
                    "}\n" +
                    "\n" +
                    "// PQ OETF: linear nits -> PQ code (same as compose)\n" +
                    "float oetfPQ_nits(float nits) {\n" +
                    "    float L = clamp(nits/10000.0, 0.0, 1.0);\n" +
                    "    const float m1=2610.0/16384.0, m2=2523.0/32.0;\n" +
                    "    const float c1=3424.0/4096.0, c2=2413.0/128.0, c3=2392.0/128.0;\n" +
                    "    float Lm1 = pow(L, m1);\n" +
                    "    float num = c1 + c2*Lm1;\n" +
                    "    float den = 1.0 + c3*Lm1;\n" +
                    "    return pow(num/den, m2);\n" +
                    "}\n" +
                    "\n" +
                    "void main(){\n" +
                    "    vec2 uv = (uTexMatrix * vec4(vUV, 0.0, 1.0)).xy;\n" +
                    "    vec3 c  = texture(uTexOES, uv).rgb;\n" +
                    "    if (uIsHdr == 1) {\n" +
                    "        c = vec3(eotfPQ(c.r), eotfPQ(c.g), eotfPQ(c.b)); // linear absolute nits BT.2020\n" +
                    "    }\n" +
                    "    if (uDirectOutMode == 1) {\n" +
                    "        c = px_map_bt2020_nits_to_sdr_srgb(c);\n" +
                    "    } else if (uDirectOutMode == 2) {\n" +
                    "        c = vec3(oetfPQ_nits(c.r), oetfPQ_nits(c.g), oetfPQ_nits(c.b));\n" +
                    "    }\n" +
                    "    fragColor = vec4(c, 1.0);\n" +
                    "}\n";

    /**
     * Same quad as VERT_SRC with no texture matrix; shared by every 2D-texture pass.
     */
    private static final String BLIT_VERT_SRC =
            "#version 310 es\n" +
                    "layout(location=0) in vec2 aPos;\n" +
                    "out vec2 vUV;\n" +
                    "void main(){ gl_Position=vec4(aPos,0.0,1.0); vUV=aPos*0.5+0.5; }\n";

    /**
     * Catmull-Rom filter built from 4 bilinear fetches instead of 16 texel fetches. Each axis pair
     * is folded into one fetch, placed between two texels so that the hardware lerp mixes them.
     * This needs the LINEAR + CLAMP_TO_EDGE sampler on uTexSS, and uSrcSize must be the texture's
     * own size in pixels. At f = 0 the weights are (0, 1, 0, 0), so g = (1, 0) and o0 = 0, and the
     * fetch lands exactly on the anchor texel centre.
     */
    private static final String SUPERSAMPLE_FRAG_SRC =
            "#version 310 es\n" +
                    "precision highp float;\n" +
                    "in vec2 vUV;\n" +
                    "layout(location=0) out vec4 fragColor;\n" +
                    "uniform sampler2D uTexSS;   // supersampled source (LINEAR)\n" +
                    "uniform vec2      uSrcSize; // supersample size in pixels\n" +
                    "\n" +
                    "// 1D Catmull–Rom weights for fractional offset x in [0,1)\n" +
                    "vec4 catmullRomWeights(float x){\n" +
                    "  float x2 = x*x;\n" +
                    "  float x3 = x2*x;\n" +
                    "  // B=0, C=0.5\n" +
                    "  float w0 = -0.5*x +     x2 - 0.5*x3;\n" +
                    "  float w1 =  1.0   + -2.5*x2 + 1.5*x3;\n" +
                    "  float w2 =  0.5*x +  2.0*x2 - 1.5*x3;\n" +
                    "  float w3 =            -0.5*x2 + 0.5*x3;\n" +
                    "  return vec4(w0, w1, w2, w3);\n" +
                    "}\n" +
                    "\n" +
                    "// Given 4 weights along an axis, collapse them to 2 pair-weights (g0,g1)\n" +
                    "// and 2 bilinear offsets (o0,o1) measured in *pixel* units from the center pixel.\n" +
                    "void pairWeightsAndOffsets(vec4 w, out vec2 g, out vec2 o){\n" +
                    "  float g0 = w.x + w.y;               // pair for [-1, 0]\n" +
                    "  float g1 = w.z + w.w;               // pair for [ 1, 2]\n" +
                    "  // Avoid divide-by-zero; when pair sum is ~0 the offset choice doesn't matter.\n" +
                    "  float h0 = (g0 > 1e-6) ? (w.y / g0) : 0.0; // blend between -1..0\n" +
                    "  float h1 = (g1 > 1e-6) ? (w.w / g1) : 0.0; // blend between  1..2\n" +
                    "  // Offsets relative to the *center* between texels (pixel center at .5):\n" +
                    "  // left pair spans [-1,0]  => center is -0.5; moving within with h0\n" +
                    "  // but we want a single bilinear fetch whose internal lerp reproduces the pair.\n" +
                    "  // Derived offsets used widely in literature:\n" +
                    "  float o0 = (-1.0 + h0); // between -1 and 0\n" +
                    "  float o1 = ( 1.0 + h1); // between +1 and +2\n" +
                    "  g = vec2(g0, g1);\n" +
                    "  o = vec2(o0, o1);\n" +
                    "}\n" +
                    "\n" +
                    "void main(){\n" +
                    "  // Convert to source pixel space (continuous coords; .5 = pixel center)\n" +
                    "  vec2 p = vUV * uSrcSize - 0.5;\n" +
                    "  // Do NOT clamp p. The bound sampler uses GL_CLAMP_TO_EDGE on both axes so any\n" +
                    "  // bilinear fetch landing outside the texture resolves to the boundary texel;\n" +
                    "  // Catmull-Rom weights always sum to 1, so the worst case at an edge fragment\n" +
                    "  // is output = boundary_texel, which is exactly the correct edge colour.\n" +
                    "  // The previous clamp(p, 2, srcSize-3) collapsed multiple consecutive output\n" +
                    "  // pixels onto the same source neighbourhood (f=0 at the clamp boundary makes\n" +
                    "  // the Catmull-Rom weights degenerate to vec4(0,1,0,0), i.e. nearest-neighbour),\n" +
                    "  // producing a visible 'frozen' band of pixels along the top/bottom/left/right\n" +
                    "  // of the downsample output before the proper interpolation kicked in further\n" +
                    "  // inside. That looked like edge pixelation when the stream was letterboxed and\n" +
                    "  // any axis required a downsample (e.g. 1920x1080 source on a 1080-wide portrait\n" +
                    "  // surface). With continuous p the output is smoothly interpolated up to the\n" +
                    "  // very last fragment.\n" +
                    "  ivec2 ipi = ivec2(floor(p));\n" +
                    "  vec2 f = p - vec2(ipi);\n" +
                    "  vec2 invSize = 1.0 / uSrcSize;\n" +
                    "\n" +
                    "  // 1D Catmull–Rom weights along X and Y for the 4-tap neighborhood\n" +
                    "  vec4 wx = catmullRomWeights(f.x);\n" +
                    "  vec4 wy = catmullRomWeights(f.y);\n" +
                    "\n" +
                    "  // Collapse to 2 pair-weights and 2 bilinear offsets per axis\n" +
                    "  vec2 gx, ox; pairWeightsAndOffsets(wx, gx, ox);\n" +
                    "  vec2 gy, oy; pairWeightsAndOffsets(wy, gy, oy);\n" +
                    "\n" +
                    "  // Build the four bilinear sample coordinates (ox[i], oy[j]) in *pixel* units\n" +
                    "  // Then convert to normalized UVs\n" +
                    "  vec2 base = (vec2(ipi) + 0.5) * invSize; // center of the integer anchor\n" +
                    "  vec2 off0 = vec2(ox.x, oy.x) * invSize;\n" +
                    "  vec2 off1 = vec2(ox.y, oy.x) * invSize;\n" +
                    "  vec2 off2 = vec2(ox.x, oy.y) * invSize;\n" +
                    "  vec2 off3 = vec2(ox.y, oy.y) * invSize;\n" +
                    "\n" +
                    "  // 4 bilinear texture lookups\n" +
                    "  vec3 c00 = texture(uTexSS, base + off0).rgb; // (-1/0 , -1/0)\n" +
                    "  vec3 c10 = texture(uTexSS, base + off1).rgb; // ( 1/2 , -1/0)\n" +
                    "  vec3 c01 = texture(uTexSS, base + off2).rgb; // (-1/0 ,  1/2)\n" +
                    "  vec3 c11 = texture(uTexSS, base + off3).rgb; // ( 1/2 ,  1/2)\n" +
                    "\n" +
                    "  // Combine with outer product of pair weights\n" +
                    "  vec3 top    = gx.x * c00 + gx.y * c10; // horizontal blend\n" +
                    "  vec3 bottom = gx.x * c01 + gx.y * c11;\n" +
                    "  vec3 color  = gy.x * top + gy.y * bottom; // vertical blend\n" +
                    "\n" +
                    "  fragColor = vec4(color, 1.0);\n" +
                    "}\n";

    /**
     * Final output pass. The UV is held between the outermost texel centres, for example within
     * 0.5/1920 of each edge for a 1920-wide texture, so the edge result does not depend on the
     * wrap mode. uOutCs == 1 takes priority: the input is treated as BT.2020 nits and PQ-encoded.
     * Otherwise uHdrToneMap == 1 tonemaps to sRGB, and any other value writes the texel unchanged.
     */
    private static final String BUFFER_FRAG_SRC =
            "#version 310 es\n" +
                    "precision highp float;\n" +
                    "in vec2 vUV;\n" +
                    "layout(location=0) out vec4 fragColor;\n" +
                    "\n" +
                    "uniform sampler2D uTex2D;  // linear nits in BT.2020 when HDR; else display-ready SDR\n" +
                    "uniform vec2      uTexSize; // sampled 2D texture width/height (pixels); edge UV clamp\n" +
                    "uniform int uOutCs;        // 0=SDR window, 1=BT2020-PQ window\n" +
                    "uniform int uHdrToneMap;   // 1=HDR on SDR window: tonemap PQ-linear to sRGB (matches D3D11 FSR-off path)\n" +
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
                    "// PQ OETF if you ever target a BT.2020-PQ window\n" +
                    "float oetfPQ(float nits) {\n" +
                    "    float L = clamp(nits/10000.0, 0.0, 1.0);\n" +
                    "    const float m1=2610.0/16384.0, m2=2523.0/32.0;\n" +
                    "    const float c1=3424.0/4096.0,  c2=2413.0/128.0, c3=2392.0/128.0;\n" +
                    "    float Lm1 = pow(L, m1);\n" +
                    "    float num = c1 + c2*Lm1;\n" +
                    "    float den = 1.0 + c3*Lm1;\n" +
                    "    return pow(num/den, m2);\n" +
                    "}\n" +
                    "\n" +
                    "void main() {\n" +
                    "    vec2 halfTexel = 0.5 / max(uTexSize, vec2(1.0));\n" +
                    "    vec2 uv = clamp(vUV, halfTexel, vec2(1.0) - halfTexel);\n" +
                    "    vec3 lin2020 = texture(uTex2D, uv).rgb;\n" +
                    "\n" +
                    "    if (uOutCs == 1) {\n" +
                    "        fragColor = vec4(\n" +
                    "            oetfPQ(lin2020.r),\n" +
                    "            oetfPQ(lin2020.g),\n" +
                    "            oetfPQ(lin2020.b), 1.0);\n" +
                    "    } else if (uHdrToneMap == 1) {\n" +
                    "        fragColor = vec4(px_map_bt2020_nits_to_sdr_srgb(lin2020), 1.0);\n" +
                    "    } else {\n" +
                    "        fragColor = vec4(lin2020, 1.0);\n" +
                    "    }\n" +
                    "}\n";

    /**
     * Same colour handling as the buffer pass, followed by dither. Noise from a 64x64 tile is
     * added after encoding, so it moves the output by at most half an 8-bit step, plus or minus
     * 0.5/255. The result is clamped to [0,1].
     */
    private static final String BILINEAR_DITHER_FRAG_SRC =
            "#version 310 es\n" +
                    "precision highp float;\n" +
                    "in vec2 vUV;\n" +
                    "layout(location=0) out vec4 fragColor;\n" +
                    "uniform sampler2D uTex2D;\n" +
                    "uniform sampler2D uBlueNoise;\n" +
                    "uniform vec2 uTexSize;\n" +
                    "uniform int uOutCs;\n" +
                    "uniform int uHdrToneMap;\n" +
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
                    "// Blue-noise dither tail; bound on texture unit 1, GL_NEAREST/GL_REPEAT.\n" +
                    "vec3 px_dither_tail(vec3 c) {\n" +
                    "    float n = texture(uBlueNoise, gl_FragCoord.xy / 64.0).r;\n" +
                    "    return clamp(c + vec3(n - 0.5) / 255.0, 0.0, 1.0);\n" +
                    "}\n" +
                    "\n" +
                    "void main() {\n" +
                    "    vec2 halfTexel = 0.5 / max(uTexSize, vec2(1.0));\n" +
                    "    vec2 uv = clamp(vUV, halfTexel, vec2(1.0) - halfTexel);\n" +
                    "    vec3 lin2020 = texture(uTex2D, uv).rgb;\n" +
                    "    vec3 outRgb;\n" +
                    "    if (uOutCs == 1) {\n" +
                    "        outRgb = vec3(oetfPQ(lin2020.r), oetfPQ(lin2020.g), oetfPQ(lin2020.b));\n" +
                    "    } else if (uHdrToneMap == 1) {\n" +
                    "        outRgb = px_map_bt2020_nits_to_sdr_srgb(lin2020);\n" +
                    "    } else {\n" +
                    "        outRgb = lin2020;\n" +
                    "    }\n" +
                    "    fragColor = vec4(px_dither_tail(outRgb), 1.0);\n" +
                    "}\n";

    /**
     * Mitchell-Netravali pass, 4x4 taps. It uses texelFetch with integer coordinates clamped to
     * [0, size-1], so the sampler's filter and wrap modes do not affect it. uTexSize must equal
     * the bound texture's size, since it sets that clamp. The weights sum to 1, so no division is
     * needed. At f = 0 they are (1/18, 8/9, 1/18, 0), so even a texel-centred sample blends in
     * both neighbours.
     */
    private static final String BICUBIC_FRAG_SRC =
            "#version 310 es\n" +
                    "precision highp float;\n" +
                    "in vec2 vUV;\n" +
                    "layout(location=0) out vec4 fragColor;\n" +
                    "uniform sampler2D uTex2D;\n" +
                    "uniform sampler2D uBlueNoise;\n" +
                    "uniform vec2 uTexSize;\n" +
                    "uniform int uOutCs;\n" +
                    "uniform int uHdrToneMap;\n" +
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
                    "// Blue-noise dither tail; bound on texture unit 1, GL_NEAREST/GL_REPEAT.\n" +
                    "vec3 px_dither_tail(vec3 c) {\n" +
                    "    float n = texture(uBlueNoise, gl_FragCoord.xy / 64.0).r;\n" +
                    "    return clamp(c + vec3(n - 0.5) / 255.0, 0.0, 1.0);\n" +
                    "}\n" +
                    "\n" +
                    "// Mitchell-Netravali B=C=1/3 weights for the 4-tap kernel sampled at\n" +
                    "// fractional offset f in [0,1). Derived directly from the MN cubic; sums to 1.\n" +
                    "vec4 mnWeights(float f){\n" +
                    "    float f2 = f*f;\n" +
                    "    float f3 = f2*f;\n" +
                    "    float w0 = (-7.0/18.0)*f3 + (5.0/6.0)*f2 + (-1.0/2.0)*f + (1.0/18.0);\n" +
                    "    float w1 = ( 7.0/6.0 )*f3 + (-2.0    )*f2                 + (8.0/9.0);\n" +
                    "    float w2 = (-7.0/6.0 )*f3 + ( 3.0/2.0)*f2 + ( 1.0/2.0)*f + (1.0/18.0);\n" +
                    "    float w3 = ( 7.0/18.0)*f3 + (-1.0/3.0)*f2;\n" +
                    "    return vec4(w0, w1, w2, w3);\n" +
                    "}\n" +
                    "\n" +
                    "vec3 sampleBicubic(vec2 uv){\n" +
                    "    vec2 size = max(uTexSize, vec2(1.0));\n" +
                    "    vec2 p = uv * size - 0.5;\n" +
                    "    ivec2 ipi = ivec2(floor(p));\n" +
                    "    vec2 f = p - vec2(ipi);\n" +
                    "    vec4 wx = mnWeights(f.x);\n" +
                    "    vec4 wy = mnWeights(f.y);\n" +
                    "    ivec2 isize = ivec2(size);\n" +
                    "    vec3 acc = vec3(0.0);\n" +
                    "    for (int j = 0; j < 4; j++) {\n" +
                    "        int oy = j - 1;\n" +
                    "        for (int i = 0; i < 4; i++) {\n" +
                    "            int ox = i - 1;\n" +
                    "            ivec2 q = clamp(ipi + ivec2(ox, oy), ivec2(0), isize - ivec2(1));\n" +
                    "            acc += (wx[i] * wy[j]) * texelFetch(uTex2D, q, 0).rgb;\n" +
                    "        }\n" +
                    "    }\n" +
                    "    return acc;\n" +
                    "}\n" +
                    "\n" +
                    "void main() {\n" +
                    "    vec3 lin2020 = sampleBicubic(vUV);\n" +
                    "    vec3 outRgb;\n" +
                    "    if (uOutCs == 1) {\n" +
                    "        outRgb = vec3(oetfPQ(lin2020.r), oetfPQ(lin2020.g), oetfPQ(lin2020.b));\n" +
                    "    } else if (uHdrToneMap == 1) {\n" +
                    "        outRgb = px_map_bt2020_nits_to_sdr_srgb(lin2020);\n" +
                    "    } else {\n" +
                    "        outRgb = lin2020;\n" +
                    "    }\n" +
                    "    fragColor = vec4(px_dither_tail(outRgb), 1.0);\n" +
                    "}\n";

    /**
     * Lanczos pass over a 6x6 footprint at offsets -2..3, using 36 texelFetch calls with
     * coordinates clamped to [0, size-1]. Lanczos weights do not sum exactly to 1, so the sum is
     * divided by wsum; when wsum is near zero the raw sum is kept. The anti-ringing step keeps
     * only 20% of any overshoot. For example, col 1.10 against a local maximum of 1.00 becomes 0.2
     * * 1.10 + 0.8 * 1.00 = 1.02.
     */
    private static final String LANCZOS_FRAG_SRC =
            "#version 310 es\n" +
                    "precision highp float;\n" +
                    "in vec2 vUV;\n" +
                    "layout(location=0) out vec4 fragColor;\n" +
                    "uniform sampler2D uTex2D;\n" +
                    "uniform sampler2D uBlueNoise;\n" +
                    "uniform vec2 uTexSize;\n" +
                    "uniform int uOutCs;\n" +
                    "uniform int uHdrToneMap;\n" +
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
                    "// Blue-noise dither tail; bound on texture unit 1, GL_NEAREST/GL_REPEAT.\n" +
                    "vec3 px_dither_tail(vec3 c) {\n" +
                    "    float n = texture(uBlueNoise, gl_FragCoord.xy / 64.0).r;\n" +
                    "    return clamp(c + vec3(n - 0.5) / 255.0, 0.0, 1.0);\n" +
                    "}\n" +
                    "\n" +
                    "// Lanczos3 sinc kernel (a = 3.0). Standard public-reference form.\n" +
                    "const float PI = 3.14159265358979323846;\n" +
                    "float L3(float x){\n" +
                    "    float ax = abs(x);\n" +
                    "    if (ax < 1e-5) return 1.0;\n" +
                    "    if (ax >= 3.0) return 0.0;\n" +
                    "    float pix = PI * x;\n" +
                    "    return 3.0 * sin(pix) * sin(pix / 3.0) / (pix * pix);\n" +
                    "}\n" +
                    "\n" +
                    "void main(){\n" +
                    "    vec2 size = max(uTexSize, vec2(1.0));\n" +
                    "    vec2 p = vUV * size - 0.5;\n" +
                    "    ivec2 ipi = ivec2(floor(p));\n" +
                    "    vec2 f = p - vec2(ipi);\n" +
                    "\n" +
                    "    // 6 weights per axis at relative positions {-2,-1,0,1,2,3} - f.\n" +
                    "    float wx[6];\n" +
                    "    float wy[6];\n" +
                    "    for (int k = 0; k < 6; k++) {\n" +
                    "        float t = float(k - 2);\n" +
                    "        wx[k] = L3(t - f.x);\n" +
                    "        wy[k] = L3(t - f.y);\n" +
                    "    }\n" +
                    "\n" +
                    "    ivec2 isize = ivec2(size);\n" +
                    "    vec3 acc = vec3(0.0);\n" +
                    "    float wsum = 0.0;\n" +
                    "    for (int j = 0; j < 6; j++) {\n" +
                    "        int oy = j - 2;\n" +
                    "        for (int i = 0; i < 6; i++) {\n" +
                    "            int ox = i - 2;\n" +
                    "            float w = wx[i] * wy[j];\n" +
                    "            ivec2 q = clamp(ipi + ivec2(ox, oy), ivec2(0), isize - ivec2(1));\n" +
                    "            acc += w * texelFetch(uTex2D, q, 0).rgb;\n" +
                    "            wsum += w;\n" +
                    "        }\n" +
                    "    }\n" +
                    "    vec3 col = (abs(wsum) > 1e-6) ? (acc / wsum) : acc;\n" +
                    "\n" +
                    "    // Anti-ringing clamp (mpv folk technique): clamp col into the min/max envelope\n" +
                    "    // of the 4 source pixels closest to the sample point, then mix at strength 0.8.\n" +
                    "    ivec2 p00 = clamp(ipi,                      ivec2(0), isize - ivec2(1));\n" +
                    "    ivec2 p10 = clamp(ipi + ivec2(1, 0),        ivec2(0), isize - ivec2(1));\n" +
                    "    ivec2 p01 = clamp(ipi + ivec2(0, 1),        ivec2(0), isize - ivec2(1));\n" +
                    "    ivec2 p11 = clamp(ipi + ivec2(1, 1),        ivec2(0), isize - ivec2(1));\n" +
                    "    vec3 c00 = texelFetch(uTex2D, p00, 0).rgb;\n" +
                    "    vec3 c10 = texelFetch(uTex2D, p10, 0).rgb;\n" +
                    "    vec3 c01 = texelFetch(uTex2D, p01, 0).rgb;\n" +
                    "    vec3 c11 = texelFetch(uTex2D, p11, 0).rgb;\n" +
                    "    vec3 lo = min(min(c00, c10), min(c01, c11));\n" +
                    "    vec3 hi = max(max(c00, c10), max(c01, c11));\n" +
                    "    vec3 clamped = clamp(col, lo, hi);\n" +
                    "    col = mix(col, clamped, 0.8);\n" +
                    "\n" +
                    "    vec3 outRgb;\n" +
                    "    if (uOutCs == 1) {\n" +
                    "        outRgb = vec3(oetfPQ(col.r), oetfPQ(col.g), oetfPQ(col.b));\n" +
                    "    } else if (uHdrToneMap == 1) {\n" +
                    "        outRgb = px_map_bt2020_nits_to_sdr_srgb(col);\n" +
                    "    } else {\n" +
                    "        outRgb = col;\n" +
                    "    }\n" +
                    "    fragColor = vec4(px_dither_tail(outRgb), 1.0);\n" +
                    "}\n";

    /**
     * Four jittered samples are taken within uRadius source pixels of the fragment. Their average
     * replaces the source only when every channel differs from it by less than uThreshold, so flat
     * areas are smoothed and edges keep the original texel. The per-pixel seed is x + y * 65535 in
     * wrapping uint arithmetic. Adding uFrame * 4 makes the jitter change every frame, so uFrame
     * must be set with glUniform1ui. Grain adds a uniform offset in [-uGrain/2, uGrain/2) and is
     * not clamped.
     */
    private static final String SHARPEN_FRAG_SRC =
            "#version 310 es\n" +
                    "precision highp float; precision highp int;\n" +
                    "in vec2 vUV;\n" +
                    "layout(location=0) out vec4 fragColor;\n" +
                    "uniform sampler2D uTex2D;\n" +
                    "uniform vec2  uSrcSize;\n" +
                    "uniform float uThreshold;\n" +
                    "uniform float uRadius;\n" +
                    "uniform float uGrain;\n" +
                    "uniform uint  uFrame;\n" +
                    "\n" +
                    "// 32-bit hash -> [0,1) - PCG-style splitmix variant (public-domain technique).\n" +
                    "float hash11(uint x){\n" +
                    "    x ^= x >> 16u; x *= 0x7feb352du; x ^= x >> 15u; x *= 0x846ca68bu; x ^= x >> 16u;\n" +
                    "    return float(x) * (1.0 / 4294967296.0);\n" +
                    "}\n" +
                    "vec2 hashJitter(uint seed){\n" +
                    "    return vec2(hash11(seed * 0x9E3779B1u),\n" +
                    "                hash11(seed * 0x85EBCA6Bu + 0xC2B2AE35u)) * 2.0 - 1.0;\n" +
                    "}\n" +
                    "\n" +
                    "void main(){\n" +
                    "    vec3 src = texture(uTex2D, vUV).rgb;\n" +
                    "    vec2 invSize = 1.0 / max(uSrcSize, vec2(1.0));\n" +
                    "    uint pix = uint(uint(gl_FragCoord.x) + uint(gl_FragCoord.y) * 65535u);\n" +
                    "    uint base = uFrame * 4u + pix;\n" +
                    "    vec3 acc = vec3(0.0);\n" +
                    "    for (int i = 0; i < 4; i++) {\n" +
                    "        vec2 jit = hashJitter(base + uint(i));\n" +
                    "        acc += texture(uTex2D, vUV + jit * uRadius * invSize).rgb;\n" +
                    "    }\n" +
                    "    vec3 avg = acc * 0.25;\n" +
                    "    vec3 d = abs(avg - src);\n" +
                    "    float dmax = max(d.r, max(d.g, d.b));\n" +
                    "    vec3 res = (dmax < uThreshold) ? avg : src;\n" +
                    "    if (uGrain > 0.0) {\n" +
                    "        float g = (hash11(base + 7u) - 0.5) * uGrain;\n" +
                    "        res += vec3(g);\n" +
                    "    }\n" +
                    "    fragColor = vec4(res, 1.0);\n" +
                    "}\n";
    /**
     * Decides which optional programs initialize builds.
     */
    public final RenderQualityProfile qualityProfile;
    public int inputTexture = 0;
    public int oesProgram = 0;
    public int supersampleProgram = 0;
    /**
     * Written during initialize and read from other threads, hence volatile.
     */
    public volatile SurfaceTexture surfaceTexture;

    public volatile Surface outputSurface;
    public volatile Surface decoderInputSurface;

    /**
     * Integer.MAX_VALUE until initialize queries the GL size limits.
     */
    public volatile int maxWidth = Integer.MAX_VALUE;
    public volatile int maxHeight = Integer.MAX_VALUE;
    /**
     * After initialize, true when a half-float or float colour-buffer extension is present.
     */
    public volatile boolean released = false;
    /**
     * After initialize, true when half-float or float textures can be filtered linearly.
     */
    public volatile boolean paused = false;
    public boolean frameAvailable = false;
    public final AssetManager assetManager;
    public int linearSampler = 0;   // LINEAR/CLAMP sampler
    public String defines;
    public String debugName;
    /**
     * The external-OES texture name that surfaceTexture writes decoded frames into.
     */
    public int frameTexture;
    public boolean pqWindowEnabled = false;
    public boolean blueNoiseEnabled = true;
    /**
     * Colour format used for intermediate render targets by default.
     */
    public int internalFormat = GL_RGBA8;
    public boolean easuExact = true;
    public final boolean sharpenEnabled;
    public final boolean fsrEnabled;
    public Handler renderHandler;
    public int nearestSampler = 0;  // NEAREST/CLAMP sampler
    public int sharpenProgram = 0;

    /**
     * Program linked from BUFFER_FRAG_SRC.
     */
    public int bufferId = 0;
    public int sharpenProgram2 = 0;
    public int bicubicProgram = 0;
    public int bicubicProgram2 = 0;
    public int lanczosProgram = 0;
    /**
     * Blue-noise texture, created only when fsrEnabled; otherwise 0.
     */
    public int blendTexture = 0;
    public int easuProgram = 0;
    /**
     * Counted down once, after decoderInputSurface is assigned in initialize.
     */
    public final CountDownLatch surfaceReadyLatch = new CountDownLatch(1);
    public final UpscalerRenderer.UpscaleMode upscaleMode;


    @Override
    public final boolean supportsCutoutOutput() {
        return true;
    }

    public final void initialize() {
        // When this check reports false, nothing is created and surfaceReadyLatch never counts
        // down, so threads waiting on it stay blocked.
        if (!checkGlError("pre-init")) return;

        defines = MiscUtils.readAssetText(assetManager, "shaders/ffx_a.h");
        debugName = MiscUtils.readAssetText(assetManager, "shaders/ffx_fsr1.h");

        // Samplers: LINEAR+CLAMP and NEAREST+CLAMP.
        int[] smp = new int[1];
        // Sampler objects override the texture's own filter and wrap while bound to a unit. One 2D
        // texture can therefore be read LINEAR by one pass and NEAREST by another without changing
        // texture state.
        glGenSamplers(1, smp, 0);
        linearSampler = smp[0];
        glSamplerParameteri(linearSampler, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        glSamplerParameteri(linearSampler, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        glSamplerParameteri(linearSampler, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glSamplerParameteri(linearSampler, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        glGenSamplers(1, smp, 0);
        nearestSampler = smp[0];
        glSamplerParameteri(nearestSampler, GL_TEXTURE_MIN_FILTER, GL_NEAREST);
        glSamplerParameteri(nearestSampler, GL_TEXTURE_MAG_FILTER, GL_NEAREST);
        glSamplerParameteri(nearestSampler, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glSamplerParameteri(nearestSampler, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);

        // Decoder surfaces feed GL_TEXTURE_EXTERNAL_OES: fixed LINEAR filter + CLAMP to edge.
        int[] tex = new int[1];
        // External-OES textures allow no mipmaps and only CLAMP_TO_EDGE wrapping, so LINEAR and
        // CLAMP are set directly on the texture rather than through a sampler.
        glGenTextures(1, tex, 0);
        int oesTexture = tex[0];
        glBindTexture(GL_TEXTURE_EXTERNAL_OES, oesTexture);
        glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MIN_FILTER, GL_LINEAR);
        glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_MAG_FILTER, GL_LINEAR);
        glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_S, GL_CLAMP_TO_EDGE);
        glTexParameteri(GL_TEXTURE_EXTERNAL_OES, GL_TEXTURE_WRAP_T, GL_CLAMP_TO_EDGE);
        glBindTexture(GL_TEXTURE_EXTERNAL_OES, 0);

        // The decoder renders into a SurfaceTexture backed by the OES texture.
        frameTexture = oesTexture;
        // This constructor attaches the SurfaceTexture to the GL context current on this thread,
        // so initialize must run with that context current.
        surfaceTexture = new SurfaceTexture(frameTexture);
        surfaceTexture.setOnFrameAvailableListener(this, renderHandler);
        // The decoder renders into this Surface. A frame reaches frameTexture only after
        // updateTexImage runs on the GL thread.
        decoderInputSurface = new Surface(surfaceTexture);
        // Released as soon as decoderInputSurface exists and before any shader compiles, so a
        // waiting thread can start the decoder in parallel. The latch gives that thread a
        // consistent view of decoderInputSurface and surfaceTexture.
        surfaceReadyLatch.countDown();
        // --- Programs -----------------------------------------------------------------------------
        createVertexBuffer();
        // VERT (aPos=-1..1 quad) -> FRAG (external OES + texMatrix -> linear BT.2020 nits when HDR)
        int vs = compileShader(GL_VERTEX_SHADER, VERT_SRC);
        int fsSrc = compileShader(GL_FRAGMENT_SHADER, FRAG_SRC);
                oesProgram = createProgram(vs, fsSrc);

        if (fsrEnabled) {
            blendTexture = createBlueNoiseTexture();
            sharpenProgram2 = buildRcasProgram();
        }

        supersampleProgram = createProgram(compileShader(GL_VERTEX_SHADER, BLIT_VERT_SRC),
                compileShader(GL_FRAGMENT_SHADER, SUPERSAMPLE_FRAG_SRC));

        bufferId = createProgram(compileShader(GL_VERTEX_SHADER, BLIT_VERT_SRC),
                compileShader(GL_FRAGMENT_SHADER, BUFFER_FRAG_SRC));

        // With the FAST profile only the OES, supersample and buffer programs exist. Every program
        // field set inside this block stays 0.
        if (qualityProfile != RenderQualityProfile.FAST) {
            // bicubicProgram is linked from the bilinear-with-dither source; the
            // Mitchell-Netravali source goes to bicubicProgram2.
            bicubicProgram = createProgram(compileShader(GL_VERTEX_SHADER, BLIT_VERT_SRC),
                    compileShader(GL_FRAGMENT_SHADER, BILINEAR_DITHER_FRAG_SRC));

            bicubicProgram2 = createProgram(compileShader(GL_VERTEX_SHADER, BLIT_VERT_SRC),
                    compileShader(GL_FRAGMENT_SHADER, BICUBIC_FRAG_SRC));

            lanczosProgram = createProgram(compileShader(GL_VERTEX_SHADER, BLIT_VERT_SRC),
                    compileShader(GL_FRAGMENT_SHADER, LANCZOS_FRAG_SRC));

            // The jittered smoothing program is built only for HIGH; sharpenProgram stays 0
            // otherwise.
            if (qualityProfile == RenderQualityProfile.HIGH) {
                sharpenProgram = createProgram(compileShader(GL_VERTEX_SHADER, BLIT_VERT_SRC),
                        compileShader(GL_FRAGMENT_SHADER, SHARPEN_FRAG_SRC));
            }

            easuProgram = buildEasuProgram();
        }

        // Runs after all programs are linked, because uniform locations are looked up per program
        // object.
        initUniformLocations();
        applyAllUniforms();

        // Static GL state: no depth/stencil/dither, opaque clear.
        glDisable(GL_DEPTH_TEST);
        glDisable(GL_STENCIL_TEST);
        // Output bits then depend only on shader math, including the shaders' own blue-noise
        // dither.
        glDisable(GL_DITHER);
        glClearColor(0f, 0f, 0f, 1f);

        int[] imgLimit = new int[1];
        int[] rbLimit = new int[1];
        int[] vpLimit = new int[2];
        // GL_MAX_VIEWPORT_DIMS returns width then height, hence the two-element array.
        glGetIntegerv(GL_MAX_TEXTURE_SIZE, imgLimit, 0);
        glGetIntegerv(GL_MAX_RENDERBUFFER_SIZE, rbLimit, 0);
        glGetIntegerv(GL_MAX_VIEWPORT_DIMS, vpLimit, 0);
        // The tightest of the three limits bounds every render target. For example, a texture
        // limit of 16384, a renderbuffer limit of 16384 and a viewport width of 8192 give 8192.
        maxWidth = min(imgLimit[0], min(rbLimit[0], vpLimit[0]));
        maxHeight = min(imgLimit[0], min(rbLimit[0], vpLimit[1]));

        // Whether float color buffers can be rendered to.
        released = hasGlExtension("GL_EXT_color_buffer_half_float") ||
                hasGlExtension("GL_EXT_color_buffer_float");
        // Whether float textures can be sampled with linear filtering.
        paused = hasGlExtension("GL_OES_texture_half_float_linear") ||
                hasGlExtension("GL_OES_texture_float_linear");

        // One check covers every GL call since the pre-init check. Objects created above are kept
        // whatever it reports.
        checkGlError("initGl");
    }

    /**
     * False before a surface is assigned and after the platform has released the one held.
     */
    public final boolean hasValidOutputSurface() {
        return outputSurface != null && outputSurface.isValid();
    }
}
