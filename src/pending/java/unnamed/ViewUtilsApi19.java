/*
 * Calls four View methods directly and, the first time one throws NoSuchMethodError, clears that
 * method's static flag so later calls to it do nothing for the whole process. On API 28,
 * setTransitionVisibility instead writes the visibility bits of the private mViewFlags field by
 * reflection.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class ViewUtilsApi19 extends ViewUtilsBase {

    /**
     * The four flags start true and only ever flip to false; being static, they are shared by all
     * instances.
     */
    public static boolean canTransformGlobal = true;

    public static boolean canSetTransitionVisibility = true;

    public static boolean canTransformLocal = true;

    public static boolean canSetLeftTopRightBottom = true;

    public void setLeftTopRightBottom(final View view, final int left, final int top, final int right, final int bottom) {
        if (canSetLeftTopRightBottom) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (final NoSuchMethodError e) {
                canSetLeftTopRightBottom = false;
            }
        }

    }

    public void setTransitionVisibility(final View view, final int visibility) {
        if (Build.VERSION.SDK_INT == 28) {
            // The lookup runs once: the fetched flag is set even when the field is missing, so the
            // failure is logged once and later calls skip it.
            if (!viewFlagsFieldFetched) {
                try {
                    viewFlagsField = View.class.getDeclaredField("mViewFlags");
                    viewFlagsField.setAccessible(true);
                } catch (final NoSuchFieldException e) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                viewFlagsFieldFetched = true;
            }
            if (viewFlagsField != null) {
                try {
                    // Masking with ~0xc clears the INVISIBLE (4) and GONE (8) bits; flags 0x18
                    // with View.INVISIBLE become 0x14. An IllegalAccessException leaves the view
                    // unchanged.
                    final int viewFlags = viewFlagsField.getInt(view);
                    // replace the visibility bits of the view flags
                    viewFlagsField.setInt(view, (viewFlags & ~0xc) | visibility);
                } catch (final IllegalAccessException ignored) {
                }
            }
        } else if (canSetTransitionVisibility) {
            try {
                view.setTransitionVisibility(visibility);
            } catch (final NoSuchMethodError e) {
                canSetTransitionVisibility = false;
            }
        }

    }

    public void transformMatrixToGlobal(final View view, final Matrix matrix) {
        if (canTransformGlobal) {
            try {
                view.transformMatrixToGlobal(matrix);
            } catch (final NoSuchMethodError e) {
                canTransformGlobal = false;
            }
        }
    }

    public void transformMatrixToLocal(final ViewGroup view, final Matrix matrix) {
        if (canTransformLocal) {
            try {
                view.transformMatrixToLocal(matrix);
            } catch (final NoSuchMethodError e) {
                canTransformLocal = false;
            }
        }
    }
}
