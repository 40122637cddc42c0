/*
 * Selects or creates a cutout layout for the display that the panel's overlay host is showing,
 * then reports the chosen layout back to the panel. The mode given at construction picks the
 * branch: 0 selects an existing layout by id, and any other value creates a new layout from a
 * typed name. Both branches do nothing when the host has no display key. Both persist changes
 * through the repository's saveCutoutLayouts and call ensureOutputSurface before posting a
 * LayoutSelectedEvent. The event is posted only when a layout object was found or built.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import psplay.grill.com.R;

public final class CutoutLayoutAction implements Function0<Unit> {
    /**
     * 0 runs the select-by-id branch; every other value runs the create-by-name branch.
     */
    public final int mode;
    public final StreamCutoutPanel host;
    /**
     * In mode 0 this is a layout id to match against; in the create branch it is the display name,
     * which is trimmed before it is stored.
     */
    public final String layoutName;

    public CutoutLayoutAction(StreamCutoutPanel host, String str, int i) {
        this.mode = i;
        this.host = host;
        this.layoutName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        boolean z;
        CutoutLayout cutoutLayout;
        CutoutLayout cutoutLayout2;
        Unit unit = Unit.INSTANCE;
        String str = this.layoutName;
        StreamCutoutPanel streamCutoutPanel = this.host;
        switch (this.mode) {
            case 0:
                StreamCutoutManager streamCutoutManager = streamCutoutPanel.overlayHost;
                ConsoleManager consoleManager = streamCutoutManager.cutoutRepository;
                DisplayKey displayKey = streamCutoutManager.displayKeys;
                cutoutLayout = null;
                if (displayKey != null) {
                    // Saved layouts are keyed by displayKey.key(); a null result means this
                    // display has never had layouts saved.
                    DisplayLayouts displayLayouts = (DisplayLayouts) ((LinkedHashMap) consoleManager.saveLayouts().pairs).get(displayKey.key());
                    z = false;
                    if (displayLayouts == null) {
                        // without saved layouts only the built-in standard layout can be selected
                        z = str.equals("standard");
                    } else {
                        ArrayList arrayList = displayLayouts.layouts;
                        if (!arrayList.isEmpty()) {
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                if (((CutoutLayout) it2.next()).id.equals(str)) {
                                    // The layout is written and saved only when the selection
                                    // really changes or the display's cutout was disabled.
                                    // Selecting a layout therefore also re-enables the cutout, and
                                    // re-selecting the current layout causes no save.
                                    if (!displayLayouts.selectedId.equals(str) || displayLayouts.disabled) {
                                        displayLayouts.selectedId = str;
                                        displayLayouts.disabled = false;
                                        consoleManager.saveCutoutLayouts();
                                    }
                                    // This is set whenever the id is found, even when nothing
                                    // changed, so re-selecting still refreshes the surface and
                                    // posts the event.
                                    z = true;
                                    break;
                                }
                            }
                        }
                    }
                    // An unknown id leaves z false, so no surface work is done and no event is
                    // posted.
                    if (z) {
                        streamCutoutManager.ensureOutputSurface();
                        // The layout object comes from getLayouts rather than the saved list,
                        // because the "standard" case has no saved entry to take it from.
                        Iterator it = consoleManager.getLayouts(displayKey.key()).iterator();
                        while (it.hasNext()) {
                            cutoutLayout2 = (CutoutLayout) it.next();
                            if (cutoutLayout2.id.equals(str)) {
                                cutoutLayout = cutoutLayout2;
                                break;
                            }
                        }
                    }
                }
                if (cutoutLayout != null) {
                    streamCutoutPanel.setState(new LayoutSelectedEvent(cutoutLayout));
                    break;
                }
                break;
            default:
                StreamCutoutManager streamCutoutManager2 = streamCutoutPanel.overlayHost;
                Context context = streamCutoutManager2.activity;
                DisplayKey displayKey2 = streamCutoutManager2.displayKeys;
                if (displayKey2 != null) {
                    ConsoleManager consoleManager2 = streamCutoutManager2.cutoutRepository;
                    String string = context.getString(R.string.stream_cutout_layout_standard);
                    string.getClass();
                    String string2 = context.getString(R.string.stream_cutout_layout_off);
                    string2.getClass();
                    // The localized labels of the standard and off entries are passed into the
                    // name check. Only an OK result creates a layout; any other result changes
                    // nothing and posts no event.
                    if (consoleManager2.validateLayoutName(displayKey2.key(), str, string, string2) == ApplyResult.OK) {
                        // The random UUID becomes both the new layout's id and the display's
                        // selected id.
                        String uuid = UUID.randomUUID().toString();
                        uuid.getClass();
                        // A new layout starts in CutoutMode.DEFAULT with an empty list, and its
                        // name is trimmed, for example "  Wide " is stored as "Wide".
                        cutoutLayout2 = new CutoutLayout(uuid, StringsKt.trim(str).toString(), CutoutMode.DEFAULT, Collections.emptyList());
                        // getOrCreatePair gives a display its first container when it has none, so
                        // the add below always has a list to go into.
                        DisplayLayouts orCreatePair = consoleManager2.getOrCreatePair(displayKey2);
                        orCreatePair.layouts.add(cutoutLayout2);
                        orCreatePair.selectedId = uuid;
                        orCreatePair.disabled = false;
                        // One save covers all three changes: the added layout, the new selection
                        // and the re-enable.
                        consoleManager2.saveCutoutLayouts();
                    } else {
                        cutoutLayout2 = null;
                    }
                    if (cutoutLayout2 != null) {
                        streamCutoutManager2.ensureOutputSurface();
                        cutoutLayout = cutoutLayout2;
                    } else {
                        cutoutLayout = null;
                    }
                } else {
                    cutoutLayout = null;
                }
                if (cutoutLayout != null) {
                    streamCutoutPanel.setState(new LayoutSelectedEvent(cutoutLayout));
                    break;
                }
                break;
        }
        return unit;
    }
}
