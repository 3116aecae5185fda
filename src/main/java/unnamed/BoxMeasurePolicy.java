/*
 * Measures the children of a box-style layout and reports the container size together with a
 * placement action built from gg or hg. With no children the size comes straight from the incoming
 * constraints. With one child it measures that child and takes the larger of the constraints and
 * the child. With several children it measures in two passes: first the ordinary children, to find
 * the largest width and height, then the children whose eg parent data has p set, which are pinned
 * to that size. propagateMinConstraints decides whether children see the incoming minimums.
 */
package unnamed;

import java.util.List;

public final class BoxMeasurePolicy implements br0 {
    public final lf alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(lf alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    /**
     * Two policies are equal when their alignments match under og0.d0 and their flags are the
     * same; hashCode uses the same two fields, so equal policies hash alike.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BoxMeasurePolicy) {
                BoxMeasurePolicy boxMeasurePolicy = (BoxMeasurePolicy) obj;
                if (og0.d0(this.alignment, boxMeasurePolicy.alignment) && this.propagateMinConstraints == boxMeasurePolicy.propagateMinConstraints) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.propagateMinConstraints) + (this.alignment.hashCode() * 31);
    }

    @Override
    public final cr0 g(dr0 measure, List measurables, long constraints) {
        long childConstraints;
        boolean isEmpty = measurables.isEmpty();
        l00 emptyValue = l00.a;
        if (isEmpty) {
            // No children: nothing is measured, and the reported size is bs.j and bs.i of the
            // incoming constraints.
            return measure.b0(bs.j(constraints), bs.i(constraints), emptyValue, new o1(29));
        }
        // The mask ~0x1fffffffcL clears bits 2 through 32 of the packed constraint value and keeps
        // bits 0, 1 and 33 to 63, so only the fields stored in those cleared bits are zeroed.
        if (this.propagateMinConstraints) {
            childConstraints = constraints;
        } else {
            // Drop the minimum width and height.
            childConstraints = constraints & ~0x1fffffffcL;
        }
        eg boxChild = null;
        if (measurables.size() == 1) {
            wq0 measurable = (wq0) measurables.get(0);
            Object parentData = measurable.k();
            if (parentData instanceof eg) {
                boxChild = (eg) parentData;
            }
            // A lone child whose eg parent data has p set is measured with exact constraints,
            // width and height both pinned to bs.j and bs.i of the incoming constraints, and the
            // box takes that same size; ye0.a is called first if either value is negative.
            if (boxChild != null ? boxChild.p : false) {
                int boxWidth = bs.j(constraints);
                int boxHeight = bs.i(constraints);
                int fixedWidth = bs.j(constraints);
                int fixedHeight = bs.i(constraints);
                if (!((fixedWidth >= 0) & (fixedHeight >= 0))) {
                    ye0.a("width and height must be >= 0");
                }
                y41 placeable = measurable.e(cs.g(fixedWidth, fixedWidth, fixedHeight, fixedHeight));
                return measure.b0(boxWidth, boxHeight, emptyValue, new gg(placeable, measurable, measure, boxWidth, boxHeight, this));
            }
            // Otherwise the child is measured with childConstraints and the box grows to fit it:
            // with bs.j = 100 and a child 150 wide, the width is max(100, 150) = 150.
            y41 placeable = measurable.e(childConstraints);
            int width = Math.max(bs.j(constraints), placeable.a);
            int height = Math.max(bs.i(constraints), placeable.b);
            return measure.b0(width, height, emptyValue, new gg(placeable, measurable, measure, width, height, this));
        }
        // Slots for flagged children stay null after the first pass and are filled in the second;
        // every other slot is filled in the first pass.
        y41[] placeables = new y41[measurables.size()];
        // The running maxima live in k91 objects rather than locals because those same objects are
        // handed to hg for placement.
        k91 maxWidth = new k91();
        maxWidth.a = bs.j(constraints);
        k91 maxHeight = new k91();
        maxHeight.a = bs.i(constraints);
        int size = measurables.size();
        boolean hasMatchParentChild = false;
        for (int index = 0; index < size; index++) {
            wq0 measurable = (wq0) measurables.get(index);
            Object parentData = measurable.k();
            eg child = parentData instanceof eg ? (eg) parentData : null;
            if (child != null ? child.p : false) {
                hasMatchParentChild = true;
            } else {
                y41 placeable = measurable.e(childConstraints);
                placeables[index] = placeable;
                maxWidth.a = Math.max(maxWidth.a, placeable.a);
                maxHeight.a = Math.max(maxHeight.a, placeable.b);
            }
        }
        // Flagged children never enlarge the box; they are measured against the maxima the others
        // produced, and an unbounded Integer.MAX_VALUE maximum becomes a minimum of 0. Example:
        // ordinary children 40 and 70 wide with bs.j = 0 give a width of 70, so flagged children
        // get cs.a(70, 70, ...).
        if (hasMatchParentChild) {
            int width = maxWidth.a;
            int minWidth = width != Integer.MAX_VALUE ? width : 0;
            int height = maxHeight.a;
            long matchParentConstraints = cs.a(minWidth, width, height != Integer.MAX_VALUE ? height : 0, height);
            int count = measurables.size();
            for (int index = 0; index < count; index++) {
                wq0 measurable = (wq0) measurables.get(index);
                Object parentData = measurable.k();
                eg child = parentData instanceof eg ? (eg) parentData : null;
                if (child != null ? child.p : false) {
                    placeables[index] = measurable.e(matchParentConstraints);
                }
            }
        }
        return measure.b0(maxWidth.a, maxHeight.a, emptyValue, new hg(placeables, measurables, measure, maxWidth, maxHeight, this, 0));
    }

    public final String toString() {
        return "BoxMeasurePolicy(alignment=" + this.alignment + ", propagateMinConstraints=" + this.propagateMinConstraints + ')';
    }
}
