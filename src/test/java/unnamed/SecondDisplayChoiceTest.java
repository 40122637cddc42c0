package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Display;

import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.psplay.preference.UiDisplaySettingsModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplayManager;

/** The display the second-display presentation goes to (SecondaryDisplayController.findPresentationDisplay). */
@RunWith(RobolectricTestRunner.class)
public class SecondDisplayChoiceTest {

    @Test
    public void anExternalDisplayIsChosenButNotAPrivateOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertNull(SecondaryDisplayController.findPresentationDisplay(activity, true));

        int privateId = ShadowDisplayManager.addDisplay("w1280dp-h720dp", Display.TYPE_EXTERNAL);
        shadowOf(display(activity, privateId)).setFlags(Display.FLAG_PRESENTATION | Display.FLAG_PRIVATE);
        assertNull(SecondaryDisplayController.findPresentationDisplay(activity, true));

        int externalId = ShadowDisplayManager.addDisplay("w1920dp-h1080dp", Display.TYPE_EXTERNAL);
        shadowOf(display(activity, externalId)).setFlags(Display.FLAG_PRESENTATION);
        Display chosen = SecondaryDisplayController.findPresentationDisplay(activity, true);
        System.out.println("chosen: " + chosen);
        assertEquals(externalId, chosen.getDisplayId());
    }

    @Test
    public void aVirtualDisplayOnlyWhenTheSettingsAllowIt() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int virtualId = ShadowDisplayManager.addDisplay("w1280dp-h720dp", Display.TYPE_VIRTUAL);
        shadowOf(display(activity, virtualId)).setFlags(Display.FLAG_PRESENTATION);
        assertNull(SecondaryDisplayController.findPresentationDisplay(activity, true));

        UiDisplaySettingsModel settings = new UiDisplaySettingsModel();
        settings.setAllowVirtualDisplays(true);
        activity.getSharedPreferences("PSPLAY_SETTINGS", 0).edit()
                .putString("UI_DISPLAY_SETTINGS", new Gson().toJson(settings)).commit();
        java.lang.reflect.Field instance = PreferenceManager.class.getDeclaredField("managerInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        System.out.println("allowed: " + PreferenceManager.getInstance(activity).isAllowVirtualDisplaysEnabled());
        assertEquals(virtualId, SecondaryDisplayController.findPresentationDisplay(activity, true).getDisplayId());
    }

    @Test
    public void aBuiltInDisplayWithoutItsOwnTouchscreenIsLeftOutForTheGamepad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int builtInId = ShadowDisplayManager.addDisplay("w1280dp-h720dp-notouch", Display.TYPE_INTERNAL);
        shadowOf(display(activity, builtInId)).setFlags(Display.FLAG_PRESENTATION);
        assertNull(SecondaryDisplayController.findPresentationDisplay(activity, true));
        assertEquals(builtInId, SecondaryDisplayController.findPresentationDisplay(activity, false).getDisplayId());
    }

    private static Display display(Activity activity, int id) {
        return activity.getSystemService(android.hardware.display.DisplayManager.class).getDisplay(id);
    }
}
