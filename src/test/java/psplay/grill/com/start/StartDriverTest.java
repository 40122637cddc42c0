package psplay.grill.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.bellarex.psplay.PsnTroubleshootActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.ConsoleSettings;
import unnamed.ConsoleType;
import unnamed.FirmwareRange;
import unnamed.PairingMode;
import unnamed.RegistrationMode;
import unnamed.UiHelpers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartDriverTest {
    @Test
    public void opensTheNamedActivityAndSavesItsWindow() throws Exception {
        StartDriver driver = new StartDriver();
        driver.launch(PsnTroubleshootActivity.class.getName(), false);
        assertEquals(PsnTroubleshootActivity.class, driver.current().getClass());
        File png = driver.screenshot("driver-test");
        assertTrue(png.length() > 0);
    }

    @Test
    public void clickOnAFieldsTitleOrHintFocusesItAndTypeFillsIt() throws Exception {
        StartDriver driver = new StartDriver();
        // The registration screen's PIN field (Compose), under its title.
        ComponentActivity activity = (ComponentActivity) driver.launch(ComponentActivity.class.getName(), false);
        MutableState<ConsoleSettings> form = SnapshotStateKt.mutableStateOf(new ConsoleSettings(ConsoleType.PS5,
                RegistrationMode.LOCAL, "", FirmwareRange.FW_8_PLUS, true, PairingMode.ACCOUNT_ID, "127.0.0.1", "", "", false),
                SnapshotStateKt.structuralEqualityPolicy());
        Function1<ConsoleSettings, Unit> onChange = changed -> {
            form.setValue(changed);
            return Unit.INSTANCE;
        };
        ComponentActivityKt.setContent(activity, null, (Function2) new ComposableLambdaImpl(1, true,
                (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                    UiHelpers.RegistrationPinSection(form.getValue(), onChange, null, null, null, (Function1<Object, Unit>) done -> Unit.INSTANCE, composer, 0);
                    return Unit.INSTANCE;
                }));
        driver.settle();
        driver.run("click:Registration PIN (8 digits);type:12345678");
        assertEquals("12345678", form.getValue().portText);

        // A view field, by its hint.
        Activity plain = driver.launch(Activity.class.getName(), false);
        EditText name = new EditText(plain);
        name.setHint("Layout name");
        plain.setContentView(name);
        driver.run("click:Layout name;type:Wide");
        assertEquals("Wide", name.getText().toString());
    }
}
