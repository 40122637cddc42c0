/*
 * Base view for one on-screen gamepad component that can be selected, dragged and resized while
 * editing. The constructor records the device's real display size, the starting size and the
 * component model. Subclasses supply the image, the edit switch and the four edge coordinates used
 * for bounds checks. Size limits are the starting size times the model's minimum and maximum scale
 * factors, and clampWidth and clampHeight pin a requested size into them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bellarex.customgamepad.enumeration.DragMode;
import com.bellarex.customgamepad.enumeration.GamepadComponentType;
import com.bellarex.customgamepad.model.GamepadComponentModel;

import java.util.ArrayList;

import psplay.grill.com.R;

public abstract class GamepadComponentView extends RelativeLayout implements ComponentBoundsProvider, EditStatusHolder
{
    /**
     * Starting size; every size limit below is this value times one of the model's scale factors.
     */
    public final int initialWidth;

    public final int initialHeight;

    public final int screenWidth;

    public final int screenHeight;

    public final GamepadComponentModel model;

    public ResizeStart callback;

    public DragMode dragMode;

    public int gridCellSize;

    public boolean selected;

    public final ArrayList components;

    public GamepadComponentView(Context context, GamepadComponentModel model, int initialWidth, int initialHeight)
    {
        super(context);

        dragMode = DragMode.FREE_MODE;

        components = new ArrayList();

        gridCellSize = 120;

        // get the real screen size
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();

        // Without a WindowManager the point stays at 0,0, so screenWidth and screenHeight are both
        // 0.
        if (wm != null)
            wm.getDefaultDisplay().getRealSize(point);

        screenWidth = point.x;
        screenHeight = point.y;

        this.initialWidth = initialWidth;
        this.initialHeight = initialHeight;

        this.model = model;
    }

    public abstract void applyImage(ImageView image);

    @Override
    public abstract void setEditStatus(boolean editStatus);

    @Override
    public abstract int getTopOfView();

    @Override
    public abstract int getRightOfView();

    @Override
    public abstract int getBottomOfView();

    @Override
    public abstract int getLeftOfView();

    /**
     * An error takes priority over selection. With neither, 0 is returned, which as an ARGB colour
     * is fully transparent.
     */
    public final int getBorderColor(boolean error)
    {
        int color = 0;

        if (error)
            color = getContext().getColor(R.color.colorRed60);
        else if (selected)
            color = getContext().getColor(R.color.colorDarkBlue60);

        return color;
    }

    public final int clampWidth(int width)
    {
        int maxWidth = getMaxComponentWidth();
        int minWidth = getMinComponentWidth();

        // The minimum is applied last, so it wins if it ever exceeds the maximum. Example:
        // starting width 200 with scale factors 0.5 and 2.0 gives the range 100..400, so 450
        // becomes 400 and 60 becomes 100.
        return Math.max(Math.min(width, maxWidth), minWidth);
    }

    public final int clampHeight(int height)
    {
        int maxHeight = getMaxComponentHeight();
        int minHeight = getMinComponentHeight();

        return Math.max(Math.min(height, maxHeight), minHeight);
    }

    public int getMinComponentHeight()
    {
        // The int cast truncates, e.g. 150 * 0.75 = 112.5 gives 112.
        return (int) (initialHeight * model.getMinScaleFactor());
    }

    public int getMaxComponentHeight()
    {
        return (int) (initialHeight * model.getMaxScaleFactor());
    }

    public int getMinComponentWidth()
    {
        return (int) (initialWidth * model.getMinScaleFactor());
    }

    public int getMaxComponentWidth()
    {
        return (int) (initialWidth * model.getMaxScaleFactor());
    }

    public GamepadComponentType getComponentType()
    {
        return this.model.getComponentType();
    }

    public void setDragMode(DragMode mode)
    {
        dragMode = mode;
    }

    /**
     * A new Point is built on each call, so changing it does not affect this view.
     */
    public Point getInitialSize()
    {
        return new Point(initialWidth, initialHeight);
    }

    public void setGridCellSize(int gridCellSize)
    {
        this.gridCellSize = gridCellSize;
    }

    public void setResizeLayoutParams(LayoutParams layoutParams) {
        setLayoutParams(layoutParams);
    }
}
