package unnamed;

/** A layout editor component's edges in its surface (UiUtils.toRect), as GamepadComponentView reports them. */
public interface ComponentBoundsProvider {
    int getTopOfView();

    int getRightOfView();

    int getBottomOfView();

    int getLeftOfView();
}
