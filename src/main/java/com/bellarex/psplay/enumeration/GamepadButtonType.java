package com.bellarex.psplay.enumeration;

/** The on-screen gamepad's buttons by kind (the gamepad panel names the PS button). */
public enum GamepadButtonType {
    PS_BUTTON
}
