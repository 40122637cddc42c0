/*
 * Builds a settings screen of four list pickers: console profile, mapping profile, gamepad layout
 * and remote gamepad layout. The pickers are filled from two singleton preference managers when
 * the preferences are created. While the fragment is resumed, any shared-preference change writes
 * all four current values back through the app's preference manager. A GestureDetector on the list
 * catches long presses on the console-profile and mapping-profile rows and opens a confirm dialog
 * to delete the selected entry, then rebuilds that picker. One flag, longPressConsumed, is shared
 * by the gesture listener, the touch listener and onPreferenceTreeClick so that the tap ending a
 * long press is not also treated as a click.
 */
package com.bellarex.psplay.tv.fragment.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.bellarex.customgamepad.preference.PreferenceManager;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import unnamed.AppUtils3;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConsoleType;

import psplay.grill.com.R;

import org.tinylog.Logger;

/**
 * Listens for shared-preference changes, but only between onResume and onPause, where it is
 * registered and unregistered.
 */
public class TvProfileFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Duration used by both vibration paths in vibrate().
     */
    private static final int VIBRATION_DURATION_IN_MS = 100;
    /**
     * Set in onAttach and read in onCreatePreferences, which the fragment lifecycle runs after
     * attach.
     */
    private Context context;
    /**
     * Fully qualified because the app's preference manager, the gamepad one and the androidx one
     * all share the simple name PreferenceManager.
     */
    protected com.bellarex.psplay.preference.PreferenceManager preferenceManager;
    protected com.bellarex.customgamepad.preference.PreferenceManager gamepadPreferenceManager;
    /**
     * Name lists cached at creation; the mapping list is reloaded after a successful delete.
     */
    private List<String> profileNameList;
    private List<String> remoteProfileNameList;
    private List<String> mappingProfileNameList;
    /**
     * The entry at position i backs the console-profile picker value Integer.toString(i).
     */
    private List<PSRegistrationModel> psRegistrationModels;
    private Vibrator vibration;
    private ListPreference remoteGamepadLayoutPreference;
    private ListPreference gamepadLayoutPreference;
    private ListPreference psProfilePreference;
    private ListPreference mappingProfilePreference;

    /**
     * Set true by onLongPress and cleared on the gesture's UP or CANCEL, or by the next
     * onPreferenceTreeClick.
     */
    private boolean longPressConsumed = false;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Must run before the findPreference calls below, which look up keys from this XML.
        setPreferencesFromResource(R.xml.profile_preferences, rootKey);
        preferenceManager = com.bellarex.psplay.preference.PreferenceManager.getInstance(context.getApplicationContext());
        gamepadPreferenceManager = com.bellarex.customgamepad.preference.PreferenceManager.getInstance(context.getApplicationContext());

        // These fields must be loaded before the set*Data calls, which read them directly.
        psRegistrationModels = preferenceManager.loadRemotePlayProfilePreferences();
        profileNameList = gamepadPreferenceManager.profileNameModel.getProfileNameList();
        remoteProfileNameList = gamepadPreferenceManager.remoteProfileNameModel.getProfileNameList();
        mappingProfileNameList = preferenceManager.getMappingProfileNames();

        // Keys must match the XML, and each preference must be a ListPreference or the cast fails.
        psProfilePreference = (ListPreference) findPreference("ps4_profile_preference");
        mappingProfilePreference = (ListPreference) findPreference("mapping_profile_preference");
        remoteGamepadLayoutPreference = (ListPreference) findPreference("remote_gamepad_preference");
        gamepadLayoutPreference = (ListPreference) findPreference("gamepad_preference");

        // May be null on devices without a vibrator; vibrate() checks for that.
        vibration = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        setPSListPreferenceData();
        setMappingListPreferenceData();
        setGamepadLayoutPreferenceData();
        setRemoteGamepadLayoutPreferenceData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = getListView();
        // Lets rows scroll under the padding that the insets listener adds.
        recyclerView.setClipToPadding(false);

        // Save initial padding
        int initialPaddingLeft = recyclerView.getPaddingStart();
        int initialPaddingTop = recyclerView.getPaddingTop();
        int initialPaddingRight = recyclerView.getPaddingEnd();
        int initialPaddingBottom = recyclerView.getPaddingBottom();

        ViewCompat.setOnApplyWindowInsetsListener(recyclerView, (v, insets) -> {
            Configuration configuration = v.getResources().getConfiguration();
            // Padding changes only in landscape; in portrait the current padding is left as it is.
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Insets navigationBarsAndCutoutInsets = insets.getInsets(AppUtils3.navigationBarsAndCutout());
                boolean isRtl = v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
                // setPaddingRelative takes start and end, so in RTL the sides swap: with left
                // inset 48 and right inset 0, start gets 0 and end gets 48.
                int left = isRtl ? navigationBarsAndCutoutInsets.right : navigationBarsAndCutoutInsets.left;
                int right = isRtl ? navigationBarsAndCutoutInsets.left : navigationBarsAndCutoutInsets.right;
                // Math.max keeps at least the original padding: initial 16 with inset 48 gives 48,
                // and initial 16 with inset 0 stays 16.
                v.setPaddingRelative(
                        Math.max(initialPaddingLeft, left),
                        initialPaddingTop,
                        Math.max(initialPaddingRight, right),
                        initialPaddingBottom);
            }

            // Insets are returned as they came, so other views still receive them.
            return insets;
        });
        // Triggers the listener now instead of waiting for the next inset dispatch.
        ViewCompat.requestApplyInsets(recyclerView);

        // Long-Press-Gesture erkennen
        GestureDetector detector = new GestureDetector(requireContext(),
                new GestureDetector.SimpleOnGestureListener() {
                    @Override public boolean onDown(MotionEvent e) { return true; }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        // Maps the touch point to the row view under it; null when the press lands
                        // between or outside rows.
                        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                        if (child != null) {
                            // Can be RecyclerView.NO_POSITION (-1), which the lookup below turns
                            // into null.
                            int pos = recyclerView.getChildAdapterPosition(child);
                            Preference pref = findPreferenceByAdapterPosition(pos);
                            // Only list rows are handled; a long press on any other row sets no
                            // flag and is ignored.
                            if (pref instanceof ListPreference) {
                                longPressConsumed = true;
                                handleLongPressOnListPreference((ListPreference) pref);
                            }
                        }
                    }
                });

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Every event is fed to the detector here, so it sees the DOWN and can time the
                // long press while the rows still get normal taps.
                detector.onTouchEvent(e);
                // Wenn wir gerade einen Long-Press konsumiert haben,
                // wollen wir ab hier ALLE Touch-Events blockieren
                if (longPressConsumed) {
                    if (e.getActionMasked() == MotionEvent.ACTION_UP ||
                            e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                        longPressConsumed = false;
                    }
                    return true; // blockieren
                }
                return false;   // normal durchlassen
            }
            @Override public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Once intercepted, the events arrive here instead; clearing the flag on UP or
                // CANCEL ends the block for the next gesture.
                detector.onTouchEvent(e);
                if (longPressConsumed && (e.getActionMasked() == MotionEvent.ACTION_UP ||
                        e.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
                    longPressConsumed = false;
                }
            }
        });
    }

    @Override
    public boolean onPreferenceTreeClick(Preference preference) {
        // A click arriving while the flag is set is swallowed, and the flag is cleared so the next
        // real click goes through.
        if (longPressConsumed) {
            // Click unterbinden, falls gerade Long-Press aktiv war
            longPressConsumed = false;
            return true;
        }
        return super.onPreferenceTreeClick(preference);
    }

    /**
     * Matches the adapter position against the preferences flattened in pre-order; -1 or any
     * position past the end gives null.
     */
    private Preference findPreferenceByAdapterPosition(int position) {
        List<Preference> prefs = new ArrayList<>();
        flatten(getPreferenceScreen(), prefs);
        if (position >= 0 && position < prefs.size()) {
            return prefs.get(position);
        }
        return null;
    }

    /**
     * Adds each group before its children. Example: screen [Category A [x, y], z] flattens to A,
     * x, y, z.
     */
    private void flatten(PreferenceGroup group, List<Preference> out) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference p = group.getPreference(i);
            out.add(p);

            if (p instanceof PreferenceGroup) {
                // PreferenceCategory *oder* PreferenceScreen → rekursiv dürfen
                flatten((PreferenceGroup) p, out);
            }
        }
    }

    /**
     * Only the console-profile and mapping-profile pickers can be deleted from; a long press on
     * the two layout pickers does nothing.
     */
    private void handleLongPressOnListPreference(ListPreference p) {
        if (p == psProfilePreference) {
            // Reloaded from the manager, not taken from the cached field, so the index is checked
            // against the currently stored list.
            List<PSRegistrationModel> models = preferenceManager.loadRemotePlayProfilePreferences();
            if (models.isEmpty()) {
                return;
            }

            // Deleting the only remaining profile is refused with a toast.
            if (models.size() == 1) {
                Toast.makeText(requireContext(),
                                getString(R.string.canNotDeleteLastProfile),
                                Toast.LENGTH_SHORT)
                        .show();
                return;
            }

            // The value is the list position as text, written by setPSListPreferenceData.
            String selectedValue = p.getValue();
            if (selectedValue == null || selectedValue.isEmpty()) {
                return;
            }

            int index = -1;
            // A non-numeric value leaves index at -1, which the bounds check below rejects.
            try {
                index = Integer.parseInt(selectedValue);
            } catch (NumberFormatException ignored) {
            }

            if (index < 0 || index >= models.size()) {
                return;
            }

            // Vibrates only once every check has passed and the dialog is about to open.
            vibrate();

            PSRegistrationModel model = models.get(index);
            ConsoleType type = model.isPS5()
                    ? ConsoleType.PS5
                    : ConsoleType.PS4;

            // Effectively final copy so the dialog lambda can capture it.
            final int selectedIndex = index;

            new MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getString(R.string.deletePSProfileTitle,
                            ConsoleType.label(type)))
                    .setMessage((getString(R.string.deletePSProfile,
                            ConsoleType.label(type),
                            model.getNickname())))
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.yes),
                            (dialog, which) -> {
                                // Only on a true result is the list reloaded and the picker
                                // rebuilt; on false the screen stays as it is.
                                if (preferenceManager.deleteRemotePlayProfile(selectedIndex)) {
                                    // Liste neu laden + UI aktualisieren
                                    psRegistrationModels = preferenceManager.loadRemotePlayProfilePreferences();
                                    setPSListPreferenceData();
                                }
                            })
                    .setNegativeButton(getString(R.string.no),
                            (dialog, which) -> dialog.dismiss())
                    .show();
        } else if (p == mappingProfilePreference) {
            // An empty value is the standard entry, which setMappingListPreferenceData writes as
            // "", so it cannot be deleted.
            String selectedValue = p.getValue();
            if (selectedValue == null || selectedValue.isEmpty()) {
                Toast.makeText(requireContext(),
                                getString(R.string.canNotDeleteStandardMappingProfile),
                                Toast.LENGTH_SHORT)
                        .show();
                return;
            }

            // Any exception while building or showing the dialog is caught and passed to Logger.error, so
            // a long press never ends the screen.
            try {
                vibrate();

                final String selectedProfileName = selectedValue;

                new MaterialAlertDialogBuilder(requireContext())
                        .setTitle(getString(R.string.deleteMappingProfileTitle))
                        .setMessage((getString(R.string.deleteMappingProfile,
                                selectedProfileName)))
                        .setCancelable(false)
                        .setPositiveButton(getString(R.string.yes),
                                (dialog, which) -> {
                                    // The profile is deleted by name; on success the name list and
                                    // the picker are rebuilt.
                                    if (preferenceManager.deleteGamepadMappingProfile(selectedProfileName)) {
                                        // Liste neu laden + UI aktualisieren
                                        mappingProfileNameList = preferenceManager.getMappingProfileNames();
                                        setMappingListPreferenceData();
                                    }
                                })
                        .setNegativeButton(getString(R.string.no),
                                (dialog, which) -> dialog.dismiss())
                        .show();
            } catch (Exception exception) {
                Logger.error(exception, "Unexpected exception while opening mapping delete dialog in TvProfileFragment");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both lookups are null-checked before registering, and onPause mirrors this with the
        // unregister.
        androidx.preference.PreferenceManager prefManager = getPreferenceManager();
        if (prefManager != null) {
            SharedPreferences prefs = prefManager.getSharedPreferences();
            if (prefs != null) {
                prefs.registerOnSharedPreferenceChangeListener(this);
            }
        }
    }

    @Override
    public void onPause() {
        androidx.preference.PreferenceManager pm = getPreferenceManager();
        if (pm != null) {
            SharedPreferences sp = pm.getSharedPreferences();
            if (sp != null) {
                sp.unregisterOnSharedPreferenceChangeListener(this);
            }
        }
        // Unregisters before calling super, so no change callback runs after the fragment is
        // paused.
        super.onPause();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Guards against a callback before onCreatePreferences has set the managers.
        if (preferenceManager == null) {
            return;
        }
        // The key is ignored; any change saves all four pickers. Value "2" saves 2, while the
        // no-profile placeholder throws NumberFormatException and saves -1.
        int psProfileIndex = -1;
        try {
            psProfileIndex = Integer.parseInt(psProfilePreference.getValue());
        } catch (NumberFormatException ignored) {
        }
        preferenceManager.saveSelectedPSProfileIndex(psProfileIndex);
        // An empty value here means the standard mapping entry is selected.
        preferenceManager.saveGamepadMappingValue(mappingProfilePreference.getValue());
        preferenceManager.saveGamepadLayoutValue(gamepadLayoutPreference.getValue());
        preferenceManager.saveRemoteGamepadLayoutValue(remoteGamepadLayoutPreference.getValue());
    }

    private void setPSListPreferenceData() {
        // With no profiles, the single entry uses the placeholder text as its value too, which
        // onSharedPreferenceChanged later parses to -1.
        if (psRegistrationModels.isEmpty()) {
            String noProfileEntry = getString(R.string.noPSProfile);
            CharSequence[] entries = {noProfileEntry};
            CharSequence[] values = {noProfileEntry};
            psProfilePreference.setEntries(entries);
            psProfilePreference.setEntryValues(values);
            psProfilePreference.setDefaultValue(noProfileEntry);
            psProfilePreference.setValue(noProfileEntry);
            return;
        }

        CharSequence[] entries = new CharSequence[psRegistrationModels.size()];
        CharSequence[] values = new CharSequence[psRegistrationModels.size()];

        for (int i = 0; i < psRegistrationModels.size(); i++) {
            PSRegistrationModel fetchedModel = psRegistrationModels.get(i);
            String ps4Profile = getReadablePSProfileName(fetchedModel);
            entries[i] = ps4Profile;
            // Values are positions "0", "1", …, which handleLongPressOnListPreference parses back
            // into an index.
            values[i] = Integer.toString(i);
        }

        // A negative stored index, such as the -1 saved when no profile was selected, becomes 0.
        int profileIndex = Math.max(0,
                preferenceManager.getSelectedRemotePlayProfileIndex());
        // The default is set to the readable name of the first profile, while the current value is
        // the stored index as text.
        PSRegistrationModel defaultModel = psRegistrationModels.get(0);
        String defaultEntry = getReadablePSProfileName(defaultModel);
        String defaultValue = Integer.toString(profileIndex);

        psProfilePreference.setEntries(entries);
        psProfilePreference.setEntryValues(values);
        psProfilePreference.setDefaultValue(defaultEntry);
        psProfilePreference.setValue(defaultValue);
    }

    private void setMappingListPreferenceData() {
        // Zusätzlicher Eintrag für das Standardprofil
        CharSequence[] entries = new CharSequence[mappingProfileNameList.size() + 1];
        CharSequence[] values = new CharSequence[mappingProfileNameList.size() + 1];

        String standardEntry = getString(R.string.standardGamepadMappingProfile);
        entries[0] = standardEntry;
        values[0] = "";

        for (int i = 0; i < mappingProfileNameList.size(); i++) {
            String mappingName = mappingProfileNameList.get(i);
            entries[i + 1] = mappingName;
            values[i + 1] = mappingName;
        }

        String defaultValue = "";
        String defaultEntry = standardEntry;

        // A stored name is used only if it is still in the list; if the stored profile was
        // deleted, the picker falls back to "" and the standard entry.
        if (!mappingProfileNameList.isEmpty()) {
            String mappingValue = preferenceManager.getGamepadMappingValue();
            if (!mappingValue.isEmpty() && mappingProfileNameList.contains(mappingValue)) {
                defaultEntry = mappingValue;
                defaultValue = mappingValue;
            }
        }

        mappingProfilePreference.setEntries(entries);
        mappingProfilePreference.setEntryValues(values);
        mappingProfilePreference.setDefaultValue(defaultEntry);
        mappingProfilePreference.setValue(defaultValue);
    }

    private void setGamepadLayoutPreferenceData() {
        // Zusätzlicher Eintrag für das Standardprofil
        CharSequence[] entries = new CharSequence[profileNameList.size() + 1];
        CharSequence[] values = new CharSequence[profileNameList.size() + 1];

        String standardEntry = getString(R.string.standardGamepadLayoutProfile);
        entries[0] = standardEntry;
        values[0] = "";

        for (int i = 0; i < profileNameList.size(); i++) {
            String profileName = profileNameList.get(i);
            entries[i + 1] = profileName;
            values[i + 1] = profileName;
        }

        String defaultValue = "";
        String defaultEntry = standardEntry;

        // The stored layout is selected only when it still exists; otherwise the standard entry
        // stays selected.
        if (!profileNameList.isEmpty()) {
            String profileValue = preferenceManager.getGamepadLayoutValue();
            if (!profileValue.isEmpty() && profileNameList.contains(profileValue)) {
                defaultEntry = profileValue;
                defaultValue = profileValue;
            }
        }

        gamepadLayoutPreference.setEntries(entries);
        gamepadLayoutPreference.setEntryValues(values);
        gamepadLayoutPreference.setDefaultValue(defaultEntry);
        gamepadLayoutPreference.setValue(defaultValue);
    }

    private void setRemoteGamepadLayoutPreferenceData() {
        // Zusätzlicher Eintrag für das Standardprofil
        CharSequence[] entries = new CharSequence[remoteProfileNameList.size() + 1];
        CharSequence[] values = new CharSequence[remoteProfileNameList.size() + 1];

        String standardEntry = getString(R.string.standardRemoteGamepadLayoutProfile);
        entries[0] = standardEntry;
        values[0] = "";

        for (int i = 0; i < remoteProfileNameList.size(); i++) {
            String profileName = remoteProfileNameList.get(i);
            entries[i + 1] = profileName;
            values[i + 1] = profileName;
        }

        String defaultValue = "";
        String defaultEntry = standardEntry;

        // Falls back to the standard remote entry when the stored name is empty or missing.
        if (!remoteProfileNameList.isEmpty()) {
            String profileValue = preferenceManager.getRemoteGamepadLayoutValue();
            if (!profileValue.isEmpty() && remoteProfileNameList.contains(profileValue)) {
                defaultEntry = profileValue;
                defaultValue = profileValue;
            }
        }

        remoteGamepadLayoutPreference.setEntries(entries);
        remoteGamepadLayoutPreference.setEntryValues(values);
        remoteGamepadLayoutPreference.setDefaultValue(defaultEntry);
        remoteGamepadLayoutPreference.setValue(defaultValue);
    }

    /**
     * Builds a multi-line label. Example: PS5, nickname "Den", empty online id, account id 42
     * gives a line separator, "<PS5 label>: Den", a line separator, then "<account id label>: 42".
     */
    private String getReadablePSProfileName(PSRegistrationModel model) {
        StringBuilder builder = new StringBuilder();

        // The label starts with a line separator.
        builder.append(System.lineSeparator());
        if (model.isPS5()) {
            builder.append(getString(R.string.ps5Nickname));
        } else {
            builder.append(getString(R.string.ps4Nickname));
        }
        builder.append(": ").append(model.getNickname()).append(System.lineSeparator());
        // When the online id is null or empty, only the account id is shown.
        if (model.getOnlineId() == null
                || model.getOnlineId().isEmpty()) {
            // Account id
            builder.append(getString(R.string.psn_account_id)).append(": ").append(model.getAccountId());
        } else {
            // Online id
            builder.append(getString(R.string.psnId)).append(": ").append(model.getOnlineId());
            // With an online id present, the account id is added only when it is positive.
            if (model.getAccountId() > 0) {
                builder.append(System.lineSeparator()).append(getString(R.string.psn_account_id)).append(": ").append(model.getAccountId());
            }
        }

        return builder.toString();
    }

    private void vibrate() {
        // Does nothing when no vibrator service was returned.
        if (vibration != null) {
            try {
                // API 26 and later use VibrationEffect; older levels use the long-duration
                // overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Non deprecated version with amplitude
                    vibration.vibrate(VibrationEffect.createOneShot(VIBRATION_DURATION_IN_MS, 115));
                } else {
                    // For api levels < 26
                    vibration.vibrate(VIBRATION_DURATION_IN_MS);
                }
            } catch (Exception e) {
            }
        }
    }
}
