package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDisplayManager;

import android.hardware.display.DisplayManager;

import com.bellarex.psplay.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CutoutLayoutStoreTest {
    private static final String STORED = "{\"version\":1,\"guidesEnabled\":false,\"pairs\":{\"tv|pad\":{"
            + "\"selectedLayoutId\":\" race \",\"layouts\":["
            + "{\"id\":\"race\",\"name\":\"Race\",\"template\":\"strip\",\"cutouts\":["
            + "{\"n\":2,\"shape\":\"ellipse\",\"sx\":0.9,\"sy\":0.1,\"sw\":0.3,\"sh\":0.2},"
            + "{\"n\":1,\"shape\":\"rect\",\"sx\":0.1,\"sy\":0.1,\"sw\":0.2,\"sh\":0.2,\"dx\":0.5,\"dy\":0.25,\"dw\":0.4},"
            + "{\"n\":1,\"shape\":\"rect\",\"sx\":0.0,\"sy\":0.0,\"sw\":0.5,\"sh\":0.5},"
            + "{\"n\":6,\"shape\":\"rect\",\"sx\":0.0,\"sy\":0.0,\"sw\":0.5,\"sh\":0.5}]},"
            + "{\"id\":\"off\",\"name\":\"Off\",\"cutouts\":[]}]}}}";

    @Test
    public void storedLayoutsAreReadCheckedAndWrittenBack() {
        PreferenceManager preferences = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        preferences.saveStreamCutoutLayoutsJson(STORED);
        ConsoleManager store = new ConsoleManager(preferences);

        // the standard layout leads; the "off" id is refused; the selected id is trimmed
        List layouts = store.getLayouts("tv|pad");
        assertEquals(2, layouts.size());
        assertEquals("standard", ((CutoutLayout) layouts.get(0)).id);
        CutoutLayout race = store.getSelectedLayout("tv|pad");
        assertEquals("Race", race.label);
        assertEquals(CutoutMode.STRIP, race.mode);
        // sorted by number; the second entry numbered 1 and the number 6 are dropped; sources stay on the picture
        assertEquals(2, race.shapes.size());
        CropShape first = race.shapes.get(0);
        CropShape second = race.shapes.get(1);
        assertEquals(1, first.id);
        assertEquals(0.4f, first.template.width, 0f);
        assertEquals(ShapeType.ELLIPSE, second.type);
        assertEquals(0.7f, second.source.x, 1e-6f);
        assertEquals(1f / 3, second.template.width, 1e-6f);

        assertEquals(ApplyResult.TAKEN, store.validateLayoutName("tv|pad", " RACE ", "Standard", "Off"));
        assertEquals(ApplyResult.TOO_LONG, store.validateLayoutName("tv|pad", "a name far too long", "Standard", "Off"));
        assertEquals(ApplyResult.OK, store.validateLayoutName("tv|pad", "Rally", "Standard", "Off"));

        // a pair switched off and back to standard survives a fresh load
        DisplayLayouts pair = (DisplayLayouts) store.saveLayouts().pairs.get("tv|pad");
        pair.selectedId = "standard";
        pair.disabled = true;
        store.saveCutoutLayouts();
        ConsoleManager reloaded = new ConsoleManager(preferences);
        assertEquals("standard", reloaded.getSelectedLayout("tv|pad").id);
        assertTrue(((DisplayLayouts) reloaded.saveLayouts().pairs.get("tv|pad")).disabled);
        assertEquals(2, ((CutoutLayout) reloaded.getLayouts("tv|pad").get(1)).shapes.size());
        assertEquals(Boolean.FALSE, reloaded.saveLayouts().guidesEnabled);
    }

    @Test
    public void unreadableLayoutsAreKeptAsideOnceAndTheStoreStartsEmpty() {
        PreferenceManager preferences = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        preferences.saveStreamCutoutLayoutsJson("{\"pairs\": [oops");
        ConsoleManager store = new ConsoleManager(preferences);
        assertTrue(store.saveLayouts().pairs.isEmpty());
        assertNull(store.saveLayouts().guidesEnabled);
        assertEquals("{\"pairs\": [oops", preferences.getStreamCutoutLayoutsBackupJson());
        assertEquals("standard", store.getSelectedLayout("any").id);

        // a later unreadable copy does not replace the first one
        preferences.saveStreamCutoutLayoutsJson("]");
        assertFalse(new ConsoleManager(preferences).saveLayouts().pairs.containsKey("any"));
        assertEquals("{\"pairs\": [oops", preferences.getStreamCutoutLayoutsBackupJson());
    }

    @Test
    public void aLayoutSavedForADisplayPairComesBackForThatPairOnly() {
        int external = ShadowDisplayManager.addDisplay("w1920dp-h1080dp");
        DisplayManager displays = RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class);
        DisplayInfo phone = AppUtils.readDisplayInfo(displays.getDisplay(0));
        DisplayInfo screen = AppUtils.readDisplayInfo(displays.getDisplay(external));
        assertEquals(DisplayType.DEFAULT, phone.type);
        assertEquals(1920, screen.longSide);
        assertEquals(1080, screen.shortSide);

        PreferenceManager preferences = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        ConsoleManager store = new ConsoleManager(preferences);
        DisplayKey pair = new DisplayKey(phone, screen);
        store.saveLayout(pair, new CutoutLayout("race", "Race", CutoutMode.CORNERS, Collections.singletonList(
                new CropShape(1, ShapeType.RECT, new NormRect(0f, 0f, 0.5f, 0.5f), new ShapeTemplate(0f, 0f, 0.25f)))));
        // the off layout is never stored
        store.saveLayout(pair, new CutoutLayout("off", null, CutoutMode.DEFAULT, Collections.emptyList()));

        ConsoleManager reloaded = new ConsoleManager(preferences);
        CutoutLayout race = reloaded.getSelectedLayout(pair.key());
        assertEquals(CutoutMode.CORNERS, race.mode);
        assertEquals(0.25f, race.shapes.get(0).template.width, 0f);
        assertEquals(2, reloaded.getLayouts(pair.key()).size());
        assertEquals(Integer.valueOf(1920), reloaded.getOrCreatePair(pair).companion.longSide);
        // the same displays the other way round are another pair
        assertEquals("standard", reloaded.getSelectedLayout(new DisplayKey(screen, phone).key()).id);
    }
}
