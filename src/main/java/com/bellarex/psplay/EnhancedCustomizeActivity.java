package com.bellarex.psplay;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import com.bellarex.customgamepad.customization.DragSurfaceLayout;
import com.bellarex.customgamepad.enumeration.GamepadComponentType;
import com.bellarex.customgamepad.model.GamepadComponentModel;
import com.bellarex.customgamepad.model.GamepadComponentProfileModel;
import com.bellarex.customgamepad.model.GamepadProfileModel;
import com.bellarex.customgamepad.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

import psplay.grill.com.R;
import unnamed.GamepadLayoutSaver;
import unnamed.GamepadLayouts;
import unnamed.ResizableComponentView;
import unnamed.UiUtils;

/**
 * The on-screen gamepad's layout editor (missing from the first commit, written from its callers: the profile sheet's
 * startCustomization, the editor's views ResizableComponentView and DragSurfaceLayout, the profile load and save of
 * the gamepad PreferenceManager). It shows the gamepad screen's components (GamepadLayouts.LAYOUT_BASIC) on a
 * surface where a finger moves them and their corner handles resize them. "Save as profile" stores the layout under
 * the name typed (trimmed, 1 to 15 characters as the profile sheet's rule, else its message enterValidProfileName);
 * the row of profiles (the standard layout first) opens one and makes it the gamepad screen's layout
 * (GamepadLayoutSaver, the sheet's default button).
 */
public class EnhancedCustomizeActivity extends Activity {
    public PreferenceManager gamepadPreferences;
    public DragSurfaceLayout surface;
    public EditText nameField;
    public LinearLayout profileRow;
    /** The profile shown, as GamepadLayoutSaver takes it ("" the standard layout), and the count of its saves. */
    public final MutableState selectedProfile = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState remoteProfiles = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableIntState layoutSaves = SnapshotIntStateKt.mutableIntStateOf(0);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gamepadPreferences = PreferenceManager.getInstance(getApplicationContext());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.onscreen_layout_sheet_title);
        root.addView(title);
        LinearLayout nameRow = new LinearLayout(this);
        nameRow.setGravity(Gravity.CENTER_VERTICAL);
        nameField = new EditText(this);
        nameField.setHint(R.string.onscreen_layout_name_hint);
        nameField.setSingleLine(true);
        nameRow.addView(nameField, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button save = new Button(this);
        save.setText(R.string.onscreen_layout_save_button);
        save.setOnClickListener(view -> saveProfile());
        nameRow.addView(save);
        root.addView(nameRow);
        profileRow = new LinearLayout(this);
        HorizontalScrollView profiles = new HorizontalScrollView(this);
        profiles.addView(profileRow);
        root.addView(profiles);
        surface = new DragSurfaceLayout(this);
        root.addView(surface, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        String current = com.bellarex.psplay.preference.PreferenceManager.getInstance(getApplicationContext()).getGamepadLayoutValue();
        showProfile(gamepadPreferences.profileNameModel.getProfileNameList().contains(current) ? current : "");
        fillProfileRow();
    }

    /** The profile's components on the surface (the standard layout's in a row that wraps, for "" or an empty profile). */
    public void showProfile(String name) {
        selectedProfile.setValue(name);
        surface.removeAllViews();
        surface.componentViews.clear();
        List<GamepadComponentProfileModel> stored = name.isEmpty() ? new ArrayList<>()
                : gamepadPreferences.loadProfilePreferences(name).getComponents();
        int gap = UiUtils.dpToPx(this, 8);
        int x = gap;
        int y = gap;
        int rowHeight = 0;
        int width = getResources().getDisplayMetrics().widthPixels;
        for (Object entry : GamepadLayouts.LAYOUT_BASIC) {
            GamepadComponentType type = (GamepadComponentType) entry;
            int size = UiUtils.dpToPx(this, type == GamepadComponentType.JOYSTICK_MAIN || type == GamepadComponentType.JOYSTICK_SECOND
                    || type == GamepadComponentType.ACTION_BUTTONS_FOUR ? 110 : 56);
            ResizableComponentView view = new ResizableComponentView(this, new GamepadComponentModel(type, 0.5f, 2f), size, size);
            TextView label = new TextView(this);
            label.setText(GamepadActivity.componentLabel(type));
            label.setGravity(Gravity.CENTER);
            label.setBackgroundColor(0x332196F3);
            label.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(-1, -1));
            view.addView(label);
            GamepadComponentProfileModel place = null;
            for (GamepadComponentProfileModel component : stored) {
                if (component.getComponentType() == type) {
                    place = component;
                }
            }
            if (place != null) {
                surface.addComponent(view, place.getLeft(), place.getTop(), place.getWidth(), place.getHeight());
                continue;
            }
            if (x + size > width) {
                x = gap;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            surface.addComponent(view, x, y, size, size);
            x += size + gap;
            rowHeight = Math.max(rowHeight, size);
        }
        surface.modified = false;
    }

    /** The standard layout, then every saved profile: a tap opens it and makes it the gamepad screen's layout. */
    public void fillProfileRow() {
        profileRow.removeAllViews();
        List<String> names = new ArrayList<>();
        names.add("");
        names.addAll(gamepadPreferences.profileNameModel.getProfileNameList());
        for (String name : names) {
            Button button = new Button(this);
            button.setText(name.isEmpty() ? getString(R.string.standardGamepadLayoutProfile) : name);
            button.setOnClickListener(view -> {
                showProfile(name);
                new GamepadLayoutSaver(null, false, com.bellarex.psplay.preference.PreferenceManager.getInstance(getApplicationContext()),
                        selectedProfile, remoteProfiles, layoutSaves).invoke();
                Toast.makeText(this, getString(R.string.onscreen_layout_in_use, button.getText()), Toast.LENGTH_SHORT).show();
            });
            profileRow.addView(button);
        }
    }

    /** Stores the surface's layout under the name typed, as the profile sheet checks a name. */
    public void saveProfile() {
        String name = nameField.getText().toString().trim();
        if (name.isEmpty() || name.length() > 15) {
            Toast.makeText(this, R.string.enterValidProfileName, Toast.LENGTH_SHORT).show();
            return;
        }
        gamepadPreferences.saveProfilePreferences(name, new GamepadProfileModel(surface.getWidth(), surface.getHeight(),
                surface.toProfileComponents(), false));
        gamepadPreferences.createProfile(name);
        selectedProfile.setValue(name);
        surface.modified = false;
        nameField.setText("");
        fillProfileRow();
        Toast.makeText(this, getString(R.string.onscreen_layout_saved, name), Toast.LENGTH_SHORT).show();
    }
}
