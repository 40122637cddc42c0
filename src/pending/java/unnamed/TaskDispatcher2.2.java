/*
 * Bundles many unrelated deferred tasks into one Function0. The constructor fixes a kind and a
 * payload, and run() switches on the kind, casts the payload to what that kind needs, and returns
 * a computed value or Unit. Most kinds are short reads, casts or side effects on layout, input,
 * navigation, window and connection objects. Two carry real logic: kind 5 decodes an image source
 * into a sampled, scaled and orientation-corrected BitmapDrawable, and kind 9 turns a pair of
 * serialized values into a key string from a SHA-256 digest. Kinds without a case of their own,
 * including negative ones, dispatch the payload as an ActionRequest, and every throwable leaves
 * run() unwrapped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.bellarex.psplay.MainActivity;
import com.bellarex.psplay.ui.widget.console.PxPlayConsoleWidgetConfigActivity;
import com.bellarex.psplay.ui.widget.game.GameWidgetLaunchActivity;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TaskDispatcher2 implements Function0 {
    public final int opId;
    public final Object payload;

    public TaskDispatcher2(Object obj, int i) {
        this.opId = i;
        this.payload = obj;
    }

    @Override // unnamed.Function0
    public final Object run() {
        try {
            switch (this.opId) {
                case 0:
                    AppUtilsKt.invalidateNode((ManagedNode) this.payload);
                    return Unit.INSTANCE;
                case 1:
                    return ((MediaSource) this.payload).getTrackInfo();
                case 2: {
                    Float f2 = (Float) this.payload;
                    // The unboxing call's result is discarded, but it makes a null payload fail
                    // here with NullPointerException instead of being returned.
                    f2.floatValue();
                    return f2;
                }
                case 3:
                    return (ImageRequest) ((StateHolder) this.payload).state.getValue();
                case 4:
                    return (AutofillTextState) this.payload;
                case 5: {
                    DecodeRequest decodeRequest = (DecodeRequest) this.payload;
                    // One Options object serves both passes. A bounds-only pass first fills
                    // outWidth, outHeight, outMimeType and outConfig, and those values then steer
                    // orientation, config and sampling for the real decode.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    DecodeConfig decodeConfig = decodeRequest.config;
                    ImageSource imageSource = decodeRequest.source;
                    BufferedByteSource openBuffer = imageSource.openBuffer();
                    // Read failures are recorded on exceptionCapturingSource.error and rethrown
                    // after each pass, so a broken stream surfaces as its own exception rather
                    // than as a null or empty decode.
                    ExceptionCapturingSource exceptionCapturingSource = new ExceptionCapturingSource(openBuffer);
                    // The bounds pass and the EXIF pass read through peek(), while the final
                    // decode reads peekableSource itself.
                    PeekableSource peekableSource = new PeekableSource(exceptionCapturingSource);
                    // With inJustDecodeBounds set, BitmapFactory reports dimensions and type
                    // without allocating pixels.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(new SourceInputStream(peekableSource.peek(), 1), null, options);
                    Exception exc = exceptionCapturingSource.error;
                    if (exc != null) {
                        throw exc;
                    }
                    options.inJustDecodeBounds = false;
                    Paint paint = PaintHolder.DEFAULT_PAINT;
                    String str = options.outMimeType;
                    ImageKind imageKind = decodeRequest.format;
                    Set<?> exifMimeTypes = MimeTypes.EXIF_MIME_TYPES;
                    int ordinal = imageKind.ordinal();
                    OrientationInfo orientationInfo;
                    // The labelled block lets the paths that skip EXIF set DEFAULT and break out,
                    // so orientationInfo is assigned on every path that does not return.
                    readOrientation:
                    {
                        // Format ordinal 0 never reads EXIF. Ordinal 1 reads it only when the
                        // bounds pass found a MIME type listed in EXIF_MIME_TYPES, ordinal 2
                        // always reads it, and any other ordinal ends in Preconditions.fail().
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    Preconditions.fail();
                                    return null;
                                }
                            } else if (str == null || !exifMimeTypes.contains(str)) {
                                orientationInfo = OrientationInfo.DEFAULT;
                                break readOrientation;
                            }
                            boolean debug = ExifReader.DEBUG;
                            ExifReader exifReader = new ExifReader(new LimitedInputStream(new SourceInputStream(peekableSource.peek(), 1)));
                            ExifTag tag = exifReader.getTag("Orientation");
                            int orientation;
                            // A missing Orientation tag, or a value that fails to parse, counts as
                            // 1, the EXIF value for an image shown as stored.
                            if (tag != null) {
                                try {
                                    orientation = tag.getValueAt(exifReader.byteOrder);
                                } catch (NumberFormatException unused) {
                                    orientation = 1;
                                }
                            } else {
                                orientation = 1;
                            }
                            // EXIF orientations 2, 4, 5 and 7 are mirrored
                            boolean flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5;
                            ExifTag tag2 = exifReader.getTag("Orientation");
                            int orientation2;
                            if (tag2 != null) {
                                try {
                                    orientation2 = tag2.getValueAt(exifReader.byteOrder);
                                } catch (NumberFormatException unused2) {
                                    orientation2 = 1;
                                }
                            } else {
                                orientation2 = 1;
                            }
                            int degrees;
                            // Orientation 7 yields a flip with 90 degrees, orientation 4 a flip
                            // with 180, and orientation 6 an unflipped 90. Any value outside 2 to
                            // 8 gives neither a flip nor a rotation.
                            switch (orientation2) {
                                case 3:
                                case 4:
                                    degrees = 180;
                                    break;
                                case 5:
                                case 8:
                                    degrees = 270;
                                    break;
                                case 6:
                                case 7:
                                    degrees = 90;
                                    break;
                                default:
                                    degrees = 0;
                                    break;
                            }
                            orientationInfo = new OrientationInfo(flipped, degrees);
                        } else {
                            orientationInfo = OrientationInfo.DEFAULT;
                        }
                    }
                    int f3 = orientationInfo.rotation;
                    boolean z = orientationInfo.flipHorizontal;
                    // The EXIF read may also have hit a stream error, which is rethrown before any
                    // option for the real decode is set.
                    Exception exc2 = exceptionCapturingSource.error;
                    if (exc2 != null) {
                        throw exc2;
                    }
                    options.inMutable = false;
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 26) {
                        ColorSpace colorSpace = decodeConfig.colorSpace;
                        if (colorSpace != null) {
                            PlatformCompat.setPreferredColorSpace(options, colorSpace);
                        }
                    }
                    boolean z2 = decodeConfig.premultiplied;
                    Context context = decodeConfig.context;
                    Size size = decodeConfig.size;
                    options.inPremultiplied = z2;
                    Bitmap.Config config = decodeConfig.bitmapConfig;
                    // A flip or rotation means the decoded bitmap is redrawn through a Canvas
                    // below, so in that case an unset or hardware config is replaced by ARGB_8888.
                    if ((z || f3 > 0) && (config == null || RowLayout.isHardware(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // When allowed, a JPEG aimed at ARGB_8888 decodes to RGB_565 instead, halving
                    // the bytes per pixel, since JPEG carries no alpha.
                    if (decodeConfig.allowRgb565 && config == Bitmap.Config.ARGB_8888 && UiComposables.equalsNullSafe(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    // On API 26 and up, a source that the bounds pass reported as RGBA_F16 keeps
                    // that config unless HARDWARE was chosen.
                    options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                            && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
                    AppUtilsKt metadata = imageSource.getMetadata();
                    // When the metadata carries a fixed index and no target size is set,
                    // BitmapFactory scales by density instead. The index is the source density and
                    // the display densityDpi is the target, so an index of 160 on a 480 dpi
                    // display triples each side.
                    if (metadata instanceof FixedIndexHolder && UiComposables.equalsNullSafe(size, Size.ZERO)) {
                        options.inSampleSize = 1;
                        options.inScaled = true;
                        options.inDensity = ((FixedIndexHolder) metadata).index;
                        options.inTargetDensity = context.getResources().getDisplayMetrics().densityDpi;
                    } else {
                        int outWidth = options.outWidth;
                        if (outWidth > 0) {
                            int outHeight = options.outHeight;
                            if (outHeight > 0) {
                                int srcWidth;
                                // For 90 and 270 degree rotations width and height swap, so sizes
                                // are compared in the shown orientation. A 4000x3000 source
                                // rotated 90 is treated as 3000 wide and 4000 high.
                                if (f3 != 90 && f3 != 270) {
                                    srcWidth = outWidth;
                                } else {
                                    srcWidth = outHeight;
                                }
                                int srcHeight = outWidth;
                                if (f3 != 90 && f3 != 270) {
                                    srcHeight = outHeight;
                                }
                                ScaleMode scaleMode = decodeConfig.scale;
                                Size size2 = Size.ZERO;
                                int resolveDimension;
                                // A ZERO target size means the source size itself, which gives a
                                // sample of 1 and a scale of 1 below.
                                if (UiComposables.equalsNullSafe(size, size2)) {
                                    resolveDimension = srcWidth;
                                } else {
                                    resolveDimension = SizeResolver.resolveDimension(size.width, scaleMode);
                                }
                                int resolveDimension2;
                                if (UiComposables.equalsNullSafe(size, size2)) {
                                    resolveDimension2 = srcHeight;
                                } else {
                                    resolveDimension2 = SizeResolver.resolveDimension(size.height, scaleMode);
                                }
                                // The sample size is a power of two taken from the integer ratio
                                // of source to target. For a 4000x3000 source and a 1000x1000
                                // target, the ratios 4 and 3 give 4 and 2; scale ordinal 0 takes
                                // the smaller, 2, and ordinal 1 the larger, 4. A target bigger
                                // than the source gives 0, which is raised to 1 below.
                                int highestOneBit = Integer.highestOneBit(srcWidth / resolveDimension);
                                int highestOneBit2 = Integer.highestOneBit(srcHeight / resolveDimension2);
                                int ordinal2 = scaleMode.ordinal();
                                int min;
                                if (ordinal2 == 0) {
                                    min = Math.min(highestOneBit, highestOneBit2);
                                } else if (ordinal2 != 1) {
                                    Preconditions.fail();
                                    return null;
                                } else {
                                    min = Math.max(highestOneBit, highestOneBit2);
                                }
                                if (min < 1) {
                                    min = 1;
                                }
                                options.inSampleSize = min;
                                double sample = min;
                                // The scale left after sampling is computed per side. With sample
                                // 2 the sides become 2000 and 1500, giving 0.5 and about 0.667,
                                // and ordinal 0 keeps the larger, 0.667. With sample 4 under
                                // ordinal 1 they are 1.0 and about 1.333, and the smaller, 1.0, is
                                // kept.
                                double d2 = resolveDimension / (srcWidth / sample);
                                double d3 = resolveDimension2 / (srcHeight / sample);
                                int ordinal3 = scaleMode.ordinal();
                                double d;
                                if (ordinal3 == 0) {
                                    d = Math.max(d2, d3);
                                } else if (ordinal3 != 1) {
                                    Preconditions.fail();
                                    return null;
                                } else {
                                    d = Math.min(d2, d3);
                                }
                                if (decodeConfig.allowUpscale && d > 1.0d) {
                                    d = 1.0d;
                                }
                                // An exact scale of 1 turns density scaling off. Otherwise the
                                // scale is encoded as a ratio of two densities built on
                                // Integer.MAX_VALUE, which keeps rounding error tiny. For 0.667
                                // the source density is Integer.MAX_VALUE and the target about
                                // 1431655765; for 2 the source is about 1073741824 and the target
                                // Integer.MAX_VALUE.
                                boolean z3 = d == 1.0d;
                                options.inScaled = !z3;
                                if (!z3) {
                                    if (d > 1.0d) {
                                        options.inDensity = AlignmentBias.roundToInt(Integer.MAX_VALUE / d);
                                        options.inTargetDensity = Integer.MAX_VALUE;
                                    } else {
                                        options.inDensity = Integer.MAX_VALUE;
                                        options.inTargetDensity = AlignmentBias.roundToInt(Integer.MAX_VALUE * d);
                                    }
                                }
                            } else {
                                // Unknown bounds, such as a non-positive height, leave the image
                                // unsampled and unscaled.
                                options.inSampleSize = 1;
                                options.inScaled = false;
                            }
                        } else {
                            options.inSampleSize = 1;
                            options.inScaled = false;
                        }
                    }
                    Bitmap bitmap;
                    try {
                        bitmap = BitmapFactory.decodeStream(new SourceInputStream(peekableSource, 1), null, options);
                    } catch (Throwable th) {
                        // On a decode failure the source is closed with the failure passed along,
                        // and the original throwable is what propagates.
                        try {
                            throw th;
                        } finally {
                            StringsKt.closeFinally(peekableSource, th);
                        }
                    }
                    // On success the source is closed here. The captured error is checked once
                    // more because the decode may have failed partway.
                    peekableSource.close();
                    Exception exc3 = exceptionCapturingSource.error;
                    if (exc3 != null) {
                        throw exc3;
                    }
                    if (bitmap == null) {
                        // A null bitmap is reported through Preconditions.reportError rather than
                        // returned as an image.
                        Preconditions.reportError("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                        return null;
                    }
                    // Marking the bitmap with the display density matches the density of the
                    // resources handed to BitmapDrawable, so the drawable's size equals the
                    // bitmap's pixel size.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    if (z || f3 > 0) {
                        // The flip is applied before the rotation, both about the bitmap centre.
                        Matrix matrix = new Matrix();
                        float width = bitmap.getWidth() / 2.0f;
                        float height = bitmap.getHeight() / 2.0f;
                        if (z) {
                            matrix.postScale(-1.0f, 1.0f, width, height);
                        }
                        if (f3 > 0) {
                            matrix.postRotate(f3, width, height);
                        }
                        RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
                        // Mapping the bitmap rectangle finds where the transform moved it, and the
                        // translation brings its top-left back to the origin. A 400x300 bitmap
                        // turned 90 degrees about (200,150) maps to left 50 and top -50, so it is
                        // shifted by -50 and +50.
                        matrix.mapRect(rectF);
                        float f4 = rectF.left;
                        if (f4 != 0.0f || rectF.top != 0.0f) {
                            matrix.postTranslate(-f4, -rectF.top);
                        }
                        Bitmap createBitmap;
                        // The target bitmap takes the rotated size, swapping sides for 90 and 270.
                        // It falls back to ARGB_8888 when the source reports no config.
                        if (f3 == 90 || f3 == 270) {
                            int height2 = bitmap.getHeight();
                            int width2 = bitmap.getWidth();
                            Bitmap.Config config2 = bitmap.getConfig();
                            if (config2 == null) {
                                config2 = Bitmap.Config.ARGB_8888;
                            }
                            createBitmap = Bitmap.createBitmap(height2, width2, config2);
                        } else {
                            int width3 = bitmap.getWidth();
                            int height3 = bitmap.getHeight();
                            Bitmap.Config config3 = bitmap.getConfig();
                            if (config3 == null) {
                                config3 = Bitmap.Config.ARGB_8888;
                            }
                            createBitmap = Bitmap.createBitmap(width3, height3, config3);
                        }
                        new Canvas(createBitmap).drawBitmap(bitmap, matrix, paint);
                        // The source bitmap is recycled right after drawing, so only the
                        // transformed copy is used from here on.
                        bitmap.recycle();
                        bitmap = createBitmap;
                    }
                    Resources resources = context.getResources();
                    // The second flag is true when sampling above 1 or density scaling was
                    // requested, and false only when neither was.
                    return new DrawableEntry(new BitmapDrawable(resources, bitmap), options.inSampleSize > 1 || options.inScaled);
                }
                case 6:
                    return (Rect2) this.payload;
                case 7:
                    return new OrientationState((Orientation2) this.payload, 0.0f);
                case 8:
                    return ((Provider) this.payload).resolve();
                case 9: {
                    DisplayKey displayKey = (DisplayKey) this.payload;
                    // The v1 prefix and the | and |> separators are part of the hashed text, so
                    // changing any of them changes every key produced.
                    String sb2 = "v1|" + displayKey.primary.serialize() + "|>" + displayKey.secondary.serialize();
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    byte[] bytes = sb2.getBytes(Charsets.UTF_8);
                    byte[] digest = messageDigest.digest(bytes);
                    List singletonList;
                    // SHA-256 yields 32 bytes, so the else branch runs and keeps the first 16
                    // digest bytes. The other branches cover shorter digests by copying every
                    // byte.
                    if (16 >= digest.length) {
                        int length = digest.length;
                        if (length == 0) {
                            singletonList = EmptyList.INSTANCE;
                        } else if (length != 1) {
                            ArrayList arrayList = new ArrayList(digest.length);
                            int length2 = digest.length;
                            for (int i4 = 0; i4 < length2; i4++) {
                                arrayList.add(Byte.valueOf(digest[i4]));
                            }
                            singletonList = arrayList;
                        } else {
                            singletonList = AppUtils.singletonList(digest[0]);
                        }
                    } else {
                        ArrayList arrayList2 = new ArrayList(16);
                        int i5 = 0;
                        for (byte b : digest) {
                            arrayList2.add(Byte.valueOf(b));
                            i5++;
                            if (i5 == 16) {
                                break;
                            }
                        }
                        singletonList = arrayList2;
                    }
                    // The bytes are joined in order with no separator, each mapped by
                    // CaseDispatcher(18).
                    return CollectionUtils.joinToString(singletonList, "", null, null, new CaseDispatcher(18), 30);
                }
                case 10:
                    ((DispatchTask3) this.payload).execute();
                    return Unit.INSTANCE;
                case 11:
                    ((ScopeCloseable) this.payload).close();
                    return Unit.INSTANCE;
                case 12: {
                    GameWidgetLaunchActivity gameWidgetLaunchActivity = (GameWidgetLaunchActivity) this.payload;
                    int i6 = GameWidgetLaunchActivity.defaultValue;
                    gameWidgetLaunchActivity.getController().requestRefresh();
                    return Unit.INSTANCE;
                }
                case 13: {
                    ConnectionSession connectionSession = (ConnectionSession) this.payload;
                    try {
                        // An IOException while sending the frame closes the session with
                        // PROTOCOL_ERROR as both codes and the exception as cause. Other
                        // exceptions pass through.
                        connectionSession.writer.sendFrame(2, 0, false);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        connectionSession.closeWithError(errorCode, errorCode, e);
                    }
                    return Unit.INSTANCE;
                }
                case 14:
                    return SharedUiUtils.getDensityScale(((HasState) this.payload).getState());
                case 15: {
                    Object systemService = ((View) ((ChoreographerHolder) this.payload).view).getContext().getSystemService("input_method");
                    return (InputMethodManager) systemService;
                }
                case 16: {
                    DisappearingItemsNode disappearingItemsNode = ((DisappearingItemsAnimator) this.payload).node;
                    // A null node is skipped, so no invalidation happens.
                    if (disappearingItemsNode != null) {
                        AppUtilsKt.invalidateNode(disappearingItemsNode);
                    }
                    return Unit.INSTANCE;
                }
                case 17:
                    return ((LayoutHolder) this.payload).getLayout().offset;
                case 18:
                    return new BaseInputConnection(((InputConnectionHolder) this.payload).view, false);
                case 21:
                    ((ResourceHolder) this.payload).releasable.release();
                    return Unit.INSTANCE;
                case 22: {
                    Object polled = ((ValueChannel) this.payload).poll();
                    // A ClosedMarker from poll() maps to null. Any other polled value is returned
                    // cast to Result.
                    return (Result) (!(polled instanceof ClosedMarker) ? polled : null);
                }
                case 23: {
                    BackStackEntryState entry = ((ItemKey) this.payload).entry;
                    // The SavedStateHandle is handed out only for an entry already added to the
                    // back stack and not destroyed. The two checks report different errors.
                    if (!entry.added) {
                        Preconditions.reportError("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                        return null;
                    }
                    if (entry.lifecycle.state == LifecycleState.DESTROYED) {
                        Preconditions.reportError("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                        return null;
                    }
                    // The handle comes from a SavedStateViewModel obtained through the entry's own
                    // ViewModelStore with its default factory.
                    return ((SavedStateViewModel) ViewModelProviders.create(entry.viewModelStore, (ViewModelFactory) entry.defaultFactory.getValue(), 4)
                            .get(ClassRefs.of(SavedStateViewModel.class))).handle;
                }
                case 24:
                    return new StringHolder((String) this.payload);
                case 25: {
                    OnBackPressedHelper onBackPressedHelper = (OnBackPressedHelper) this.payload;
                    return new BackCallbackWrapper(onBackPressedHelper);
                }
                case 26:
                    // The returned unit is interpolated between 24 and 16 by the adapter's current
                    // float value.
                    return new DensityUnit(PsnAuthUtils.lerpFloat(24.0f, 16.0f, ((StateFloatAdapter) this.payload).floatValue2()));
                case 27: {
                    View view = (View) this.payload;
                    Context context2 = view.getContext();
                    // Only a context that is itself an Activity is used. Any other context, or a
                    // missing window, leaves the window untouched.
                    Activity activity = context2 instanceof Activity ? (Activity) context2 : null;
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            if (Build.VERSION.SDK_INT < 35) {
                                window.setNavigationBarColor(Color.argb(230, 10, 10, 12));
                            }
                            RemotePlayHelper remotePlayHelper = new RemotePlayHelper(view);
                            // The insets controller class is chosen by API level (35, 30, 26 or
                            // older), and setDrawsEdgeToEdge(false) is called on whichever one is
                            // built.
                            int sdk = Build.VERSION.SDK_INT;
                            (sdk >= 35 ? new ModernWindowInsetsController(window, remotePlayHelper)
                                    : sdk >= 30 ? new LegacyWindowInsetsController(window, remotePlayHelper)
                                    : sdk >= 26 ? new EdgeToEdgeWindowController(window, remotePlayHelper)
                                    : new BaseWindowInsetsController(window, remotePlayHelper)).setDrawsEdgeToEdge(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
                default:
                    // The payload must be an ActionRequest here; any other type throws
                    // ClassCastException.
                    ActionDispatcher.dispatch((ActionRequest) this.payload);
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Checked exceptions from the decode, the digest lookup and the other tasks leave
            // run() as they are, not wrapped in a RuntimeException.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This method never returns normally. The RuntimeException return type only lets callers
        // write throw sneakyThrow(th), so the compiler sees the path end.
        throw (T) thrown;
    }
}
