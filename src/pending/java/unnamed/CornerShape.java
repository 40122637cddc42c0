/*
 * Holds a corner as a list of CubicSegment items plus a packed vertex point, a packed center point
 * and a convex flag. transform maps every segment and both points with the same argument and
 * returns a new CornerShape with convex unchanged, leaving this instance as it was.
 */
package unnamed;

import java.util.List;

public final class CornerShape extends ListTransform {
    public final long vertex;
    public final long center;
    public final boolean convex;

    public CornerShape(List<CubicSegment> steps, long vertex, long center, boolean convex) {
        super(steps);
        this.vertex = vertex;
        this.center = center;
        this.convex = convex;
    }

    @Override
    public ListTransform transform(AeadParams density) {
        // Segments are collected in their original order and then built into the new list.
        ListBuffer newSteps = AppUtils.createBuffer();
        List curSteps = this.items;
        for (int i = 0, size = curSteps.size(); i < size; i++) {
            CubicSegment item = (CubicSegment) curSteps.get(i);
            newSteps.add(item.transformed(density));
        }
        newSteps = newSteps.build();
        long vertex = BoxWriter.transform(this.vertex, density);
        long center = BoxWriter.transform(this.center, density);
        return new CornerShape(newSteps, vertex, center, convex);
    }

    @Override
    public String toString() {
        return "Corner: vertex=" + PointFormat.format(this.vertex) + ", " + "center=" + PointFormat.format(this.center) + ", convex=" + this.convex;
    }
}
