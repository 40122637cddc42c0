/*
 * Wraps a target object and a kind code so that one instance can serve many callbacks, each of
 * which casts target to the type it needs. perform() moves a bottom sheet to a new state when its
 * drag handle is activated. onResult forwards a value to a holder's HelpingText or handles TV
 * sign-in results, and c() turns a corner size into MaterialButton's S. d() builds Gson instances
 * with UnsafeAllocator or a no-argument Constructor, and onCommitContent passes IME content into
 * receiveContent. onApplyWindowInsets turns safe-area insets into padding for the
 * secondary-display controllers, and onError hands consistency errors to AppManager; only
 * onResult, d and onApplyWindowInsets read kind.
 */
package unnamed;

import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.bellarex.consistency.ConsistencyErrorCallback;
import com.bellarex.psplay.EditProfilesActivity;
import com.bellarex.psplay.PsnLoginActivity;
import com.bellarex.psplay.TvPsnLoginActivity;
import com.bellarex.psplay.TvPsnQrLoginActivity;
import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.psplay.infrastucture.AppManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import psplay.grill.com.R;

public final class ConsoleSyncFactory implements ViewCommand, MaterialShapeDrawable.OnCornerSizeChangeListener, StaticLayoutBuilderConfigurer, ResultCallback, InsetsListener, IndexPredicate,
        ConsistencyErrorCallback, ObjectConstructor {
    /**
     * Set once; every method casts it, so its runtime type must fit the role the instance is
     * registered for.
     */
    public final Object target;
    public final int kind;

    public ConsoleSyncFactory(
            final Object o, int kind
    ) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public boolean perform(View view) {
        BottomSheetDragHandleView dragHandleView = (BottomSheetDragHandleView) this.target;
        int dragHandleValue = BottomSheetDragHandleView.z;
        // Without a behavior nothing changes, and false reports that the action was not handled.
        BottomSheetBehavior bottomSheetBehavior = dragHandleView.v;
        if (bottomSheetBehavior != null) {
            boolean skipHalfExpanded = bottomSheetBehavior.k;
            int state = bottomSheetBehavior.i0;
            // nextState defaults to 6 and expandedState to 3; the branches below pick 3, 4 or 6
            // for a().
            int nextState = 6;
            int expandedState = 3;
            // Worked cases: i0 of 4 gives a(3) when k is true and a(6) when false; i0 of 3 gives
            // a(4) when k is true and a(6) when false; any other i0 gives a(3) when w is true and
            // a(4) when false.
            if (state == 4) {
                if (skipHalfExpanded) {
                    nextState = expandedState;
                }
            } else if (state == 3) {
                if (skipHalfExpanded) {
                    nextState = 4;
                }
            } else {
                if (!dragHandleView.w) {
                    expandedState = 4;
                }
                nextState = expandedState;
            }
            bottomSheetBehavior.a(nextState);
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onResult(Object obj) {
        LauncherResult activityResult;
        Intent intent;
        String string;
        BaseBundle extras;
        switch (kind) {
            // Kind 0 passes obj unchanged to the HelpingText stored in a MutableValueHolder;
            // getValue() is called on every result, not cached.
            case 0:
                ((HelpingText) ((MutableValueHolder) this.target).getValue()).accept(obj);
                break;
            case 16:
                TvPsnLoginActivity tvPsnLoginActivity = (TvPsnLoginActivity) this.target;
                int tvLoginInitialValue = TvPsnLoginActivity.INITIAL_VALUE;
                activityResult = (ActivityResult) obj;
                intent = activityResult.getData();
                // Extras are read only on RESULT_OK (-1), so a cancelled result always ends at the
                // loginInProgress check.
                if (activityResult.getResultCode() == -1 && intent != null) {
                    extras = intent.getExtras();
                } else {
                    extras = null;
                }
                // An account ID means sign-in has finished, and the received intent is returned
                // unchanged as the result.
                if (extras != null && extras.containsKey(IntentMsg.ACCOUNT_ID.toString())) {
                    tvPsnLoginActivity.setResult(-1, intent);
                    tvPsnLoginActivity.finish();
                } else {
                    if (extras != null) {
                        string = extras.getString(IntentMsg.PSN_LOGIN_REDIRECT_URL.toString());
                    } else {
                        string = null;
                    }
                    // Null becomes "" so that one isBlank test rejects missing, empty and
                    // whitespace-only URLs alike.
                    if (string == null) {
                        string = "";
                    }
                    if (!StringsKt.isBlank(string)) {
                        tvPsnLoginActivity.handleRedirectUrl(string);
                    } else if (!tvPsnLoginActivity.loginInProgress) {
                        tvPsnLoginActivity.finish();
                    }
                }
                break;
            // Every kind except 0 and 16 lands here, so target must be a TvPsnQrLoginActivity and
            // obj an ActivityResult.
            default:
                TvPsnQrLoginActivity tvPsnQrLoginActivity = (TvPsnQrLoginActivity) this.target;
                int qrLoginInitialValue = TvPsnQrLoginActivity.INITIAL_VALUE;
                activityResult = (ActivityResult) obj;
                intent = activityResult.getData();
                final String stringExtra = intent != null ? intent.getStringExtra(IntentMsg.PSN_LOGIN_REDIRECT_URL.toString()) : null;
                // Only RESULT_OK with a non-blank redirect URL closes the screen, and the caller
                // gets a new intent holding just that URL; any other result leaves the screen open
                // with no result set.
                if (activityResult.getResultCode() == -1 && stringExtra != null && !StringsKt.isBlank(stringExtra)) {
                    Intent intentPutExtra = new Intent().putExtra(IntentMsg.PSN_LOGIN_REDIRECT_URL.toString(), stringExtra);
                    tvPsnQrLoginActivity.setResult(-1, intentPutExtra);
                    tvPsnQrLoginActivity.finish();
                }
                break;
        }
    }

    @Override
    public void c(final float n) {
        final MaterialButton materialButton = (MaterialButton) this.target;
        // The float is scaled by 0.11 and truncated toward zero, so n = 100 gives 11 and n = 9
        // gives 0.
        final int scaled = (int)(n * 0.11f);
        // j() and invalidate() run only when the scaled value differs from S, so repeated equal
        // sizes do no extra work.
        if (materialButton.S != scaled) {
            materialButton.S = scaled;
            materialButton.j();
            materialButton.invalidate();
        }
    }

    @Override
    public final Object d() {
        switch (kind) {
            // For kind 4, target is a Class that Gson's UnsafeAllocator allocates without calling
            // a constructor; any failure is wrapped with a message naming the type.
            case 4:
                Class rawType = (Class) target;
                try {
                    return (Object) UnsafeAllocator.a.a(rawType);
                } catch (Exception exception) {
                    ExceptionThrower.throwRuntime(
                            "Unable to create instance of " + rawType + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            exception
                    );
                    return null;
                }
            default:
                // For other kinds, target is a no-argument Constructor; passing null as the
                // argument array invokes it with no arguments.
                Constructor constructor = (Constructor) target;
                try {
                    return (Object) constructor.newInstance(null);
                } catch (InstantiationException instantiationException) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.b(constructor) + "' with no args", instantiationException);
                } catch (InvocationTargetException invocationException) {
                    ExceptionThrower.throwRuntime(
                            "Failed to invoke constructor '" + ReflectionHelper.b(constructor) + "' with no args",
                            invocationException.getCause()
                    );
                    return null;
                } catch (IllegalAccessException accessException) {
                    ReflectionHelper.RecordHelper recordHelper = ReflectionHelper.a;
                    ExceptionThrower.throwRuntime(
                            "Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                            accessException
                    );
                    return null;
                }
        }
    }

    public boolean onCommitContent(final MultiTypeHolder imageContent, final int flags, Bundle bundle) {
        final ContentEditText receiver = (ContentEditText) this.target;
        // Bit 0x1 of flags is InputConnectionCompat's read-URI-permission grant flag; on API 25
        // and above the permission is requested before the content is used.
        if (Build.VERSION.SDK_INT >= 25 && (flags & 0x1) != 0x0) {
            try {
                ((InputContentData)imageContent.target).requestPermission();
            }
            catch (final Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", (Throwable)ex);
                // A failed permission request rejects the content rather than passing an
                // unreadable URI on.
                return false;
            }
            final Parcelable parcelable = (Parcelable)((InputContentData)imageContent.target).unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            }
            else {
                // The caller's bundle is copied, not changed, before the unwrapped content info is
                // added under the androidx key.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        final InputContentData content = (InputContentData)imageContent.target;
        final ClipData clipData = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        ContentInfoBuilder builder;
        // From API 31, ByteSource2 builds the content; earlier versions fill
        // CompatContentInfoBuilder's fields directly. In both branches, source 2 is
        // ContentInfoCompat's SOURCE_INPUT_METHOD.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new ByteSource2(clipData, 2);
        }
        else {
            CompatContentInfoBuilder compatBuilder = new CompatContentInfoBuilder();
            builder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = 2;
        }
        builder.setLinkUri(content.getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when receiveContent returns null; any non-null return makes the commit
        // count as not handled.
        return ViewCompatApi.receiveContent(receiver, builder.build()) == null;
    }

    @Override
    public WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState insets) {
        int bottom;
        int right;
        int psnLogin1BottomBarViewStart;
        int psnLogin1BottomBarViewStart2;
        switch (kind) {
            // (case 7, the gamepad screen's content: in ConsoleSyncFactory, src/main)
            case 12:
                final PresentationController presentationController = (PresentationController) target;
                final Insets2 safeInsets = insets.impl.getInsets(519);
                // Read before the fields are overwritten, so the checks below can tell the first
                // insets pass from later ones.
                final boolean safeAreaInitialized = presentationController.safeAreaInitialized;
                boolean newSafeAreas = false;

                psnLogin1BottomBarViewStart = safeInsets.left;
                bottom = safeInsets.bottom;
                right = safeInsets.right;
                int top = safeInsets.top;
                // Any side that differs from its stored value marks a change; a first pass whose
                // insets equal the stored values counts as unchanged.
                if (psnLogin1BottomBarViewStart != presentationController.safeLeft || top != presentationController.safeTop || right != presentationController.safeRight || bottom != presentationController.safeBottom) {
                    newSafeAreas = true;
                }
                presentationController.safeLeft = psnLogin1BottomBarViewStart;
                presentationController.safeTop = top;
                presentationController.safeRight = right;
                presentationController.safeBottom = bottom;
                presentationController.safeAreaInitialized = true;
                // All four safe-area sides become view padding on every pass, whether changed or
                // not.
                v.setPadding(psnLogin1BottomBarViewStart, top, right, bottom);
                if (newSafeAreas) {
                    Logger2.log("Secondary display safe-area insets changed: left={}, top={}, right={}, bottom={}", safeInsets.left, top, right, bottom);
                }
                // The first insets pass runs the pending initialisation; later changes re-run the layout listener.
                if (!safeAreaInitialized) {
                    final Runnable mPendingInitRunnable = presentationController.pendingInitRunnable;
                    // The runnable is taken and cleared, so it runs at most once; this pass then
                    // skips the layout listener even if the insets changed.
                    if (mPendingInitRunnable != null) {
                        presentationController.pendingInitRunnable = null;
                        ViewTasks.runOnView(v, mPendingInitRunnable);
                        break;
                    }
                }
                // The layout listener re-runs only for a change after the first pass; a first pass
                // with no pending runnable runs neither.
                if (newSafeAreas && safeAreaInitialized) {
                    final InsetsLayoutListener oLayoutListener = presentationController.layoutListener;
                    if (oLayoutListener != null) {
                        ViewTasks.runOnView(v, oLayoutListener);
                    }
                }
                break;
            default:
                // Stream presentations keep the same four safe values but have no pending
                // initialisation or layout listener, so a change only adds a log line.
                final StreamPresentationController streamController = (StreamPresentationController) target;
                final Insets2 streamInsets = insets.impl.getInsets(519);
                final boolean unchanged = streamInsets.left == streamController.safeLeft && streamInsets.top == streamController.safeTop && streamInsets.right == streamController.safeRight && streamInsets.bottom == streamController.safeBottom;
                streamController.safeLeft = streamInsets.left;
                streamController.safeTop = streamInsets.top;
                streamController.safeRight = streamInsets.right;
                streamController.safeBottom = streamInsets.bottom;
                v.setPadding(streamInsets.left, streamInsets.top, streamInsets.right, streamInsets.bottom);
                if (!unchanged) {
                    Logger2.log("Secondary stream display safe-area insets changed: left={}, top={}, right={}, bottom={}", streamInsets.left, streamInsets.top, streamInsets.right, streamInsets.bottom);
                    break;
                }
                break;
        }
        return insets;
    }

    @Override
    public void onError(String s) {
        // Forwards the message together with target, which must be a ResultConsumer.
        AppManager.handleConsistencyError((ResultConsumer) target, s);
    }
}
