package com.bellarex.customgamepad.enumeration;

/** How a component moves in the layout editor: freely, or in whole grid cells (GamepadComponentView.gridCellSize). */
public enum DragMode {
    FREE_MODE,
    GRID_MODE
}
