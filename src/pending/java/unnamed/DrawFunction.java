/*
 * Draws a QR matrix in one of two ways, chosen by variant. Variant 0 draws each dark module
 * straight into a DrawContext, scaled so the matrix spans the area's width. The other variant
 * builds one path of module squares, with a whole-number module size, centred in the area, and
 * binds a handler that draws that path to the cache context. Sizes and offsets travel as two
 * floats packed in a long, x or width in the high 32 bits and y or height in the low 32 bits.
 */
package unnamed;

public final class DrawFunction implements Mapper {
    public final QrCodeMatrix matrix;
    public final int variant;

    public DrawFunction(int variant, QrCodeMatrix qrCodeObject) {
        this.variant = variant;
        this.matrix = qrCodeObject;
    }

    @Override
    public final Object apply(Object obj) {
        int variant = this.variant;
        QrCodeMatrix matrix = this.matrix;
        switch (variant) {
            case 0: {
                DrawContext context = (DrawContext) obj;
                int modules = matrix.size;
                // Width of one module; sizes and offsets are packed as two floats in a long
                float cellSize = Float.intBitsToFloat((int) (context.getSize() >> 32)) / modules;
                for (int row = 0; row < modules; row++) {
                    for (int col = 0; col < modules; col++) {
                        // Cells are stored row-major, so row r, column c is at size * r + c.
                        if (matrix.cells[matrix.size * row + col]) {
                            long color = ColorSource.defaultColor;
                            long x = Float.floatToRawIntBits(col * cellSize);
                            long topLeft = Float.floatToRawIntBits(row * cellSize) & 0xffffffffL | x << 32;
                            // Each square is half a unit larger than the cell, so it overlaps its
                            // right and lower neighbours by 0.5.
                            float side = 0.5F + cellSize;
                            DrawContext.drawRect(context, color, topLeft,
                                    (long) Float.floatToRawIntBits(side) << 32
                                    | Float.floatToRawIntBits(side) & 0xffffffffL, 0.0F, 120);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                CacheDrawContext cache = (CacheDrawContext) obj;
                int modules = matrix.size;
                float minSide = SizeUtils.minDimension(cache.source.getSize());
                float moduleCount = modules;
                // Flooring keeps modules a whole number of units: min side 300 with 29 modules
                // gives 10.34, floored to 10, so the matrix is 290 wide. Below one unit per
                // module, the size is forced to 1 and the matrix can exceed the area.
                float fitWidth = (float) Math.floor(minSide / moduleCount);
                if (fitWidth < 1.0F) {
                    fitWidth = 1.0F;
                }

                float width = Float.intBitsToFloat((int) (cache.source.getSize() >> 32));
                float matrixSize = moduleCount * fitWidth;
                // Centring example: width 300 and matrix 290 give a left offset of floor(5) = 5;
                // the top offset uses the height the same way.
                float left = (float) Math.floor((width - matrixSize) / 2.0F);
                float top = (float) Math.floor((Float.intBitsToFloat((int) (cache.source.getSize() & 0xffffffffL)) - matrixSize) / 2.0F);
                long origin = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;

                // The path is built once here, so later draws through the bound handler do not
                // walk the matrix again.
                DrawPath path = PathFactory.create();

                for (int row = 0; row < modules; row++) {
                    for (int col = 0; col < modules; col++) {
                        if (matrix.cells[row * modules + col]) {
                            // Module positions are offset by the centring origin unpacked from its
                            // long.
                            float x = col * fitWidth + Float.intBitsToFloat((int) (origin >> 32));
                            float y = row * fitWidth + Float.intBitsToFloat((int) (origin & 0xffffffffL));
                            int xBits = Float.floatToRawIntBits(x);
                            DrawPath.addRect(path,
                                    RectUtils.fromOffsetAndSize(Float.floatToRawIntBits(y) & 0xffffffffL | (long) xBits << 32,
                                    (long) Float.floatToRawIntBits(fitWidth) << 32
                                    | Float.floatToRawIntBits(fitWidth) & 0xffffffffL));
                        }
                    }
                }

                PathDrawer qrCodeWithCache = new PathDrawer(path, 3);
                // The returned value is the cache's binding of a handler around the path drawer.
                return cache.bindHandler(new DrawHandler(qrCodeWithCache));
            }
        }
    }
}
