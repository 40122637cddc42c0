package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.ContentValues;
import android.net.Uri;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.TvMainActivity;
import com.bellarex.psplay.enumeration.IntentMsg;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.ui.tv.channel.TvHomeChannelCardActivity;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import psplay.grill.com.R;

/** The TV launcher opens a home channel card: its link, checked against the stored launch token, starts the stream. */
@RunWith(RobolectricTestRunner.class)
public class TvHomeChannelCardTest {
    Application app;

    @Before
    public void registerConsole() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature("android.software.leanback", true);
        ConsoleDiscoveryTest.forgetPreferenceManager();
        PreferenceManager preferences = PreferenceManager.getInstance(app);
        preferences.replaceRemotePlayRegistrations(new ArrayList<>(List.of(new PSRegistrationModel("Living room", null,
                "AA:BB:CC:DD:EE:FF", "3132", null, null, 1234567890123L, true))));
        preferences.applicationInfoModel.setAcceptedPrivacyPolicy(true);
        app.getSharedPreferences("pxplay_tv_home_channel", 0).edit().putBoolean("enabled", true)
                .putString("launch_token", "0f3c9a52-token").commit();
    }

    Activity openCard(String token) {
        return openCard("1234567890123:AA:BB:CC:DD:EE:FF", token);
    }

    Activity openCard(String console, String token) {
        Uri link = Uri.parse("pxplay-tv-channel://" + app.getPackageName() + "/launch?console="
                + Uri.encode(console) + "&mode=remote&token=" + token);
        Intent open = new Intent(Intent.ACTION_VIEW, link).setClass(app, TvHomeChannelCardActivity.class);
        return Robolectric.buildActivity(TvHomeChannelCardActivity.class, open).create().get();
    }

    @Test
    public void aCardWithTheStoredTokenStreamsItsConsole() {
        Activity card = openCard("0f3c9a52-token");
        Intent started = shadowOf(card).getNextStartedActivity();
        assertEquals(RemoteActivity.class.getName(), started.getComponent().getClassName());
        PSRegistrationModel model = started.getParcelableExtra(IntentMsg.REGISTER_MODEL.toString());
        assertEquals("AA:BB:CC:DD:EE:FF", model.getMac());
        // The remote card without a manual address: the stream finds the console through the account.
        assertTrue(started.getBooleanExtra(IntentMsg.AUTO_REMOTE_CONNECT.toString(), false));
        assertTrue(card.isFinishing());
    }

    @Test
    public void aCardWithAnotherTokenOpensTheHomeInstead() {
        Activity card = openCard("guessed");
        Intent started = shadowOf(card).getNextStartedActivity();
        assertEquals(TvMainActivity.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(card).getNextStartedActivity());
        assertTrue(card.isFinishing());
    }

    @Test
    public void aCardOfARemovedConsoleSaysSoAndTheSyncReplacesTheCards() throws Exception {
        TvProviderStandIn tv = Robolectric.setupContentProvider(TvProviderStandIn.class, "android.media.tv");
        ContentValues channel = new ContentValues();
        channel.put("internal_provider_id", "pxplay_consoles");
        channel.put("browsable", 1);
        tv.channels.put(5L, channel);
        ContentValues stale = new ContentValues();
        stale.put("channel_id", 5L);
        stale.put("internal_provider_id", "42:00:11:22:33:44:55#remote");
        stale.put("browsable", 1);
        tv.programs.put(1L, stale);
        app.getSharedPreferences("pxplay_tv_home_channel", 0).edit().putLong("channel_id", 5L).commit();

        Activity card = openCard("42:00:11:22:33:44:55", "0f3c9a52-token");
        assertEquals(app.getString(R.string.tv_home_channel_console_removed), ShadowToast.getTextOfLatestToast());
        assertTrue(card.isFinishing());
        long end = System.currentTimeMillis() + 5000;
        Set<String> keys = new TreeSet<>();
        while (System.currentTimeMillis() < end) {
            synchronized (tv) {
                keys.clear();
                tv.programs.values().forEach(p -> keys.add(p.getAsString("internal_provider_id")));
            }
            if (!keys.contains("42:00:11:22:33:44:55#remote") && keys.size() == 2) {
                break;
            }
            Thread.sleep(50);
        }
        // The registered console's two cards (remote, local) stand in the channel; the removed console's is gone.
        assertEquals(Set.of("1234567890123:AA:BB:CC:DD:EE:FF#remote", "1234567890123:AA:BB:CC:DD:EE:FF#local"), keys);
        synchronized (tv) {
            for (ContentValues program : tv.programs.values()) {
                assertEquals(5L, (long) program.getAsLong("channel_id"));
                assertTrue(program.getAsString("intent_uri"), program.getAsString("intent_uri").contains("token%3D0f3c9a52-token")
                        || program.getAsString("intent_uri").contains("token=0f3c9a52-token"));
            }
        }
    }
}
