/*
 * Layout coordinator that hands measuring to a LayoutHandler modifier. Intrinsic sizes and measure
 * pass this node as scope and the wrapped coordinator as child, so wrapped must be non-null by
 * then. Placement places this node and, unless shallow, the measured result's children; drawing
 * draws wrapped and, when the owner shows layout bounds, outlines this node. A lookahead
 * WrapperNode, when present, answers alignment queries.
 */
package unnamed;

import java.util.Objects;

public final class BoxLayoutNode extends ModifierCoordinator {
   public WrapperNode delegate;
   public LayoutHandler modifier;
   /**
    * Built once in the static block with Palette.boundsColor and a 1-pixel stroke.
    */
   public static final PaintWrapper debugBoundsPaint;

   public BoxLayoutNode(bj0 layoutNode, LayoutHandler measureLayout) {
      super(layoutNode, measureLayout);
      this.modifier = measureLayout;
      // Created up front only when layoutNode.i is non-null; otherwise ensureLookahead creates it
      // later.
      this.delegate = layoutNode.i != null ? new WrapperNode(this) : null;
      // A modifier whose node flags include bit 512 goes to throwClassCast, and the constructor
      // does not complete.
      if ((((ModifierNode)measureLayout).node.flags & 512) != 0) {
         ColorTransferHelper.throwClassCast();
         throw null;
      }
   }

   @Override
   public final void ensureLookahead() {
      if (this.delegate == null) {
         this.delegate = new WrapperNode(this);
      }
   }

   @Override
   public final int minIntrinsicWidth(int height) {
      final LayoutHandler mod = this.modifier;
      final Coordinator nodeWrapper = this.wrapped;
      Objects.requireNonNull(nodeWrapper);
      return mod.minIntrinsicWidth(this, nodeWrapper, height);
   }

   @Override
   public final LookaheadNode getLookahead() {
      return delegate;
   }

   @Override
   public final ModifierNode getTail() {
      return ((ModifierNode)this.modifier).node;
   }

   @Override
   public final int minIntrinsicHeight(int width) {
      final LayoutHandler mod = this.modifier;
      final Coordinator nodeWrapper = this.wrapped;
      Objects.requireNonNull(nodeWrapper);
      return mod.minIntrinsicHeight(this, nodeWrapper, width);
   }

   @Override
   public final int maxIntrinsicHeight(int width) {
      final LayoutHandler mod = this.modifier;
      final Coordinator nodeWrapper = this.wrapped;
      Objects.requireNonNull(nodeWrapper);
      return mod.maxIntrinsicHeight(this, nodeWrapper, width);
   }

   @Override
   public final MeasuredItem measure(long constraints) {
      // Constraints are recorded before the modifier measures, so they are current while it runs.
      this.setConstraints(constraints);
      final LayoutHandler mod = this.modifier;
      final Coordinator nodeWrapper = this.wrapped;
      Objects.requireNonNull(nodeWrapper);
      this.setMeasureResult(mod.measure(this, nodeWrapper, constraints));
      this.onMeasured();
      return this;
   }

   @Override
   public final void placeAt(long position, float zIndex, r50 block) {
      this.placeSelf(position, zIndex, block);
      // For a full placement, wrapped borrows this node's placingForAlignment while children are
      // placed and is reset to false afterwards.
      if (!this.shallowPlacing) {
         this.onPlaced();
         final PlacedLayout coords = this.wrapped;
         Objects.requireNonNull(coords);
         coords.placingForAlignment = this.placingForAlignment;
         this.getMeasureResult().placeChildren();
         coords.placingForAlignment = false;
      }
   }

   @Override
   public final int maxIntrinsicWidth(int height) {
      final LayoutHandler mod = this.modifier;
      final Coordinator nodeWrapper = this.wrapped;
      Objects.requireNonNull(nodeWrapper);
      return mod.maxIntrinsicWidth(this, nodeWrapper, height);
   }

   @Override
   public final void performDraw(DrawCanvas canvas, ComposeRecomposer viewConfig) {
      final Coordinator parent = this.wrapped;
      Objects.requireNonNull(parent);
      parent.draw(canvas, viewConfig);

      final ComposeOwner owner = (ComposeOwner)LayoutNodeOwners.ownerOf(this.layoutNode);
      if (owner.getShowLayoutBounds()) {
         final Coordinator parent1 = this.wrapped;
         // Skipped when wrapped has the same size and a zero offset.
         if (parent1 != null
                 && (!SizeOps.equal(this.measuredSize, parent1.measuredSize) || !OffsetOps.equal(parent1.position, 0L))) {
            // measuredSize holds width in the high 32 bits and height in the low 32; for 100 by 40
            // the rectangle spans (0.5, 0.5) to (99.5, 39.5), keeping the 1-pixel stroke inside
            // the bounds.
            final long size = this.measuredSize;
            canvas.drawRect(0.5F, 0.5F, (int)(size >> 32) - 0.5F,
                    (int)(size & 4294967295L) - 0.5F,
                    BoxLayoutNode.debugBoundsPaint);
         }
      }
   }

   @Override
   public final int calculateAlignmentLine(FunctionWrapperBase alignmentLine) {
      final LookaheadNode delegate = this.delegate;
      if (delegate != null) {
         final pv0 lines = delegate.alignments;
         // A line missing from the delegate gives Integer.MIN_VALUE; with no delegate, ti0.d
         // supplies the value.
         final int index = lines.d(alignmentLine);
         return index >= 0 ? lines.c[index] : Integer.MIN_VALUE;
      }
      return ti0.d(this, alignmentLine);
   }

   public final void setModifier(LayoutHandler value) {
      // An equal modifier is always stored; a different one flagged 512 is not.
      if (!value.equals(this.modifier) && (((ModifierNode)value).node.flags & 512) != 0) {
         ColorTransferHelper.throwClassCast();
      } else {
         this.modifier = value;
      }
   }

   static {
      final PaintWrapper wrapper = Paints.create();
      wrapper.setColor(Palette.boundsColor);
      wrapper.paint.setStrokeWidth(1.0F);
      wrapper.setStyle(1);
      debugBoundsPaint = wrapper;
   }
}
