/*
 * Backs a gamepad mapping screen: connected controllers, the chosen device and capture state live
 * in one StateFlow, while the per-input mappings live in four plain maps outside that state.
 * Device changes enter through onDevicesChanged, which may pick a device and call loadMappings to
 * fill the maps from preferences. Edits go through removeMapping, and saveMappings or
 * deleteMappings write back to preferences. After each load, save or delete, saveSnapshot records
 * the maps as a baseline, and updateDirtyFlag compares a fresh buildSnapshot against it. Every
 * state write here is a compareAndSet retry loop over a copy of the current state.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.SparseArray;

import com.bellarex.psplay.preference.MappingModel;
import com.bellarex.psplay.preference.PreferenceManager;
import com.bellarex.remoteplay.gamepad.mapping.GamepadMappingInput;

import androidx.lifecycle.AndroidViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import psplay.grill.com.R;

public final class GamepadMappingViewModel extends AndroidViewModel {

    /**
     * Set by loadMappings and reset when the device list empties or the selected device
     * disappears; while it is true, onDevicesChanged neither auto-loads a device nor sets the
     * boolean field.
     */
    public boolean selectionPending;
    /**
     * Baseline for updateDirtyFlag; it is null until the first saveSnapshot, and while it is null
     * the changed flag is computed as false.
     */
    public MappingSnapshot savedState;
    public final PreferenceManager preferences;
    /**
     * copy$default takes the fields in this order: device list, selectedDevice, a boolean,
     * selectedInput, an int, counter, a String, revision, the changed-since-save flag and an
     * Integer index. Each write below retries compareAndSet until no other writer changed the
     * value between the read and the write.
     */
    public final MutableStateFlow stateFlow;
    /**
     * Read-only view for observers; every write in this class goes through stateFlow.
     */
    public final StateFlow stateHolder;
    /**
     * One list per non-hot-key input, created in the constructor and afterwards only cleared or
     * refilled, so the key set stays fixed; loadMappings skips stored entries whose input is not a
     * key here.
     */
    public final HashMap buttonInputMappings;
    /**
     * Same fixed-key rule as buttonInputMappings, but only for inputs that MappingEntries.isHotKey
     * accepts.
     */
    public final HashMap hotKeyMappings;
    /**
     * Motion axis per D-pad input. Unlike the list maps, it starts empty, its entries are added
     * and removed, and any input key from a stored model is accepted.
     */
    public final HashMap dPadMotionMappings;
    /**
     * Motion axis per stick input, with the same add, remove and accept-any-key behaviour as the
     * D-pad map.
     */
    public final HashMap joystickMotionMappings;

    public GamepadMappingViewModel(Application app) {
        super(app);
        preferences = PreferenceManager.getInstance(app.getApplicationContext());
        // Starts with no devices, nothing selected, zero counters, zero revision and no index; the
        // mapping maps are filled separately below.
        stateFlow = StateFlowKt.MutableStateFlow(new ContentHost(
                CollectionsKt.emptyList(), null, false, null, 0, 0L, null, 0, false, null
        ));
        stateHolder = FlowKt.asStateFlow(stateFlow);
        buttonInputMappings = new HashMap();
        hotKeyMappings = new HashMap();
        dPadMotionMappings = new HashMap();
        joystickMotionMappings = new HashMap();

        // Each input in MappingEntries.INPUTS gets one empty list, in hotKeyMappings when isHotKey
        // says so and otherwise in buttonInputMappings, so the two key sets never overlap.
        for (GamepadMappingInput input : (List<GamepadMappingInput>) MappingEntries.INPUTS) {
            if (MappingEntries.isHotKey(input)) {
                hotKeyMappings.put(input, new ArrayList());
            } else {
                buttonInputMappings.put(input, new ArrayList());
            }
        }
    }

    /**
     * Only the revision field changes, because mask 895 leaves bit 7 clear. The mapping maps are
     * not part of the state, so the new revision is what gives observers a changed value after the
     * maps are edited.
     */
    public final void bumpRevision() {
        MutableStateFlow flow = this.stateFlow;
        Object current;
        ContentHost state;
        do {
            current = flow.getValue();
            state = (ContentHost) current;
            // Each set bit of the mask keeps that field of the current state.
        } while (!flow.compareAndSet(current, ContentHost.copy$default(
                state, null, null, false, null, 0, 0L, null, state.revision + 1, false, null, 895)));
    }

    /**
     * The list maps are emptied in place, so each input keeps its key and its list; the two motion
     * maps lose their keys entirely. The state flow is not touched, so callers bump the revision
     * themselves.
     */
    public final void clearMappings() {
        Collection lists = this.buttonInputMappings.values();
        Iterator iterator = lists.iterator();

        while (iterator.hasNext()) {
            ArrayList list = (ArrayList) iterator.next();
            list.clear();
        }

        lists = this.hotKeyMappings.values();
        iterator = lists.iterator();

        while (iterator.hasNext()) {
            ArrayList list = (ArrayList) iterator.next();
            list.clear();
        }

        this.dPadMotionMappings.clear();
        this.joystickMotionMappings.clear();
    }

    public final void removeMapping() {
        ContentHost state = (ContentHost) stateFlow.getValue();
        GamepadMappingInput selected = state.selectedInput;
        // With no selected input there is nothing to remove, but updateSelectedIndex still runs:
        // it sets the index to null and resets the int and String fields.
        if (selected == null) {
            updateSelectedIndex();

        } else {
            if (MappingEntries.isHotKey(selected)) {
                ArrayList keys = (ArrayList) hotKeyMappings.get(selected);
                if (keys != null) {
                    keys.clear();
                }
            } else {
                // D-pad directions lose their motion axis and their button list. Stick axes lose
                // only their motion axis. A button list they also own is kept, and getMappingLabel
                // then shows it.
                switch (selected) {
                    case D_PAD_UP:
                    case D_PAD_DOWN:
                    case D_PAD_LEFT:
                    case D_PAD_RIGHT:
                        dPadMotionMappings.remove(selected);
                        ArrayList dPadKeys = (ArrayList) buttonInputMappings.get(selected);
                        if (dPadKeys != null) {
                            dPadKeys.clear();
                        }
                        break;
                    case MAIN_JOYSTICK_UP:
                    case MAIN_JOYSTICK_RIGHT:
                    case SECOND_JOYSTICK_UP:
                    case SECOND_JOYSTICK_RIGHT:
                        joystickMotionMappings.remove(selected);
                        break;
                    default:
                        ArrayList keys = (ArrayList) buttonInputMappings.get(selected);
                        if (keys != null) {
                            keys.clear();
                        }
                        break;
                }
            }

            // Order matters here. updateSelectedIndex reads selectedInput before it clears it,
            // then the revision bump publishes the map edit, and the changed flag is recomputed
            // against the saved baseline.
            updateSelectedIndex();
            bumpRevision();
            updateDirtyFlag();
        }
    }

    /**
     * Records the current maps as the baseline. Mask 767 leaves only bit 8 clear, so the changed
     * flag becomes false, which matches because the maps now equal the baseline.
     */
    public final void saveSnapshot() {
        savedState = buildSnapshot();
        MutableStateFlow flow = this.stateFlow;
        Object current;
        ContentHost state;
        do {
            current = flow.getValue();
            state = (ContentHost) current;
        } while (!flow.compareAndSet(current, ContentHost.copy$default(state,
                null, null, false, null, 0, 0L, null, 0, false, null, 767)));
    }

    /**
     * Mask 511 clears only bit 9, so this sets the index field to null and leaves every other
     * field, and selectionPending, as they were.
     */
    public final void resetPending() {
        MutableStateFlow flow = this.stateFlow;
        Object current;
        do {
            current = flow.getValue();
        } while (!flow.compareAndSet(current, ContentHost.copy$default(
                (ContentHost) current, null, null, false, null, 0, 0L, null, 0, false, null, 511)));
    }

    /**
     * Looks up the position of the selected input in INPUTS, giving null when nothing is selected
     * or the input is absent. Mask 423 rewrites four fields at once: selectedInput and the String
     * field become null, the int field becomes 0 and the index takes the position found. For
     * example, the third entry of INPUTS gives index 2.
     */
    public final void updateSelectedIndex() {
        MutableStateFlow flow = this.stateFlow;
        ContentHost state = (ContentHost) flow.getValue();
        GamepadMappingInput selected = state.selectedInput;
        Integer index = null;
        if (selected != null) {
            int position = MappingEntries.INPUTS.indexOf(selected);
            if (position >= 0) {
                index = position;
            }
        }

        Object current;
        ContentHost currentState;
        do {
            current = flow.getValue();
            currentState = (ContentHost) current;
        } while (!flow.compareAndSet(current, ContentHost.copy$default(currentState,
                null, null, false, null, 0, 0L, null, 0, false, index, 423)));
    }

    /**
     * Hot keys consult only their list. Other inputs check the D-pad axis, then the stick axis,
     * then the button list, so an input with both an axis and buttons shows the axis number. Lists
     * are joined with "+" and no limit, so entries A and B read "A+B". An input with nothing
     * mapped, or without a list, gets the empty-value string.
     */
    public final String getMappingLabel(GamepadMappingInput input) {
        Context context = getApplication();
        String emptyLabel = context.getString(R.string.button_mapping_value_empty);
        if (MappingEntries.isHotKey(input)) {
            List hotKeys = (List) hotKeyMappings.get(input);
            List keys = hotKeys;
            if (hotKeys == null) {
                keys = CollectionsKt.emptyList();
            }

            if (!keys.isEmpty()) {
                return CollectionsKt.joinToString(keys, "+", "", "", -1, "...", null);
            }
        } else {
            Integer dPadAxis = (Integer) dPadMotionMappings.get(input);
            if (dPadAxis != null) {
                return String.valueOf(dPadAxis.intValue());
            }

            Integer joystickAxis = (Integer) joystickMotionMappings.get(input);
            if (joystickAxis != null) {
                return String.valueOf(joystickAxis.intValue());
            }

            List buttons = (List) buttonInputMappings.get(input);
            List keys = buttons;
            if (buttons == null) {
                keys = CollectionsKt.emptyList();
            }

            if (!keys.isEmpty()) {
                return CollectionsKt.joinToString(keys, "+", "", "", -1, "...", null);
            }
        }

        return emptyLabel;
    }

    /**
     * Rebuilds the device list from the id-to-profile array, skipping null profiles, sorts it with
     * SortComparator(7) and publishes it; mask 1022 replaces only the list. It then repairs the
     * selection. An empty list, or a selected id that is gone, clears selectedDevice and the
     * boolean field and resets selectionPending. With nothing selected and nothing pending, a
     * single device is loaded at once, while two or more devices set the boolean field to true.
     */
    public final void onDevicesChanged(SparseArray profiles) {
        List buffer = CollectionsKt.createListBuilder();
        int size = profiles.size();

        for (int index = 0; index < size; index++) {
            int key = profiles.keyAt(index);
            ControllerProfile profile = (ControllerProfile) profiles.valueAt(index);
            if (profile != null) {
                // The array key becomes the descriptor id, which is the only thing the selection
                // check below compares.
                buffer.add(new DeviceDescriptor(key, profile));
            }
        }

        List devices = CollectionsKt.sortedWith(CollectionsKt.build(buffer), new SortComparator(7));
        MutableStateFlow flow = this.stateFlow;

        Object current;
        do {
            current = flow.getValue();
        } while (!flow.compareAndSet(current, ContentHost.copy$default((ContentHost) current,
                devices, null, false, null, 0, 0L, null, 0, false, null, 1022)));

        if (devices.isEmpty()) {
            selectionPending = false;
            do {
                current = flow.getValue();
            } while (!flow.compareAndSet(current, ContentHost.copy$default(
                    (ContentHost) current, null, null, false, null, 0, 0L, null, 0, false, null, 1017)));
        } else {
            DeviceDescriptor selected = ((ContentHost) flow.getValue()).selectedDevice;
            boolean stillConnected = false;
            if (selected != null && !devices.isEmpty()) {
                Iterator iterator = devices.iterator();

                while (iterator.hasNext()) {
                    // Devices match by id alone, so a device with the same id counts as still
                    // connected even if its profile differs.
                    if (((DeviceDescriptor) iterator.next()).id == selected.id) {
                        stillConnected = true;
                        break;
                    }
                }
            }

            if (!stillConnected) {
                selectionPending = false;
                do {
                    current = flow.getValue();
                } while (!flow.compareAndSet(current, ContentHost.copy$default(
                        (ContentHost) current, null, null, false, null, 0, 0L, null, 0, false, null, 1017)));
            }

            if (((ContentHost) flow.getValue()).selectedDevice == null && !selectionPending) {
                // With exactly one device it is selected automatically. loadMappings sets
                // selectedDevice itself, so the return skips setting the boolean field.
                if (devices.size() == 1) {
                    selectionPending = true;
                    loadMappings((DeviceDescriptor) CollectionsKt.single(devices));
                    return;
                }

                // Mask 1019 clears only bit 2, so two or more devices with no selection set the
                // boolean field to true.
                do {
                    current = flow.getValue();
                } while (!flow.compareAndSet(current, ContentHost.copy$default(
                        (ContentHost) current, null, null, true, null, 0, 0L, null, 0, false, null, 1019)));
            }
        }
    }

    /**
     * The flag is true only when a baseline exists and a fresh snapshot differs from it. For
     * example, removing a button and then saving gives false, and removing a second one afterwards
     * gives true again. Mask 767 writes only bit 8.
     */
    public final void updateDirtyFlag() {
        MappingSnapshot saved = savedState;
        boolean dirty = saved != null && !buildSnapshot().equals(saved);

        MutableStateFlow flow = this.stateFlow;

        while (true) {
            Object current = flow.getValue();
            ContentHost state = (ContentHost) current;
            boolean updated = flow.compareAndSet(current, ContentHost.copy$default(state, null, null, false,
                    null, 0, 0L, null, 0, dirty, null, 767));
            if (updated) {
                break;
            }
        }

    }

    /**
     * Mask 911 clears bits 4, 5 and 6: the int field is set to 5, counter grows by one and the
     * String field becomes null. counter is read inside the loop, so a concurrent bump is not
     * lost.
     */
    public final void bumpCounter() {
        MutableStateFlow flow = this.stateFlow;
        Object current;
        ContentHost state;
        do {
            current = flow.getValue();
            state = (ContentHost) current;
        } while (!flow.compareAndSet(current, ContentHost.copy$default(state, null, null, false,
                null, 5, state.counter + 1L, null, 0, false, null, 911)));
    }

    /**
     * Returns false and changes nothing when no device is selected. Otherwise it removes every
     * stored mapping for the device's profile name, empties the maps, publishes a new revision and
     * saves the empty maps as the baseline, so the changed flag ends false.
     */
    public final boolean deleteMappings() {
        DeviceDescriptor device = ((ContentHost) stateFlow.getValue()).selectedDevice;
        if (device == null) {
            return false;
        } else {
            String descriptor = device.profile.name;
            preferences.deleteAllGamepadMappingsForDescriptor(descriptor);
            clearMappings();
            bumpRevision();
            saveSnapshot();
            return true;
        }
    }

    /**
     * Returns false when no device is selected. Otherwise it replaces the stored mappings for the
     * profile name with one model and makes the current maps the baseline.
     */
    public final boolean saveMappings() {
        DeviceDescriptor device = ((ContentHost) stateFlow.getValue()).selectedDevice;
        if (device == null) {
            return false;
        } else {
            String descriptor = device.profile.name;
            PreferenceManager prefs = preferences;
            List<MappingModel> stored = prefs.getAllGamepadMappingsForDescriptor(descriptor);
            MappingModel model = (MappingModel) CollectionsKt.firstOrNull(stored);
            String profileName;
            // The profile name comes from the first stored model when that name is non-null and
            // not blank. Otherwise it is generated from the descriptor's hash code with the
            // "pxplay_map_" prefix, so every fallback for the same descriptor gives generateName
            // the same input.
            if (model != null) {
                profileName = model.getMappingProfileName();
                if (profileName != null) {
                    if (StringsKt.isBlank(profileName)) {
                        profileName = null;
                    }

                    if (profileName == null) {
                        profileName = Describer.generateName(descriptor.hashCode(), "pxplay_map_");
                    }
                } else {
                    profileName = Describer.generateName(descriptor.hashCode(), "pxplay_map_");
                }
            } else {
                profileName = Describer.generateName(descriptor.hashCode(), "pxplay_map_");
            }

            // Each list is copied into a new ArrayList, and the motion maps into new HashMaps
            // below, so the model handed to preferences shares no container with later edits here.
            HashMap buttons = new HashMap();
            Iterator buttonIterator = buttonInputMappings.entrySet().iterator();

            while (buttonIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) buttonIterator.next();
                GamepadMappingInput input = (GamepadMappingInput) entry.getKey();
                ArrayList keys = new ArrayList();
                keys.addAll((Collection) entry.getValue());
                buttons.put(input, keys);
            }

            HashMap hotKeys = new HashMap();
            Iterator hotKeyIterator = hotKeyMappings.entrySet().iterator();

            while (hotKeyIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) hotKeyIterator.next();
                GamepadMappingInput input = (GamepadMappingInput) entry.getKey();
                ArrayList keys = new ArrayList();
                keys.addAll((Collection) entry.getValue());
                hotKeys.put(input, keys);
            }

            prefs.replaceGamepadMappingsForDescriptor(new MappingModel(
                    descriptor, profileName, buttons, new HashMap(dPadMotionMappings),
                    new HashMap(joystickMotionMappings), hotKeys));
            saveSnapshot();
            return true;
        }
    }

    /**
     * Selects the device at once, with mask 1017 writing selectedDevice and setting the boolean
     * field to false, and sets selectionPending before any mappings are read.
     */
    public final void loadMappings(DeviceDescriptor device) {
        selectionPending = true;
        MutableStateFlow flow = this.stateFlow;

        while (true) {
            Object current = flow.getValue();
            ContentHost state = (ContentHost) current;
            boolean updated = flow.compareAndSet(current, ContentHost.copy$default(state, null, device,
                    false, null, 0, 0L, null, 0, false, null, 1017));
            if (updated) {
                break;
            }
        }

        String descriptor = device.profile.name;
        // An empty profile name skips loading entirely: the maps keep whatever they held and no
        // new baseline is saved.
        if (descriptor.length() != 0) {
            // Clearing first means inputs missing from the stored model end up unmapped instead of
            // keeping the previous device's values. Only the first stored model for the name is
            // used.
            clearMappings();
            List<MappingModel> stored = this.preferences.getAllGamepadMappingsForDescriptor(descriptor);
            MappingModel model = (MappingModel) CollectionsKt.firstOrNull(stored);
            if (model != null) {
                Map mappings = model.getButtonMappings();
                if (mappings != null) {
                    Iterator iterator = mappings.entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        GamepadMappingInput input = (GamepadMappingInput) entry.getKey();
                        List keys = (List) entry.getValue();
                        // Inputs that are not keys of buttonInputMappings are skipped because get
                        // returns null; hot keys below follow the same rule.
                        ArrayList target = (ArrayList) buttonInputMappings.get(input);
                        if (target != null) {
                            target.clear();
                        }

                        target = (ArrayList) buttonInputMappings.get(input);
                        if (target != null) {
                            target.addAll((Collection) keys);
                        }
                    }
                }

                mappings = model.getTouchPadHotKeys();
                if (mappings != null) {
                    Iterator iterator = mappings.entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        GamepadMappingInput input = (GamepadMappingInput) entry.getKey();
                        List keys = (List) entry.getValue();
                        ArrayList target = (ArrayList) hotKeyMappings.get(input);
                        if (target != null) {
                            target.clear();
                        }

                        target = (ArrayList) hotKeyMappings.get(input);
                        if (target != null) {
                            target.addAll((Collection) keys);
                        }
                    }
                }

                mappings = model.getDPadMappingsGenericMotion();
                if (mappings != null) {
                    Iterator iterator = mappings.entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        GamepadMappingInput input = (GamepadMappingInput) entry.getKey();
                        Integer axis = (Integer) entry.getValue();
                        // Motion entries are put directly, so any input key from the stored model
                        // is accepted.
                        dPadMotionMappings.put(input, axis);
                    }
                }

                mappings = model.getJoystickMappingsGenericMotion();
                if (mappings != null) {
                    Iterator iterator = mappings.entrySet().iterator();

                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        GamepadMappingInput input = (GamepadMappingInput) entry.getKey();
                        Integer axis = (Integer) entry.getValue();
                        joystickMotionMappings.put(input, axis);
                    }
                }
            }

            // Whether or not a model was found, the loaded maps become the baseline, so the
            // changed flag starts out false.
            saveSnapshot();
        }
    }

    /**
     * Null and "" both store null in the String field; any other text, blank or not, is stored as
     * given. Mask 959 writes only bit 6.
     */
    public final void setProfileName(String value) {
        String name = value != null && value.length() > 0 ? value : null;

        MutableStateFlow flow = this.stateFlow;

        while (true) {
            Object current = flow.getValue();
            ContentHost state = (ContentHost) current;
            boolean updated = flow.compareAndSet(current, ContentHost.copy$default(
                    state, null, null, false, null, 0, 0L, name, 0, false, null, 959));
            if (updated) {
                break;
            }
        }

    }

    /**
     * Mask 1007 writes only bit 4, storing slot in the int field without any range check.
     */
    public final void setSelectedSlot(int slot) {
        MutableStateFlow flow = this.stateFlow;

        Object current;
        ContentHost state;
        do {
            current = flow.getValue();
            state = (ContentHost) current;
        } while (!flow.compareAndSet(current, ContentHost.copy$default(
                state, null, null, false, null, slot, 0L, null, 0, false, null, 1007)));

    }

    /**
     * Builds a value copy for comparison. Each list becomes a new list through toList, and an
     * input without a list gets an empty one. Lists go into EnumMaps and motion maps into
     * TreeMaps, so later edits to the live maps never change a snapshot, and equality depends on
     * contents, not on HashMap order.
     */
    public final MappingSnapshot buildSnapshot() {
        EnumMap buttons = new EnumMap(GamepadMappingInput.class);
        Iterator iterator = CollectionsKt.sortedWith(buttonInputMappings.keySet(), new SortComparator(8)).iterator();

        while (iterator.hasNext()) {
            GamepadMappingInput input = (GamepadMappingInput) iterator.next();
            ArrayList keys = (ArrayList) buttonInputMappings.get(input);
            List copy = CollectionsKt.emptyList();
            if (keys != null) {
                copy = CollectionsKt.toList(keys);
            }

            buttons.put(input, copy);
        }

        EnumMap hotKeys = new EnumMap(GamepadMappingInput.class);
        iterator = CollectionsKt.sortedWith(hotKeyMappings.keySet(), new SortComparator(9)).iterator();

        while (iterator.hasNext()) {
            GamepadMappingInput input = (GamepadMappingInput) iterator.next();
            ArrayList keys = (ArrayList) hotKeyMappings.get(input);
            hotKeys.put(input, keys != null ? CollectionsKt.toList(keys) : CollectionsKt.emptyList());
        }

        TreeMap dPad = new TreeMap(this.dPadMotionMappings);
        TreeMap joystick = new TreeMap(this.joystickMotionMappings);
        return new MappingSnapshot(buttons, hotKeys, dPad, joystick);
    }

    /**
     * Mask 423, the same one updateSelectedIndex uses, here stores input as selectedInput, sets
     * the int field to 5 and clears the String field and the index to null.
     */
    public final void setCapturingInput(GamepadMappingInput input) {
        MutableStateFlow flow = this.stateFlow;
        Object current;
        ContentHost state;
        do {
            current = flow.getValue();
            state = (ContentHost) current;
        } while (!flow.compareAndSet(current, ContentHost.copy$default(state, null, null,
                false, input, 5, 0L, null, 0, false, null, 423)));

    }

    /**
     * Both directions of one stick share an icon, as do Options and Share; any input without its
     * own case falls back to the cross icon.
     */
    public static int getInputIconRes(GamepadMappingInput input) {
        switch (input) {
            case D_PAD_UP:
                return R.drawable.ic_map_dpad_up;
            case D_PAD_DOWN:
                return R.drawable.ic_map_dpad_down;
            case D_PAD_LEFT:
                return R.drawable.ic_map_dpad_left;
            case D_PAD_RIGHT:
                return R.drawable.ic_map_dpad_right;
            case MAIN_JOYSTICK_UP:
            case MAIN_JOYSTICK_RIGHT:
                return R.drawable.ic_map_stick_left;
            case SECOND_JOYSTICK_UP:
            case SECOND_JOYSTICK_RIGHT:
                return R.drawable.ic_map_stick_right;
            case L2_BUTTON:
                return R.drawable.ic_map_l2;
            case R2_BUTTON:
                return R.drawable.ic_map_r2;
            case CIRCLE_BUTTON:
                return R.drawable.ic_map_circle;
            case SQUARE_BUTTON:
                return R.drawable.ic_map_square;
            case TRIANGLE_BUTTON:
                return R.drawable.ic_map_triangle;
            case OPTIONS_BUTTON:
            case SHARE_BUTTON:
                return R.drawable.ic_map_options;
            case L1_BUTTON:
                return R.drawable.ic_map_l1;
            case R1_BUTTON:
                return R.drawable.ic_map_r1;
            case L3_BUTTON:
                return R.drawable.ic_map_l3;
            case R3_BUTTON:
                return R.drawable.ic_map_r3;
            case TOUCH_PAD_BUTTON:
                return R.drawable.ic_map_touchpad;
            case PS_BUTTON:
                return R.drawable.ic_map_ps;
            case MICROPHONE_BUTTON:
                return R.drawable.ic_map_microphone;
            case EXIT_STREAM_BUTTON:
                return R.drawable.ic_map_exit_stream;
            case TOUCH_PAD_HOT_KEY_SWIPE_UP:
                return R.drawable.ic_map_swipe_up;
            case TOUCH_PAD_HOT_KEY_SWIPE_RIGHT:
                return R.drawable.ic_map_swipe_right;
            case TOUCH_PAD_HOT_KEY_SWIPE_DOWN:
                return R.drawable.ic_map_swipe_down;
            case TOUCH_PAD_HOT_KEY_SWIPE_LEFT:
                return R.drawable.ic_map_swipe_left;
            case TOUCH_PAD_HOT_KEY_CLICK_RIGHT:
                return R.drawable.ic_map_touchpad_right;
            case TOUCH_PAD_HOT_KEY_CLICK_CENTER:
                return R.drawable.ic_map_touchpad_center;
            case TOUCH_PAD_HOT_KEY_CLICK_LEFT:
                return R.drawable.ic_map_touchpad_left;
            default:
                return R.drawable.ic_map_cross;
        }
    }

    /**
     * Unlike the icons, every listed input has its own text; an unlisted input falls back to the
     * cross text.
     */
    public static int getInputTargetTextRes(GamepadMappingInput input) {
        switch (input) {
            case D_PAD_UP:
                return R.string.mapping_target_dpad_up;
            case D_PAD_DOWN:
                return R.string.mapping_target_dpad_down;
            case D_PAD_LEFT:
                return R.string.mapping_target_dpad_left;
            case D_PAD_RIGHT:
                return R.string.mapping_target_dpad_right;
            case MAIN_JOYSTICK_UP:
                return R.string.mapping_target_main_stick_up;
            case MAIN_JOYSTICK_RIGHT:
                return R.string.mapping_target_main_stick_right;
            case SECOND_JOYSTICK_UP:
                return R.string.mapping_target_second_stick_up;
            case SECOND_JOYSTICK_RIGHT:
                return R.string.mapping_target_second_stick_right;
            case L2_BUTTON:
                return R.string.mapping_target_l2;
            case R2_BUTTON:
                return R.string.mapping_target_r2;
            case CIRCLE_BUTTON:
                return R.string.mapping_target_circle;
            case SQUARE_BUTTON:
                return R.string.mapping_target_square;
            case TRIANGLE_BUTTON:
                return R.string.mapping_target_triangle;
            case OPTIONS_BUTTON:
                return R.string.mapping_target_options;
            case SHARE_BUTTON:
                return R.string.mapping_target_share;
            case L1_BUTTON:
                return R.string.mapping_target_l1;
            case R1_BUTTON:
                return R.string.mapping_target_r1;
            case L3_BUTTON:
                return R.string.mapping_target_l3;
            case R3_BUTTON:
                return R.string.mapping_target_r3;
            case TOUCH_PAD_BUTTON:
                return R.string.mapping_target_touchpad;
            case PS_BUTTON:
                return R.string.mapping_target_ps;
            case MICROPHONE_BUTTON:
                return R.string.mapping_target_microphone;
            case EXIT_STREAM_BUTTON:
                return R.string.mapping_target_exit_stream;
            case TOUCH_PAD_HOT_KEY_SWIPE_UP:
                return R.string.mapping_target_tp_swipe_up;
            case TOUCH_PAD_HOT_KEY_SWIPE_RIGHT:
                return R.string.mapping_target_tp_swipe_right;
            case TOUCH_PAD_HOT_KEY_SWIPE_DOWN:
                return R.string.mapping_target_tp_swipe_down;
            case TOUCH_PAD_HOT_KEY_SWIPE_LEFT:
                return R.string.mapping_target_tp_swipe_left;
            case TOUCH_PAD_HOT_KEY_CLICK_RIGHT:
                return R.string.mapping_target_tp_click_right;
            case TOUCH_PAD_HOT_KEY_CLICK_CENTER:
                return R.string.mapping_target_tp_click_center;
            case TOUCH_PAD_HOT_KEY_CLICK_LEFT:
                return R.string.mapping_target_tp_click_left;
            default:
                return R.string.mapping_target_cross;
        }
    }

    /**
     * The hot-key check comes first, so any hot key gets the hot-key hint whatever case it would
     * match. The rest split into D-pad, stick, trigger (L2, R2) and standard hints.
     */
    public static int getCaptureHintRes(GamepadMappingInput input) {
        if (MappingEntries.isHotKey(input)) {
            return R.string.button_mapping_capture_hint_hotkey;
        } else {
            switch (input) {
                case D_PAD_UP:
                case D_PAD_DOWN:
                case D_PAD_LEFT:
                case D_PAD_RIGHT:
                    return R.string.button_mapping_capture_hint_dpad;
                case MAIN_JOYSTICK_UP:
                case MAIN_JOYSTICK_RIGHT:
                case SECOND_JOYSTICK_UP:
                case SECOND_JOYSTICK_RIGHT:
                    return R.string.button_mapping_capture_hint_joystick;
                case L2_BUTTON:
                case R2_BUTTON:
                    return R.string.button_mapping_capture_hint_trigger;
                default:
                    return R.string.button_mapping_capture_hint_standard;
            }
        }
    }
}
