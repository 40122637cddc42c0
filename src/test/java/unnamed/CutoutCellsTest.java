package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.List;

public class CutoutCellsTest {

    @Test
    public void withoutATouchscreenTheCutoutsFillTheCellsOfTheLayoutMode() {
        CropRect wide = new CropRect(0f, 0f, 1000f, 600f);
        // grid: rows of 3 and 2, the short row centred; a 6 px margin around the area and each cell
        List grid = AppUtils.layoutCellsForPattern(CutoutMode.GRID, 5, wide);
        assertEquals(5, grid.size());
        CropRect fourth = (CropRect) grid.get(3);
        assertEquals(176.67f, fourth.left, 0.01f);
        assertEquals(306f, fourth.top, 0.01f);
        assertEquals(317.33f, fourth.width, 0.01f);

        // focus: the side cells, then the main cell over two thirds of the width
        List focus = AppUtils.layoutCellsForPattern(CutoutMode.FOCUS, 4, wide);
        CropRect main = (CropRect) focus.get(3);
        assertEquals(12f, main.left, 0.01f);
        assertEquals(646.67f, main.width, 0.01f);
        assertEquals(988f * 2f / 3f + 12f, ((CropRect) focus.get(0)).left, 0.01f);

        // corners on a tall area: top left, top right, bottom left; never more than five cells
        List corners = AppUtils.layoutCellsForPattern(CutoutMode.CORNERS, 3, new CropRect(0f, 0f, 600f, 900f));
        assertEquals(12f + 2f * 196f, ((CropRect) corners.get(1)).left, 0.01f);
        assertEquals(12f + 2f * 296f, ((CropRect) corners.get(2)).top, 0.01f);
        assertEquals(5, AppUtils.layoutCellsForPattern(CutoutMode.STRIP, 7, wide).size());
        assertTrue(AppUtils.layoutCellsForPattern(CutoutMode.STRIP, 2, new CropRect(0f, 0f, 0f, 600f)).isEmpty());
    }
}
