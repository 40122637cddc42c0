package unnamed;

import android.content.Intent;
import android.view.View;

import com.bellarex.psplay.TvPsnLoginActivity;
import com.bellarex.psplay.TvPsnQrLoginActivity;

/**
 * Clicks on the TV sign-in screen's toolbar: kind 0 is the up arrow (acts as back), kind 1 the "Sign-in problems?"
 * button (opens the QR sign-in, whose result comes back through the activity's launcher).
 */
public final class TvPsnLoginClickListener implements View.OnClickListener {
    public final TvPsnLoginActivity activity;
    public final int kind;

    public TvPsnLoginClickListener(TvPsnLoginActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.getOnBackPressedDispatcher().onBackPressed();
        } else {
            activity.loginLauncher.launch(new Intent(activity, TvPsnQrLoginActivity.class));
        }
    }
}
