package psplay.grill.com.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.PreferenceManager;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import psplay.grill.com.stubs.LicenseServerStub;
import stub.psn.SignInService;
import unnamed.HttpClients;
import unnamed.InputSource2;

/**
 * Add a player from the launcher: with the Multiplayer switch on, a second controller's Options press on the stream
 * opens the account card; its phone sign-in row shows the phone link's QR code (Back closes the card, no other account
 * being listed); once a phone scanned it and signed in, the player joins with that account on pad 1 and plays there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddPlayerStartTest {
    @Test
    public void aSecondPlayerSignsInOnAPhoneByTheCardsQrCodeAndPlaysOnPadOne() throws Exception {
        HomeLinkTest.newUser();
        StartDriver driver = new StartDriver();
        try (LicenseServerStub license = new LicenseServerStub(); ConsoleRun console = ConsoleRun.start("PS5");
             SignInService signIn = new SignInService()) {
            driver.signIn = signIn;
            System.setProperty("psplay.license.url", license.url());
            System.setProperty(HttpClients.ENDPOINT_PROPERTY, signIn.endpoint());
            driver.launch(null, false);
            driver.run(AccountSignInStartTest.IN + "click:Settings;wait:1000;click:Remote play gamepad;wait:500;click:Multiplayer;"
                    + "key:BACK;wait:500;key:BACK;wait:500;click:" + console.console.hostName + ";click:Connect");
            RemoteActivity stream = (RemoteActivity) driver.current();
            await(driver, () -> console.decoded.size() >= 2);

            // player 1's controller, then player 2's: Options opens its card, cross on the phone row shows the QR code
            driver.run("key:BUTTON_A;pad:2:BUTTON_A;pad:2:BUTTON_START;wait:300");
            assertTrue(driver.texts().toString(), driver.texts().toString().contains("> Another account (sign in on a phone)"));
            driver.run("pad:2:BUTTON_A;wait:1000");
            assertTrue(driver.texts().toString(), driver.texts().toString().contains("Scan the QR code with your phone"));
            String firstCode = driver.readQr();
            // circle goes back: with no other account listed, the card closes and the link is given up
            driver.run("pad:2:BUTTON_B:100;wait:300");
            assertEquals(InputSource2.WAITING, stream.players.players[1].state);
            assertTrue(driver.texts().toString(), !driver.texts().toString().contains("Add a player"));

            // again: a new link; the phone scans it and signs in as SecondPlayer, who joins on pad 1
            driver.run("pad:2:BUTTON_START;wait:300;pad:2:BUTTON_A;wait:1000");
            assertTrue(driver.texts().toString(), driver.texts().toString().contains("Scan the QR code with your phone"));
            assertTrue(!firstCode.equals(driver.readQr()));
            driver.run("scan:second@example.test");
            await(driver, () -> stream.players.players[1].state == InputSource2.PLAYING);
            long account = stream.players.players[1].accountId;
            assertEquals("SecondPlayer", PreferenceManager.getInstance(RuntimeEnvironment.getApplication())
                    .getTokenInfoForAccountId(account).getOnlineId());
            assertTrue(console.stream.controllerConnections.contains("1:true"));
            // player 2's cross reaches the console on pad 1
            driver.run("pad:2:BUTTON_A");
            await(driver, () -> java.util.Arrays.stream(console.stream.inputs.toArray(new byte[0][]))
                    .anyMatch(input -> input.length > 0 && input[0] == -127));
        } finally {
            driver.close();
            System.clearProperty("psplay.license.url");
            System.clearProperty(HttpClients.ENDPOINT_PROPERTY);
        }
    }

    private static void await(StartDriver driver, BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            driver.run("wait:100");
        }
        assertTrue(condition.getAsBoolean());
    }
}
