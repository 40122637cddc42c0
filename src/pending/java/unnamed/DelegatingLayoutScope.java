/*
 * Adapts a density, layout-direction, font-scale and width source to DirectionalCursor. Kind 0
 * reads from a BaseLayoutNode. Every other kind casts source to SemanticsHost, reads its density
 * object and layout direction, and takes the width from its root's measure-pass constraints. Only
 * measureWidth differs in method: kind 0 resolves the value through the constraints' lookup or
 * through cached entries up the parent chain, while other kinds defer to the superclass.
 */
package unnamed;

public final class DelegatingLayoutScope extends DirectionalCursor {
    public final int kind;
    public final Object source;

    /**
     * source must be of the type its kind expects; otherwise the first override called throws
     * ClassCastException.
     */
    public DelegatingLayoutScope(final Object source, final int kind) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final float getDensity2() {
        switch (this.kind) {
            default: {
                return ((SemanticsHost)this.source).getDensity().getDensity2();
            }
            case 0:
                return ((BaseLayoutNode)this.source).getDensity2();
        }
    }

    @Override
    public final LayoutDirectionMode layoutDirection() {
        switch (this.kind) {
            default: {
                return ((SemanticsHost)this.source).getLayoutDirection_2();
            }
            case 0:
                return ((BaseLayoutNode)this.source).getLayoutDirection();
        }
    }

    @Override
    public final float getFontScale() {
        switch (this.kind) {
            default: {
                return ((SemanticsHost)this.source).getDensity().getFontScale();
            }
            case 0:
                return ((BaseLayoutNode)this.source).getFontScale();
        }
    }

    @Override
    public final int contentWidth() {
        switch (this.kind) {
            default: {
                // Takes the width from the root's current measure constraints, not from the host's
                // own size.
                return ((SemanticsHost)this.source).getRoot().measurePass.constraints.width;
            }
            case 0:
                return ((BaseLayoutNode)this.source).getMeasuredWidth();
        }
    }

    @Override
    public float measureWidth(final LayoutConstraints constraints) {
        switch (this.kind) {
            default: {
                return super.measureWidth(constraints);
            }
            case 0: {
                final BinaryFunction lookup = constraints.lookup;
                // NaN stands for no value; it is returned whenever neither the lookup nor any
                // cache supplies one.
                float f = Float.NaN;
                if (lookup != null) {
                    // When a lookup exists it takes precedence. It is called with this scope and a
                    // NaN default, and its result is returned even if it is NaN, with no walk up
                    // the parents.
                    f = ((Number)lookup.invoke(this, Float.NaN)).floatValue();
                } else {
                    final BaseLayoutNode baseLayoutNode2 = (BaseLayoutNode)this.source;
                    // A node with needsPlacement set skips the cache walk and returns NaN.
                    if (!baseLayoutNode2.needsPlacement) {
                        // Walk up the parents until one has a cached value for these constraints
                        BaseLayoutNode baseLayoutNode3 = baseLayoutNode2;
                        while (true) {
                            final DecoderPipeline pendingEntries = baseLayoutNode3.pendingEntries;
                            int index;
                            float value;
                            // keys and values are parallel arrays: the index found in keys selects
                            // the float in values, and a negative index means the constraints are
                            // not cached at that node.
                            if (pendingEntries != null && (index = IndexFinder.findIndex((LayoutConstraints[])pendingEntries.keys, constraints)) >= 0) {
                                value = ((float[])pendingEntries.values)[index];
                            } else {
                                value = Float.NaN;
                            }
                            if (!Float.isNaN(value)) {
                                // Before returning, the node holding the value is given the
                                // starting node's dependency owner and these constraints.
                                baseLayoutNode3.updateDependencies(baseLayoutNode2.getDependencyOwner(), constraints);
                                // The cached value is converted from the holding node's
                                // constraints to the starting node's constraints.
                                return constraints.scaleValue(value, baseLayoutNode3.getConstraints(), baseLayoutNode2.getConstraints());
                            }
                            final BaseLayoutNode parent = baseLayoutNode3.getParent();
                            if (parent == null) {
                                // Reaching the root without a hit still records the dependency
                                // there, then returns NaN.
                                baseLayoutNode3.updateDependencies(baseLayoutNode2.getDependencyOwner(), constraints);
                                return f;
                            }
                            baseLayoutNode3 = parent;
                        }
                    }
                }
                return f;
            }
        }
    }
}
