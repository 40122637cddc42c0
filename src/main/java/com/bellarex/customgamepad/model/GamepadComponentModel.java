package com.bellarex.customgamepad.model;

import com.bellarex.customgamepad.enumeration.GamepadComponentType;

/** A component as the layout editor shows it: its type and how far it may shrink or grow from its initial size. */
public class GamepadComponentModel {
    private final GamepadComponentType componentType;
    private final float minScaleFactor;
    private final float maxScaleFactor;

    public GamepadComponentModel(GamepadComponentType componentType, float minScaleFactor, float maxScaleFactor) {
        this.componentType = componentType;
        this.minScaleFactor = minScaleFactor;
        this.maxScaleFactor = maxScaleFactor;
    }

    public GamepadComponentType getComponentType() {
        return componentType;
    }

    public float getMinScaleFactor() {
        return minScaleFactor;
    }

    public float getMaxScaleFactor() {
        return maxScaleFactor;
    }
}
