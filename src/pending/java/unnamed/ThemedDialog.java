package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import psplay.grill.com.R;

/**
 * A dialog whose work is handed to a {@link DialogDelegate}.
 */
public class ThemedDialog extends ViewReleaser implements DialogCallback {

    public DialogDelegate delegate;
    public final KeyEventForwarder keyForwarder = new KeyEventForwarder(this);

    /**
     * @param context the context to use for the dialog
     * @param themeResId the theme to use for this dialog.
     *                   If 0, the {@code dialogTheme} attribute in the {@link Context}'s theme is used.
     */
    public ThemedDialog(Context context, int themeResId) {
        // The theme has to be resolved before the superclass constructor runs, so the static
        // helper does it. The same lookup is repeated below to get resId. A themeResId of 0 means
        // the dialogTheme attribute of the context's theme is used.
        super(context, resolveThemeResId(context, themeResId));
        final DialogDelegate delegate = (DialogDelegate) this.getDelegate();
        int resId = themeResId;
        if (themeResId == 0) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, outValue, true);
            resId = outValue.resourceId;
        }
        // The delegate receives the resolved theme id, never the raw 0.
        delegate.o0 = resId;
        delegate.e();
    }

    private static int resolveThemeResId(Context context, int resid) {
        int ret = resid;
        if (resid == 0) {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.dialogTheme, outValue, true);
            ret = outValue.resourceId;
        }
        return ret;
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        this.d();
        final DialogDelegate delegate = (DialogDelegate) this.getDelegate();
        // w() runs before the delegate's views are searched. findViewById follows the same order.
        delegate.w();
        ((ViewGroup)delegate.V.findViewById(android.R.id.content)).addView(view, params);
        delegate.H.a(delegate.G.getCallback());
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // The delegate's f() runs only after the platform dismissal has completed.
        this.getDelegate().f();
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        View decor = this.getWindow().getDecorView();
        return qa.y(this.keyForwarder, decor, this, event);
    }

    /**
     * The delegate is created on the first call and reused afterwards, so every method works with
     * the same instance.
     */
    public final AppDelegate getDelegate() {
        if (this.delegate == null) {
            fp executor = AppDelegate.c;
            this.delegate = new DialogDelegate(this.getContext(), this.getWindow(), this, this);
        }
        return this.delegate;
    }

    /**
     * Finds a view in the delegate's window.
     *
     * @param id the ID to search for
     * @return a view with the given ID or null if none found
     */
    @Override
    public final View findViewById(int id) {
        DialogDelegate delegate = (DialogDelegate) this.getDelegate();
        delegate.w();
        return delegate.G.findViewById(id);
    }

    /**
     * Calls the inherited dispatch directly and bypasses the override above.
     */
    public final boolean dispatchKeyEventSuper(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void invalidateOptionsMenu() {
        this.getDelegate().c();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The delegate's b() runs before the platform onCreate and its e() runs after it.
        this.getDelegate().b();
        super.onCreate(savedInstanceState);
        this.getDelegate().e();
    }

    @Override
    public final void onStop() {
        super.onStop();
        DialogDelegate delegate = (DialogDelegate) this.getDelegate();
        delegate.A();
        if (delegate.I != null) {
            delegate.I.g0(false);
        }
    }

    /**
     * Sets the content view to the specified layout resource.
     *
     * @param layoutResID Layout resource ID.
     */
    @Override
    public void setContentView(int layoutResID) {
        this.d();
        this.getDelegate().i(layoutResID);
    }

    @Override
    public final void setTitle(int titleId) {
        super.setTitle(titleId);
        // The resource is resolved here so that the delegate gets the same text as the platform
        // title.
        this.getDelegate().l(this.getContext().getString(titleId));
    }

    @Override
    public void setContentView(View view) {
        this.d();
        this.getDelegate().j(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        this.d();
        this.getDelegate().k(view, params);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        this.getDelegate().l(title);
    }
}
