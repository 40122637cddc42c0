/*
 * Positions a guide widget along one axis through the layout run graph. apply links this run's
 * start node to the parent's start or end run and makes the guide's own start and end runs depend
 * on it. update resolves a percentage position once the parent end has a value, and applyToWidget
 * copies the resolved value into x or y. So apply must build the links before update and
 * applyToWidget can produce anything.
 */
package unnamed;

public final class ChainAnchor extends LayoutRun {
    public ChainAnchor(LayoutWidget widget) {
        super(widget);
    }

    @Override
    public final void update(RunDependency dependency) {
        RunNode run = this.start;
        // Runs only when the node's targets are ready and it is not yet solved, so the position
        // resolves at most once per clear.
        if (!run.ready || run.solved) return;
        // In the percentage case the first target is the parent's end run. The position is that
        // value times relativePercent, rounded by adding 0.5 and truncating, e.g. 402 * 0.25 =
        // 100.5, plus 0.5 = 101.
        RunNode entry = (RunNode) run.targets.get(0);
        GuideWidget guide = (GuideWidget) this.widget;
        run.resolve((int) (entry.value * guide.relativePercent + 0.5F));
    }

    @Override
    public final void apply() {
        GuideWidget guide = (GuideWidget) this.widget;

        int anchorCenter = guide.relativeBegin;
        int anchorFill = guide.relativeEnd;
        int scale = guide.orientation;

        RunNode called = this.start;
        // Orientation 1 ties the guide to the parent's horizontal run and to x; any other value
        // uses the vertical run and y.
        if (scale == 1) {
            // -1 marks an unset offset; relativeBegin wins over relativeEnd when both are set,
            // giving a margin measured from the parent's start.
            if (anchorCenter != -1) {
                called.targets.add(this.widget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependents.add(called);
                called.margin = anchorCenter;
            } else if (anchorFill != -1) {
                called.targets.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(called);
                // Stored negative so the position counts back from the parent's end.
                called.margin = -anchorFill;
            } else {
                // Neither offset is set, so the node is marked delegated and waits on the parent
                // end for update's percentage calculation.
                called.delegated = true;
                called.targets.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(called);
            }
            // The guide's own start and end both follow this node.
            addDependency(this.widget.horizontalRun.start);
            addDependency(this.widget.horizontalRun.end);
        } else {
            if (anchorCenter != -1) {
                called.targets.add(this.widget.parent.verticalRun.start);
                this.widget.parent.verticalRun.start.dependents.add(called);
                called.margin = anchorCenter;
            } else if (anchorFill != -1) {
                called.targets.add(this.widget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependents.add(called);
                called.margin = -anchorFill;
            } else {
                called.delegated = true;
                called.targets.add(this.widget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependents.add(called);
            }
            addDependency(this.widget.verticalRun.start);
            addDependency(this.widget.verticalRun.end);
        }

    }

    @Override
    public final void applyToWidget() {
        LayoutWidget widget = this.widget;
        int orientation = ((GuideWidget) widget).orientation;
        RunNode run = this.start;
        if (orientation == 1) {
            widget.x = run.value;
        } else {
            widget.y = run.value;
        }
    }

    @Override
    public final void clear() {
        start.reset();
    }

    @Override
    public final boolean supportsWrapComputation() {
        return false;
    }

    /**
     * Links both ways: the widget run becomes a dependent of this node and this node becomes one
     * of its targets, so resolving here can propagate to it.
     */
    public final void addDependency(RunNode widgetRun) {
        RunNode run = this.start;
        run.dependents.add(widgetRun);
        widgetRun.targets.add(run);
    }
}
