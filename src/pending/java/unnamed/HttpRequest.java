/*
 * Serves three roles picked by the type given at construction, with six untyped slots whose
 * meaning depends on that type. As a request (type 2), it holds URL, method, headers, body and
 * tags, converts back to a builder, and formats itself with sensitive header values masked. As a
 * loader (type 1), initialize reads two length-prefixed chunks from an app asset and then releases
 * a latch for waiting threads. With any other type, it holds tables of drawable ids that
 * getTintList consults to pick a tint. Static helpers build button tint lists and rating-bar star
 * drawables and apply colour filters.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import psplay.grill.com.R;

public final class HttpRequest {

    // 1: public suffix list loader, 2: request, otherwise: tint resource id tables
    public final int type;

    /**
     * For a request, A is the URL, B the method, C the headers, D the body, E the tags and F a
     * cache control parsed on first use. For type 1, A is a flag, B a latch, C and D the loaded
     * chunks and F the asset name. For any other type, each slot is an int array of drawable ids.
     */
    public final Object valueA;

    public final Object valueB;

    public Object valueC;

    public Object valueD;

    public Object valueE;

    public Object valueF;

    /**
     * Linear scan that returns on the first match. For example, contains(5, {3, 5}) is true at the
     * second item, and an empty array always gives false.
     */
    public static boolean contains(int value, int[] values) {
        int[] array = values;
        int index = 0;

        while (index < values.length) {
            int item = array[index];
            index++;
            if (item == value) {
                return true;
            }
        }

        return false;
    }

    public static ColorStateList createColorStateList(Context context, int baseColor) {
        // Entries are ordered disabled, pressed, focused, then enabled, because ColorStateList
        // uses the first state set that matches. The catch-all enabled colour must therefore come
        // last.
        int[][] stateSetArr = new int[4][];
        int highlightColor = ThemeColors.getThemeColor(context, R.attr.colorControlHighlight);
        stateSetArr[0] = ThemeColors.stateDisabled;
        int[] colors = new int[4];
        colors[0] = ThemeColors.getBaseThemeColor(context, R.attr.colorButtonNormal);
        stateSetArr[1] = ThemeColors.statePressed;
        // Pressed and focused both show the theme highlight colour composited over the base
        // colour.
        colors[1] = ColorUtils.compositeColors(highlightColor, baseColor);
        stateSetArr[2] = ThemeColors.stateFocused;
        colors[2] = ColorUtils.compositeColors(highlightColor, baseColor);
        stateSetArr[3] = ThemeColors.stateEnabled;
        colors[3] = baseColor;

        return new ColorStateList(stateSetArr, colors);
    }

    public static LayerDrawable createRatingDrawable(DrawableResolver resolver, Context context, int dimenRes) {
        int size = context.getResources().getDimensionPixelSize(dimenRes);
        Drawable star = resolver.getDrawable(context, R.drawable.abc_star_black_48dp);
        Drawable halfStar = resolver.getDrawable(context, R.drawable.abc_star_half_black_48dp);
        BitmapDrawable background;
        BitmapDrawable progress;
        // The star drawable is reused directly only if it is already a bitmap of exactly the
        // requested pixel size. Otherwise it is rendered into a new size-by-size ARGB_8888 bitmap,
        // and in that case background and progress share the bitmap.
        if (star instanceof BitmapDrawable && star.getIntrinsicWidth() == size && star.getIntrinsicHeight() == size) {
            background = (BitmapDrawable) star;
            progress = new BitmapDrawable(background.getBitmap());
        } else {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            star.setBounds(0, 0, size, size);
            star.draw(canvas);
            background = new BitmapDrawable(bitmap);
            progress = new BitmapDrawable(bitmap);
        }

        // Repeating horizontally makes a wider progress bounds show several stars side by side.
        progress.setTileModeX(Shader.TileMode.REPEAT);

        BitmapDrawable secondaryProgress;
        if (halfStar instanceof BitmapDrawable && halfStar.getIntrinsicWidth() == size && halfStar.getIntrinsicHeight() == size) {
            secondaryProgress = (BitmapDrawable) halfStar;
        } else {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            halfStar.setBounds(0, 0, size, size);
            halfStar.draw(canvas);
            secondaryProgress = new BitmapDrawable(bitmap);
        }

        // Layer order is background, then secondary progress (half star), then progress. The ids
        // let progress-bar code find each layer by role.
        LayerDrawable layers = new LayerDrawable(new Drawable[]{background, secondaryProgress, progress});
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.secondaryProgress);
        layers.setId(2, android.R.id.progress);

        return layers;
    }

    public static void setTintFilter(Drawable drawable, int color, PorterDuff.Mode mode) {
        // A null mode falls back to the factory's default mode.
        if (mode == null) {
            mode = ColorFilterFactory.defaultMode;
        }

        // mutate is called first so the filter does not change other drawables that share this
        // drawable's state.
        drawable.mutate().setColorFilter(ColorFilterFactory.create(color, mode));
    }

    /**
     * Parses the cache control from the headers on the first call, stores it in valueF, and
     * returns the stored value on later calls.
     */
    public final CacheControl getClient() {
        CacheControl result = (CacheControl) this.valueF;
        if (result == null) {
            CacheControl cacheControl = CacheControl.EMPTY;
            result = FileUtils.fromHeaders((Headers) this.valueC);
            this.valueF = result;
        }

        return result;
    }

    public final ColorStateList getTintList(Context context, int resId) {
        // Specific drawables are checked first, then membership in the valueB, valueE and valueF
        // tables, then the seek-bar thumb. The first match wins, and null means the drawable gets
        // no tint.
        if (resId == R.drawable.abc_edit_text_material) {
            return AlignmentBias.getColorStateList(context, R.color.abc_tint_edittext);
        } else if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
            return AlignmentBias.getColorStateList(context, R.color.abc_tint_switch_track);
        } else if (resId == R.drawable.abc_switch_thumb_material) {
            int[][] states = new int[3][];
            int[] colors = new int[3];
            ColorStateList csl = ThemeColors.getThemeColorStateList(context, R.attr.colorSwitchThumbNormal);
            // A stateful theme list supplies its own disabled colour. Otherwise the disabled
            // colour comes from getBaseThemeColor for the same attribute.
            if (csl != null && csl.isStateful()) {
                states[0] = ThemeColors.stateDisabled;
                colors[0] = csl.getColorForState(states[0], 0);
                states[1] = ThemeColors.stateChecked;
                colors[1] = ThemeColors.getThemeColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.stateEnabled;
                colors[2] = csl.getDefaultColor();
            } else {
                states[0] = ThemeColors.stateDisabled;
                colors[0] = ThemeColors.getBaseThemeColor(context, R.attr.colorSwitchThumbNormal);
                states[1] = ThemeColors.stateChecked;
                colors[1] = ThemeColors.getThemeColor(context, R.attr.colorControlActivated);
                states[2] = ThemeColors.stateEnabled;
                colors[2] = ThemeColors.getThemeColor(context, R.attr.colorSwitchThumbNormal);
            }

            return new ColorStateList(states, colors);
        } else {
            // Borderless buttons use 0 as base, so pressed and focused show only the highlight
            // composited over it.
            return resId == R.drawable.abc_btn_default_mtrl_shape ? createColorStateList(context, ThemeColors.getThemeColor(context, R.attr.colorButtonNormal)) : (resId == R.drawable.abc_btn_borderless_material ? createColorStateList(context, 0) : (resId == R.drawable.abc_btn_colored_material ? createColorStateList(context, ThemeColors.getThemeColor(context, R.attr.colorAccent)) : ((resId == R.drawable.abc_spinner_mtrl_am_alpha || resId == R.drawable.abc_spinner_textfield_background_material) ? AlignmentBias.getColorStateList(context, R.color.abc_tint_spinner) : (contains(resId, (int[]) this.valueB) ? ThemeColors.getThemeColorStateList(context, R.attr.colorControlNormal) : (contains(resId, (int[]) this.valueE) ? AlignmentBias.getColorStateList(context, R.color.abc_tint_default) : (contains(resId, (int[]) this.valueF) ? AlignmentBias.getColorStateList(context, R.color.abc_tint_btn_checkable) : (resId == R.drawable.abc_seekbar_thumb_material ? AlignmentBias.getColorStateList(context, R.color.abc_tint_seek_thumb) : null)))))));
        }
    }

    /**
     * Opens the asset named by valueF through the application context held by PlatformHolder. It
     * returns null, after logging a warning, when no context or asset manager is available.
     */
    public Source readAsset() throws IOException {
        PlatformHolder holder = PlatformHolder.INSTANCE;
        PlatformContextProvider provider = (PlatformContextProvider) PlatformHolder.INSTANCE;
        AssetManager am = null;
        Context ctx = (provider != null ? provider.getApplicationContext() : null);
        if (ctx != null) {
            am = ctx.getAssets();
        }
        if (am == null) {
            // A null build fingerprint is what selects the unit-test wording of the warning.
            if (Build.FINGERPRINT == null) {
                PlatformLog.logWarning("Platform applicationContext not initialized. Possibly " +
                        "running Android unit test without Robolectric. Android " +
                        "tests should run with Robolectric and call OkHttp.initialize before test");
            } else {
                PlatformLog.logWarning("Platform applicationContext not initialized. Startup " +
                        "Initializer possibly disabled, call OkHttp.initialize before " +
                        "test.");
            }

            return null;
        } else {
            InputStream asset = am.open((String) this.valueF);
            return BitmaskKt.sourceOf(asset);
        }
    }

    public final HttpRequestBuilder toRequestBuilder() {
        HttpRequestBuilder builder = new HttpRequestBuilder();
        builder.url = (HttpUrl) this.valueA;
        builder.method = (String) this.valueB;
        builder.body = (RequestBodies) this.valueD;
        builder.tags = (ComposeUiUtils) this.valueE;
        builder.headersBuilder = ((Headers) this.valueC).newBuilder();
        return builder;
    }

    /**
     * Reads two chunks, each preceded by an int length. The first goes into valueC and the second
     * into valueD. The latch in valueB is counted down in every case, so threads waiting on it are
     * released even when the asset is missing or unreadable.
     */
    public final void initialize() throws IOException {
        try {
            Source source = this.readAsset();
            if (source == null) {
                throw new IOException("Unable to load " + this.valueF + " resource.");
            }
            BufferedSourceReader bufferedReader = new BufferedSourceReader(source);

            Chunk strings;
            Chunk resource;
            try {
                strings = bufferedReader.readChunk(bufferedReader.readInt());
                resource = bufferedReader.readChunk(bufferedReader.readInt());
            } catch (Throwable e) {
                // Closes the reader with the error attached and rethrows the original failure.
                try {
                    throw e;
                } finally {
                    CloseUtils.closeSuppressed(bufferedReader, e);
                }
            }

            bufferedReader.close();
            // Both chunks are published together under this object's lock.
            synchronized (this) {
                this.valueC = strings;
                this.valueD = resource;
            }
        } finally {
            ((CountDownLatch) this.valueB).countDown();
        }
    }

    /**
     * Types 1 and other non-request types use Object's default text.
     */
    @Override
    public final String toString() {
        String result;
        switch (this.type) {
            case 1:
            default: {
                result = super.toString();
                break;
            }
            case 2: {
                ComposeUiUtils tags = (ComposeUiUtils) this.valueE;
                StringBuilder sb = new StringBuilder(32);
                sb.append("Request{method=");
                sb.append((String) this.valueB);
                sb.append(", url=");
                sb.append((HttpUrl) this.valueA);
                Headers headers = (Headers) this.valueC;
                // The headers part is left out entirely when there are no headers. For example,
                // the output might read Request{method=GET, url=..., headers=[Accept:text/html,
                // Authorization:██]}.
                if (headers.size() != 0) {
                    sb.append(", headers=[");
                    Iterator iterator = headers.iterator();

                    for (int index = 0; iterator.hasNext(); ++index) {
                        Object element = iterator.next();
                        // The index turns negative only after wrapping past Integer.MAX_VALUE
                        // headers, which raises an overflow error.
                        if (index < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }

                        PairValue pair = (PairValue) element;
                        String name = (String) pair.getFirst();
                        String value = (String) pair.getSecond();
                        if (index > 0) {
                            sb.append(", ");
                        }

                        sb.append(name);
                        sb.append(':');
                        // Values of headers judged sensitive are replaced by two block characters,
                        // but the header name is still shown.
                        boolean sensitive = SensitiveHeaders.isSensitive(name);
                        String shownValue = value;
                        if (sensitive) {
                            shownValue = "\u2588\u2588";
                        }

                        sb.append(shownValue);
                    }

                    sb.append(']');
                }

                // Tags are printed only when they differ from the empty tags.
                if (!UiComposables.equalsNullSafe(tags, Tags.EMPTY)) {
                    sb.append(", tags=");
                    sb.append(tags);
                }

                sb.append('}');
                result = sb.toString();
            }
        }

        return result;
    }

    public HttpRequest(HttpRequestBuilder builder) {
        // A builder without a URL fails construction, while method, body and tags are taken as
        // they are.
        this.type = 2;
        HttpUrl httpUrl = builder.url;
        if (httpUrl == null) {
            ArgumentChecks.checkNotNull("url == null");
            throw null;
        }

        this.valueA = httpUrl;
        this.valueB = builder.method;
        // Headers are built once here, and later changes to the builder do not reach this request.
        this.valueC = builder.headersBuilder.build();
        this.valueD = builder.body;
        this.valueE = builder.tags;
    }

    public HttpRequest(int type) {
        this.type = type;
        // Type 1 fills only A, B and F, and initialize fills C and D. Every type other than 1 gets
        // the drawable tables.
        switch (type) {
            case 1:
                // Starts false, and the latch starts at count 1, so a single initialize call
                // releases all waiters.
                AtomicBoolean listRead = new AtomicBoolean(false);
                this.valueA = listRead;
                this.valueB = new CountDownLatch(1);
                this.valueF = "PublicSuffixDatabase.list";
                break;
            default:
                this.valueA = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
                this.valueB = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
                this.valueC = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
                this.valueD = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
                this.valueE = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
                this.valueF = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
                break;
        }
    }
}
