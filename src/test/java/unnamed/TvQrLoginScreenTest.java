package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import stub.psn.SignInService;

/** The TV QR sign-in screen: the code it draws leads to the stand-in's link; a failure shows its panel, whose button retries. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TvQrLoginScreenTest {
    private SignInService service;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void start() throws Exception {
        service = new SignInService();
        System.setProperty(HttpClients.ENDPOINT_PROPERTY, service.endpoint());
    }

    @After
    public void stop() {
        System.clearProperty(HttpClients.ENDPOINT_PROPERTY);
        service.close();
    }

    private ComponentActivity show(MutableState<QrLoginState> state) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (Function2) new ComposableLambdaImpl(1, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) new ComposableLambdaImpl(2, true,
                            (Function2<Composer, Integer, Unit>) (c, ch) -> {
                                TvQrLoginScreen.qrLoginScreen(state.getValue(), () -> record("cancel"), () -> record("browser"),
                                        () -> record("back"), Modifier.Companion, c, 0);
                                return Unit.INSTANCE;
                            }), composer, 3072, 7);
                    return Unit.INSTANCE;
                }));
        frames(600);
        return activity;
    }

    private Unit record(String call) {
        calls.add(call);
        return Unit.INSTANCE;
    }

    @Test
    public void drawnCodeLeadsToTheStandInsLinkAndUsingItSignsIn() throws Exception {
        TvPsnQrLoginViewModel model = new TvPsnQrLoginViewModel(
                new QrLoginSource(new QrLinkFactory(20L, 10_000L), new QrLinkClient()));
        waitFor(model, QrLoginWaiting.class);
        QrCodeMatrix qr = ((QrLoginWaiting) model.loginState.getValue()).qrCode;
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(activity, null, (Function2) new ComposableLambdaImpl(3, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    // On a white tile with a margin round the code, as the screen shows it.
                    TvQrLoginScreen.qrCodeImage(qr, ComposeBridges.padding(ComposeBridges.background(ComposeBridges.size(Modifier.Companion, 348.0F),
                            ComposeBridges.white(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 24.0F), composer, 0);
                    return Unit.INSTANCE;
                }));
        frames(100);
        View root = activity.getWindow().getDecorView();
        // The code shows only once its view is measured. The main thread's Choreographer outlives each test, and what
        // an earlier test left on it can hold this window's first traversal back (the view then draws nothing): lay
        // the window out here as that traversal does.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        shot.eraseColor(0xFFFFFFFF);
        root.draw(new Canvas(shot));
        int[] pixels = new int[shot.getWidth() * shot.getHeight()];
        shot.getPixels(pixels, 0, shot.getWidth(), 0, 0, shot.getWidth(), shot.getHeight());
        // the multi reader tries each set of finder patterns: the single reader misses about one code in fifty
        String address = new QRCodeMultiReader().decodeMultiple(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(shot.getWidth(), shot.getHeight(), pixels))))[0].getText();

        // The phone opens the address and signs in there: the stand-in is told the code was used.
        service.markQrUsed(address.substring(address.lastIndexOf('/') + 1), "player@example.test");
        waitFor(model, QrLoginSignedIn.class);
        assertEquals("StandInPlayer", ((QrLoginSignedIn) model.loginState.getValue()).result.getOnlineId());
    }

    private static void waitFor(TvPsnQrLoginViewModel model, Class<?> kind) throws InterruptedException {
        for (int i = 0; i < 400 && !kind.isInstance(model.loginState.getValue()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(model.loginState.getValue()), kind.isInstance(model.loginState.getValue()));
    }

    @Test
    public void failureShowsItsPanelAndItsButtonRetries() {
        MutableState<QrLoginState> state = SnapshotStateKt.mutableStateOf(new QrLoginFailed(LinkFailure.NoLoginArrived),
                SnapshotStateKt.structuralEqualityPolicy());
        ComponentActivity activity = show(state);
        List<String> texts = texts(activity);
        assertTrue(texts.toString(), texts.contains("No sign-in arrived"));
        assertTrue(texts.toString(), texts.contains("The QR code expired before a sign-in arrived. Try again."));
        click(activity, "Try again");
        assertEquals(List.of("cancel"), calls);
    }

    private static void frames(int millis) {
        for (int t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    private List<String> texts(ComponentActivity activity) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) {
                for (AnnotatedString s : text) {
                    out.add(s.getText());
                }
            }
        }
        return out;
    }

    private List<String> descriptions(ComponentActivity activity) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (description != null) {
                out.addAll(description);
            }
        }
        return out;
    }

    private void click(ComponentActivity activity, String label) {
        for (SemanticsNode node : nodes(activity)) {
            List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null && !text.isEmpty() && label.equals(text.get(0).getText())) {
                for (SemanticsNode n = node; n != null; n = n.getParent()) {
                    if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        n.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                        frames(300);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no clickable \"" + label + "\" in " + texts(activity));
    }

    private List<SemanticsNode> nodes(ComponentActivity activity) {
        List<SemanticsNode> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<SemanticsNode> out) {
        if (view instanceof ViewRootForTest) {
            add(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void add(SemanticsNode node, List<SemanticsNode> out) {
        out.add(node);
        for (SemanticsNode child : node.getChildren()) {
            add(child, out);
        }
    }
}
