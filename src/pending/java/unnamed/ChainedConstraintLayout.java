/*
 * Helper widget that lays out its referenced widgets either as chains or as a grid inside a
 * constraint layout, creating anchor connections in applyChainLayout. When a match-constraint
 * child needs sizing, computeWidth and computeHeight may re-measure it through
 * applyChainDimension. That method uses a measurer borrowed from the parent container and a shared
 * ChildMeasure buffer. In grid mode the column heads are chained horizontally (reversed under
 * right-to-left), the row heads vertically, and every other cell is pinned to its column and row
 * head. The chain modes hand the work to the WidgetChain objects held in listeners.
 */
package unnamed;

import java.util.ArrayList;

public final class ChainedConstraintLayout extends HelperWidgetGroup {
   public int measuredHeight;
   /**
    * Shared across calls: each applyChainDimension call overwrites its inputs and then reads its
    * outputs.
    */
   public ChildMeasure measureOutput;
   /**
    * Copied from the parent container the first time a child needs measuring.
    */
   public WidgetMeasurer measurer;
   public int horizontalStyle;
   public int verticalStyle;
   public int firstHorizontalStyle;
   public int lastHorizontalStyle;
   public int firstVerticalStyle;
   public int lastVerticalStyle;
   public float horizontalBias;
   public float verticalBias;
   public float firstHorizontalBias;
   public float lastHorizontalBias;
   public float firstVerticalBias;
   public float lastVerticalBias;
   public int horizontalGap;
   public int verticalGap;
   public int horizontalAlign;
   public int verticalAlign;
   /**
    * Selects the layout in applyChainLayout. 0 builds a single chain, 1 and 3 build one chain per
    * listeners entry, and 2 builds the grid. Any other value creates no constraints here.
    */
   public int chainMode;
   public int wrapCount;
   /**
    * In grid mode, 1 stores widgets column-major (column * rows + row). Any other value stores
    * them row-major.
    */
   public int orientation;
   /**
    * Each element is cast to WidgetChain in applyChainLayout.
    */
   public ArrayList listeners;
   /**
    * Head widget of each row, indexed by row. columnWidgets below does the same for each column.
    */
   public ConstraintWidget[] rowWidgets;
   public ConstraintWidget[] columnWidgets;
   /**
    * Grid dimensions as {columns, rows}. The grid is skipped while this array or either head array
    * is null.
    */
   public int[] gridSize;
   public ConstraintWidget[] widgets;
   public int widgetCount;
   public int paddingTop;
   public int paddingBottom;
   public int paddingStart;
   public int paddingEnd;
   public int paddingLeft;
   public int paddingRight;
   /**
    * Cleared at the end of applyChainLayout, whatever the mode.
    */
   public boolean needsLayout;
   public int measuredWidth;

   @Override
   public final void resetWidgetFlags() {
      // Null slots in children are skipped. Every other child is marked as managed by this helper.
      for (int index = 0; index < this.childCount; ++index) {
         ConstraintWidget widget = this.children[index];
         if (widget != null) {
            widget.managedByHelper = true;
         }
      }

   }

   /**
    * Only when the vertical behaviour is 3 does matchHeightMode matter. Mode 0 gives 0, 2 gives
    * heightPercent of size and re-measures if that differs, 1 keeps the current height, and 3
    * derives height from width and dimensionRatio. Otherwise the current height is returned, and a
    * null widget gives 0.
    */
   public final int computeHeight(ConstraintWidget widget, int size) {
      if (widget != null) {
         int[] behaviour = widget.dimensionBehaviour;
         if (behaviour[1] == 3) {
            int mode = widget.matchHeightMode;
            if (mode == 0) {
               return 0;
            }

            if (mode == 2) {
               // Truncates toward zero: heightPercent 0.5 of size 301 gives 150.
               int height = (int) (widget.heightPercent * size);
               if (height != widget.getHeight()) {
                  widget.measureRequested = true;
                  // Re-measures with the widget's own horizontal behaviour and width but vertical
                  // behaviour 1 at the new height, so the widget takes the percentage result.
                  this.applyChainDimension(behaviour[0], widget.getWidth(), 1, height, widget);
               }

               return height;
            }

            if (mode == 1) {
               return widget.getHeight();
            }

            if (mode == 3) {
               // Adding 0.5 before the cast rounds to nearest for non-negative values. For
               // example, width 102 with ratio 0.25 gives 25.5 + 0.5 = 26.
               return (int) (widget.getWidth() * widget.dimensionRatio + 0.5F);
            }
         }

         return widget.getHeight();
      }

      return 0;
   }

   /**
    * Mirror of computeHeight for the horizontal axis, using matchWidthMode, widthPercent and
    * height times dimensionRatio.
    */
   public final int computeWidth(ConstraintWidget widget, int size) {
      if (widget != null) {
         int[] behaviour = widget.dimensionBehaviour;
         if (behaviour[0] == 3) {
            int mode = widget.matchWidthMode;
            if (mode == 0) {
               return 0;
            }

            if (mode == 2) {
               int width = (int) (widget.widthPercent * size);
               if (width != widget.getWidth()) {
                  widget.measureRequested = true;
                  // Here the horizontal behaviour is forced to 1 while the vertical behaviour and
                  // height are kept, the reverse of computeHeight.
                  this.applyChainDimension(1, width, behaviour[1], widget.getHeight(), widget);
               }

               return width;
            }

            if (mode == 1) {
               return widget.getWidth();
            }

            if (mode == 3) {
               return (int) (widget.getHeight() * widget.dimensionRatio + 0.5F);
            }
         }

         return widget.getWidth();
      }

      return 0;
   }

   /**
    * Measures one widget with the given behaviours and dimensions, then copies the measured width,
    * height, baseline flag and baseline distance back onto it.
    */
   public final void applyChainDimension(int horizontalBehaviour, int width, int verticalBehaviour, int height, ConstraintWidget widget) {
      ChildMeasure measure = this.measureOutput;
      WidgetMeasurer current;

      // borrow the measurer from the parent container when none is set yet
      while (true) {
         current = this.measurer;
         if (current != null) {
            break;
         }

         ConstraintWidget parentWidget = this.parent;
         if (parentWidget == null) {
            break;
         }

         // The next iteration re-reads this.measurer, so the loop ends as soon as the copied value
         // is non-null.
         this.measurer = ((ConstraintWidgetContainer) parentWidget).measurer;
      }

      // The buffer is filled just before measure and read just after, so its values belong to this
      // widget only.
      measure.horizontalBehaviour = horizontalBehaviour;
      measure.verticalBehaviour = verticalBehaviour;
      measure.horizontalDimension = width;
      measure.verticalDimension = height;
      current.measure(widget, measure);
      widget.setWidth(measure.measuredWidth);
      widget.setHeight(measure.measuredHeight);
      widget.hasBaseline = measure.measuredHasBaseline;
      widget.setBaselineDistance(measure.measuredBaseline);
   }

   @Override
   public final void applyChainLayout(ConstraintWidgetSolver solver, boolean optimize) {
      ArrayList chains = this.listeners;
      super.applyChainLayout(solver, optimize);
      ConstraintWidget parentWidget = this.parent;
      boolean rtl;
      // Right-to-left comes from the parent container. Without a parent the layout is treated as
      // left-to-right.
      if (parentWidget != null && ((ConstraintWidgetContainer) parentWidget).isRtl) {
         rtl = true;
      } else {
         rtl = false;
      }

      switch (this.chainMode) {
         case 2: {
            if (this.gridSize != null && this.columnWidgets != null && this.rowWidgets != null) {
               // resetAnchors runs on each of the first widgetCount widgets before any new
               // connection is made.
               for (int index = 0; index < this.widgetCount; ++index) {
                  this.widgets[index].resetAnchors();
               }

               int[] size = this.gridSize;
               int columns = size[0];
               int rows = size[1];
               float bias = this.horizontalBias;
               ConstraintWidget previous = null;

               // chain the column heads horizontally, reversed for right-to-left
               for (int column = 0; column < columns; ++column) {
                  int index;
                  if (rtl) {
                     // Under right-to-left the heads are walked from last to first and the bias is
                     // mirrored, e.g. horizontalBias 0.3 becomes 0.7.
                     index = columns - column - 1;
                     bias = 1.0F - this.horizontalBias;
                  } else {
                     index = column;
                  }

                  ConstraintWidget widget = this.columnWidgets[index];
                  if (widget != null) {
                     ConstraintAnchor left = widget.leftAnchor;
                     // 8 marks a gone widget
                     if (widget.visibility != 8) {
                        // Position 0 in walking order is pinned to this helper's left edge with
                        // paddingLeft and carries the chain style and bias.
                        if (column == 0) {
                           widget.connect(left, this.leftAnchor, this.paddingLeft);
                           widget.horizontalChainStyle = this.horizontalStyle;
                           widget.horizontalChainBias = bias;
                        }

                        if (column == columns - 1) {
                           widget.connect(widget.rightAnchor, this.rightAnchor, this.paddingRight);
                        }

                        // Each visible head is linked both ways to the previous visible one, with
                        // the gap on its own left side. Gone heads are skipped, so the chain
                        // closes over them.
                        if (column > 0 && previous != null) {
                           ConstraintAnchor previousRight = previous.rightAnchor;
                           widget.connect(left, previousRight, this.horizontalGap);
                           previous.connect(previousRight, left, 0);
                        }

                        previous = widget;
                     }
                  }
               }

               // chain the row heads vertically
               for (int row = 0; row < rows; ++row) {
                  ConstraintWidget widget = this.rowWidgets[row];
                  if (widget != null) {
                     ConstraintAnchor top = widget.topAnchor;
                     if (widget.visibility != 8) {
                        if (row == 0) {
                           widget.connect(top, this.topAnchor, this.paddingTop);
                           widget.verticalChainStyle = this.verticalStyle;
                           // The vertical bias is used as is, with no mirroring for right-to-left.
                           widget.verticalChainBias = this.verticalBias;
                        }

                        if (row == rows - 1) {
                           widget.connect(widget.bottomAnchor, this.bottomAnchor, this.paddingBottom);
                        }

                        // previous still holds the last column head when row 0 is reached, but the
                        // row > 0 check keeps the two from being linked.
                        if (row > 0 && previous != null) {
                           ConstraintAnchor previousBottom = previous.bottomAnchor;
                           widget.connect(top, previousBottom, this.verticalGap);
                           previous.connect(previousBottom, top, 0);
                        }

                        previous = widget;
                     }
                  }
               }

               // align every cell with its column head and row head
               for (int column = 0; column < columns; ++column) {
                  for (int row = 0; row < rows; ++row) {
                     // Worked example: row-major with 3 columns puts column 1, row 2 at index 7.
                     // With orientation 1 and 4 rows it is 1 * 4 + 2 = 6.
                     int index = row * columns + column;
                     if (this.orientation == 1) {
                        index = column * rows + row;
                     }

                     ConstraintWidget[] all = this.widgets;
                     // Cells whose index lies past the end of widgets are skipped, as happens when
                     // the grid has more cells than widgets.
                     if (index < all.length) {
                        ConstraintWidget widget = all[index];
                        if (widget != null && widget.visibility != 8) {
                           ConstraintWidget columnHead = this.columnWidgets[column];
                           ConstraintWidget rowHead = this.rowWidgets[row];
                           // A head is not pinned to itself. Other cells take their column head's
                           // left and right and their row head's top and bottom, with no margin.
                           if (widget != columnHead) {
                              widget.connect(widget.leftAnchor, columnHead.leftAnchor, 0);
                              widget.connect(widget.rightAnchor, columnHead.rightAnchor, 0);
                           }

                           if (widget != rowHead) {
                              widget.connect(widget.topAnchor, rowHead.topAnchor, 0);
                              widget.connect(widget.bottomAnchor, rowHead.bottomAnchor, 0);
                           }
                        }
                     }
                  }
               }
            }
            break;
         }
         case 3: {
            // Each chain gets its index and a flag telling whether it is the last one.
            int size = chains.size();

            for (int index = 0; index < size; ++index) {
               ((WidgetChain) chains.get(index)).createConstraints(index, rtl, index == size - 1);
            }
            break;
         }
         case 1: {
            int size = chains.size();

            for (int index = 0; index < size; ++index) {
               ((WidgetChain) chains.get(index)).createConstraints(index, rtl, index == size - 1);
            }
            break;
         }
         case 0:
            // Only the first chain is built, and it is flagged as the last.
            if (chains.size() > 0) {
               ((WidgetChain) chains.get(0)).createConstraints(0, rtl, true);
            }
      }

      this.needsLayout = false;
   }
}
