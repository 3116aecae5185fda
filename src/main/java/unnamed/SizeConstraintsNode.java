/*
 * Layout modifier node that bounds its child by optional minimum and maximum width and height.
 * resolveConstraints turns the four float fields into pixel constraints, treating NaN as unset.
 * measure merges those bounds with the incoming constraints and measures the child. The intrinsic
 * methods answer with the resolved size when an axis is fixed and clamp the child's intrinsic
 * otherwise. isFixed chooses between forcing the resolved bounds inside the incoming ones and
 * letting only the unset sides follow the incoming constraints.
 */
package unnamed;

public final class SizeConstraintsNode extends ModifierNode implements LayoutMeasureNode {
   /**
    * Sizes are in the units that roundToPx converts, and NaN leaves that bound unset.
    */
   public float minWidth;
   public float minHeight;
   public float maxWidth;
   public float maxHeight;
   /**
    * When true, measure clamps the resolved bounds into the incoming constraints, and the
    * intrinsic methods pass their size argument through unclamped.
    */
   public boolean isFixed;

   @Override
   public final int minIntrinsicWidth(IntrinsicContext $this$minIntrinsicHeight, MeasurableChild measurable, int width) {
      long constraints = this.resolveConstraints($this$minIntrinsicHeight);
      // When hasFixedWidth holds, the resolved max width is returned directly. Otherwise the
      // child's intrinsic is asked with the size argument, clamped by constrainHeight unless
      // isFixed, and the answer is clamped into the resolved width range.
      return ConstraintValues.hasFixedWidth(constraints)
         ? ConstraintValues.maxWidth(constraints)
         : ConstraintMath.constrainWidth(measurable.minIntrinsicWidth(this.isFixed ? width : ConstraintMath.constrainHeight(width, constraints)), constraints);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicContext $this$minIntrinsicWidth, MeasurableChild measurable, int height) {
      long constraints = this.resolveConstraints($this$minIntrinsicWidth);
      return ConstraintValues.hasFixedWidth(constraints)
         ? ConstraintValues.maxWidth(constraints)
         : ConstraintMath.constrainWidth(measurable.maxIntrinsicWidth(this.isFixed ? height : ConstraintMath.constrainHeight(height, constraints)), constraints);
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicContext $this$minIntrinsicHeight, MeasurableChild measurable, int width) {
      long constraints = this.resolveConstraints($this$minIntrinsicHeight);
      // Same scheme as the width methods on the other axis. A fixed height answers with the
      // resolved max height; otherwise the argument goes through constrainWidth unless isFixed,
      // and the answer is clamped into the resolved height range.
      return ConstraintValues.hasFixedHeight(constraints)
         ? ConstraintValues.maxHeight(constraints)
         : ConstraintMath.constrainHeight(measurable.minIntrinsicHeight(this.isFixed ? width : ConstraintMath.constrainWidth(width, constraints)), constraints);
   }

   @Override
   public final MeasureOutput measure(MeasureContext $this$measure, MeasurableChild measurable, long constraints) {
      long target = this.resolveConstraints($this$measure);
      long wrappedConstraints;
      if (this.isFixed) {
         // Keep the target constraints inside the incoming ones
         int minWidth = ConstraintValues.minWidth(constraints);
         int maxWidth = ConstraintValues.maxWidth(constraints);
         int minHeight = ConstraintValues.minHeight(constraints);
         int maxHeight = ConstraintValues.maxHeight(constraints);
         int targetMinWidth = ConstraintValues.minWidth(target);
         // Each target bound is clamped into the incoming range for its axis. Example: an incoming
         // width of 0..200 and a target of 50..300 give 50..200.
         if (targetMinWidth < minWidth) {
            targetMinWidth = minWidth;
         }
         if (targetMinWidth > maxWidth) {
            targetMinWidth = maxWidth;
         }
         int targetMaxWidth = ConstraintValues.maxWidth(target);
         if (targetMaxWidth < minWidth) {
            targetMaxWidth = minWidth;
         }
         if (targetMaxWidth > maxWidth) {
            targetMaxWidth = maxWidth;
         }
         int targetMinHeight = ConstraintValues.minHeight(target);
         if (targetMinHeight < minHeight) {
            targetMinHeight = minHeight;
         }
         if (targetMinHeight > maxHeight) {
            targetMinHeight = maxHeight;
         }
         int targetMaxHeight = ConstraintValues.maxHeight(target);
         if (targetMaxHeight < minHeight) {
            targetMaxHeight = minHeight;
         }
         if (targetMaxHeight > maxHeight) {
            targetMaxHeight = maxHeight;
         }
         wrappedConstraints = ConstraintMath.create(targetMinWidth, targetMaxWidth, targetMinHeight, targetMaxHeight);
      } else {
         int minWidth;
         // A set field takes the resolved bound as is. An unset one follows the incoming bound but
         // may not cross the resolved opposite bound. Example: with minWidth unset, an incoming
         // min of 120 and a resolved max of 100 give a min of 100.
         if (!Float.isNaN(this.minWidth)) {
            minWidth = ConstraintValues.minWidth(target);
         } else {
            minWidth = ConstraintValues.minWidth(constraints);
            int targetMaxWidth = ConstraintValues.maxWidth(target);
            if (minWidth > targetMaxWidth) {
               minWidth = targetMaxWidth;
            }
         }
         int maxWidth;
         if (!Float.isNaN(this.maxWidth)) {
            maxWidth = ConstraintValues.maxWidth(target);
         } else {
            maxWidth = ConstraintValues.maxWidth(constraints);
            int targetMinWidth = ConstraintValues.minWidth(target);
            if (maxWidth < targetMinWidth) {
               maxWidth = targetMinWidth;
            }
         }
         int minHeight;
         if (!Float.isNaN(this.minHeight)) {
            minHeight = ConstraintValues.minHeight(target);
         } else {
            minHeight = ConstraintValues.minHeight(constraints);
            int targetMaxHeight = ConstraintValues.maxHeight(target);
            if (minHeight > targetMaxHeight) {
               minHeight = targetMaxHeight;
            }
         }
         int maxHeight;
         if (!Float.isNaN(this.maxHeight)) {
            maxHeight = ConstraintValues.maxHeight(target);
         } else {
            maxHeight = ConstraintValues.maxHeight(constraints);
            int targetMinHeight = ConstraintValues.minHeight(target);
            if (maxHeight < targetMinHeight) {
               maxHeight = targetMinHeight;
            }
         }
         wrappedConstraints = ConstraintMath.create(minWidth, maxWidth, minHeight, maxHeight);
      }

      // The node reports exactly the child's measured size and places the child through
      // PlacementLambda.
      MeasuredPlaceable placeable = measurable.measure(wrappedConstraints);
      return $this$measure.layout(placeable.width, placeable.height, EmptyMapHolder.INSTANCE, new PlacementLambda(placeable, 3));
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicContext $this$minIntrinsicWidth, MeasurableChild measurable, int height) {
      long constraints = this.resolveConstraints($this$minIntrinsicWidth);
      return ConstraintValues.hasFixedHeight(constraints)
         ? ConstraintValues.maxHeight(constraints)
         : ConstraintMath.constrainHeight(measurable.maxIntrinsicHeight(this.isFixed ? height : ConstraintMath.constrainWidth(height, constraints)), constraints);
   }

   /**
    * Builds packed constraints from the fields. A set bound is rounded to pixels and floored at 0;
    * an unset max becomes Integer.MAX_VALUE and an unset min becomes 0.
    */
   public final long resolveConstraints(MeasureContext $this$constraints) {
      int maxWidth;
      if (!Float.isNaN(this.maxWidth)) {
         maxWidth = $this$constraints.roundToPx(this.maxWidth);
         if (maxWidth < 0) {
            maxWidth = 0;
         }
      } else {
         maxWidth = Integer.MAX_VALUE;
      }
      int maxHeight;
      if (!Float.isNaN(this.maxHeight)) {
         maxHeight = $this$constraints.roundToPx(this.maxHeight);
         if (maxHeight < 0) {
            maxHeight = 0;
         }
      } else {
         maxHeight = Integer.MAX_VALUE;
      }
      int minWidth;
      if (!Float.isNaN(this.minWidth)) {
         minWidth = $this$constraints.roundToPx(this.minWidth);
         if (minWidth < 0) {
            minWidth = 0;
         }
         // Each min is capped at its max, and a min that would equal Integer.MAX_VALUE drops to 0.
         // Example: a min rounding to 300 with a max rounding to 150 gives 150..150.
         if (minWidth > maxWidth) {
            minWidth = maxWidth;
         }
         if (minWidth == Integer.MAX_VALUE) {
            minWidth = 0;
         }
      } else {
         minWidth = 0;
      }

      int minHeight = 0;
      if (!Float.isNaN(this.minHeight)) {
         int height = $this$constraints.roundToPx(this.minHeight);
         if (height < 0) {
            height = 0;
         }
         if (height > maxHeight) {
            height = maxHeight;
         }
         if (height != Integer.MAX_VALUE) {
            minHeight = height;
         }
      }

      return ConstraintMath.create(minWidth, maxWidth, minHeight, maxHeight);
   }
}
