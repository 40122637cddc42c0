package com.bellarex.customgamepad.model;

import com.bellarex.customgamepad.enumeration.GamepadComponentType;

/** One component of a saved layout profile: its type and where it stands, in pixels of the editor's surface. */
public class GamepadComponentProfileModel {
    private final GamepadComponentType componentType;
    private final int left;
    private final int top;
    private final int width;
    private final int height;

    public GamepadComponentProfileModel(GamepadComponentType componentType, int left, int top, int width, int height) {
        this.componentType = componentType;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public GamepadComponentType getComponentType() {
        return componentType;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
