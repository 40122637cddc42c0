/*
 * Callback whose i method posts an mc1 task to the main looper to run 500 ms later, then passes
 * itself to the stored loader's d method. The EmojiCompatInitializer argument is not kept.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitListener implements hz0 {
    public final ps2 loader;

    public EmojiInitListener(EmojiCompatInitializer emojiCompatInitializer, ps2 resourceScopeProxy) {
        this.loader = resourceScopeProxy;
    }

    @Override
    public final void i(ys2 lifecycleOwner) {
        // Post a delayed task on the main looper, then stop observing
        Handler handler = Build.VERSION.SDK_INT >= 28 ? cj0.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
        handler.postDelayed(new mc1(), 500L);
        loader.d(this);
    }
}
