package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The launcher's second splash (UiComposables.splashScreen): its animation ends in onFinished, once. */
@RunWith(RobolectricTestRunner.class)
public class SplashAnimationTest {
    @Test
    public void finishesOnceTheAnimationIsDoneWithANetwork() throws InterruptedException {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        AtomicInteger finished = new AtomicInteger();
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            UiComposables.splashScreen(() -> {
                finished.incrementAndGet();
                return Unit.INSTANCE;
            }, null, false, composer, 0, 6);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (Function2) new ComposableLambdaImpl(1, true, content));

        // The animation's delays run on the real clock (kotlinx's default executor): step both clocks together.
        long start = System.nanoTime();
        for (int i = 0; i < 400 && finished.get() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        for (int i = 0; i < 25; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertEquals(1, finished.get());
        assertTrue("finished after " + tookMs + " ms", tookMs >= 1500); // its two pauses alone take 1.5 s
        System.out.println("splash finished after the animation: " + tookMs + " ms");
    }
}
