package com.bellarex.customgamepad.model;

import java.util.List;

/**
 * A saved on-screen gamepad layout (missing from the first commit, written from PreferenceManager's load and save and
 * the profile sheet): the size of the surface it was made on, its components, and whether it was made on an external
 * display (the sheet marks such profiles).
 */
public class GamepadProfileModel {
    private final int surfaceWidth;
    private final int surfaceHeight;
    private final List<GamepadComponentProfileModel> components;
    private final boolean createdOnExternalDisplay;

    public GamepadProfileModel(int surfaceWidth, int surfaceHeight, List<GamepadComponentProfileModel> components,
            boolean createdOnExternalDisplay) {
        this.surfaceWidth = surfaceWidth;
        this.surfaceHeight = surfaceHeight;
        this.components = components;
        this.createdOnExternalDisplay = createdOnExternalDisplay;
    }

    public int getSurfaceWidth() {
        return surfaceWidth;
    }

    public int getSurfaceHeight() {
        return surfaceHeight;
    }

    public List<GamepadComponentProfileModel> getComponents() {
        return components;
    }

    public boolean isCreatedOnExternalDisplay() {
        return createdOnExternalDisplay;
    }
}
