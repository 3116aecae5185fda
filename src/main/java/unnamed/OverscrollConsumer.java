/*
 * Splits a packed two-axis scroll delta between edge stretch effects and the underlying scroll. On
 * each call an edge already showing an effect in the delta's direction first absorbs part of it,
 * what remains goes to the node's superConsume, and the leftover may then pull edges before the
 * shared EdgeState is released or settled. The node's source field is written on every call and
 * selects the scaling and leftover handling.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollConsumer {
    public final OverscrollNode node;

    public OverscrollConsumer(OverscrollNode node) {
        this.node = node;
    }

    // Lets the edge effects take part of the delta, scrolls with the rest and returns the total consumed offset.
    public final long consumeDelta(int source, long delta) {
        OverscrollNode node = this.node;
        // Stored before any branch so that the superConsume calls below, which read the node's
        // source, see the current input kind.
        node.source = source;
        EdgeState edgeState = node.state;
        // With no edge state, or a host that can neither scroll nor is running, the whole delta
        // goes straight to superConsume.
        if (edgeState != null && (node.host.hasScrollRange() || node.host.isRunning())) {
            int runtimeSource = node.source;
            NodeRef ref = node.ref;
            EdgeEffects edgeEffects = edgeState.effects;
            // A zero-size area leaves no room for edges, so the delta is scrolled as is and no
            // edge is touched.
            if (Size2.hasZeroDimension(edgeState.size)) {
                OverscrollNode overscrollNode = (OverscrollNode) ref.node;
                long consumed = overscrollNode.superConsume(overscrollNode.anchor, delta, overscrollNode.source);
                return new Offset(consumed).packedValue;
            }
            // The first call pulls by zero each edge that already has an effect, once per
            // EdgeState, then marks it initialized so later calls skip this step.
            if (!edgeState.initialized) {
                if (EdgeEffects.hasEffect(edgeEffects.top)) {
                    edgeState.pullTop(0L);
                }
                if (EdgeEffects.hasEffect(edgeEffects.bottom)) {
                    edgeState.pullBottom(0L);
                }
                if (EdgeEffects.hasEffect(edgeEffects.left)) {
                    edgeState.pullLeft(0L);
                }
                if (EdgeEffects.hasEffect(edgeEffects.right)) {
                    edgeState.pullRight(0L);
                }
                edgeState.initialized = true;
            }
            int mode = OverscrollConfig.mode;
            float multiplier;
            // Source 2 scales the delta by 4 before the edges are pulled and divides the pulled
            // amount by 4 when counting it as consumed; all other sources use 1.
            if (runtimeSource == 2) {
                multiplier = 4.0f;
            } else {
                multiplier = 1.0f;
            }
            long scaled = Offset.scale(multiplier, delta);
            // Low 32 bits of the packed delta.
            int lowBits = (int) (delta & 0xffffffffL);
            float consumedLow;
            if (Float.intBitsToFloat(lowBits) != 0.0f) {
                // The low half feeds the left edge only when negative and the right edge only when
                // positive, and only if that edge already has an effect; otherwise this half
                // consumes nothing.
                if (EdgeEffects.hasEffect(edgeEffects.left) && Float.intBitsToFloat(lowBits) < 0.0f) {
                    float pullLeft = edgeState.pullLeft(scaled);
                    if (!EdgeEffects.hasEffect(edgeEffects.left)) {
                        // If the pull leaves the edge without an effect, its EdgeEffect is
                        // finished.
                        edgeEffects.left().finish();
                    }
                    // A pull that returns the whole scaled amount consumes the unscaled delta in
                    // full; otherwise the pull is scaled back. Example: source 2 with low half -10
                    // gives scaled -40; a pull of -40 consumes -10, a pull of -20 consumes -20 / 4
                    // = -5.
                    consumedLow = pullLeft == Float.intBitsToFloat((int) (scaled & 0xffffffffL)) ? Float.intBitsToFloat(lowBits) : pullLeft / multiplier;
                } else if (EdgeEffects.hasEffect(edgeEffects.right) && Float.intBitsToFloat(lowBits) > 0.0f) {
                    float pullRight = edgeState.pullRight(scaled);
                    if (!EdgeEffects.hasEffect(edgeEffects.right)) {
                        edgeEffects.right().finish();
                    }
                    consumedLow = pullRight == Float.intBitsToFloat((int) (scaled & 0xffffffffL)) ? Float.intBitsToFloat(lowBits) : pullRight / multiplier;
                } else {
                    consumedLow = 0.0f;
                }
            } else {
                consumedLow = 0.0f;
            }
            // High 32 bits of the packed delta.
            int highBits = (int) (delta >> 32);
            float consumedHigh;
            if (Float.intBitsToFloat(highBits) != 0.0f) {
                float pulled;
                // The same rule holds on the high half: negative values pull the top edge,
                // positive values the bottom edge.
                if (EdgeEffects.hasEffect(edgeEffects.top) && Float.intBitsToFloat(highBits) < 0.0f) {
                    pulled = edgeState.pullTop(scaled);
                    if (!EdgeEffects.hasEffect(edgeEffects.top)) {
                        edgeEffects.top().finish();
                    }
                    if (pulled == Float.intBitsToFloat((int) (scaled >> 32))) {
                        consumedHigh = Float.intBitsToFloat(highBits);
                    } else {
                        consumedHigh = pulled / multiplier;
                    }
                } else if (!EdgeEffects.hasEffect(edgeEffects.bottom) || !(Float.intBitsToFloat(highBits) > 0.0f)) {
                    consumedHigh = 0.0f;
                } else {
                    pulled = edgeState.pullBottom(scaled);
                    if (!EdgeEffects.hasEffect(edgeEffects.bottom)) {
                        edgeEffects.bottom().finish();
                    }
                    if (pulled == Float.intBitsToFloat((int) (scaled >> 32))) {
                        consumedHigh = Float.intBitsToFloat(highBits);
                    } else {
                        consumedHigh = pulled / multiplier;
                    }
                }
            } else {
                consumedHigh = 0.0f;
            }
            // Repacks the two consumed halves, high half in the upper 32 bits, in the same layout
            // as delta.
            long overscrollConsumed = (long) Float.floatToRawIntBits(consumedHigh) << 32 | Float.floatToRawIntBits(consumedLow) & 0xffffffffL;
            if (!Offset.areEqual(overscrollConsumed, 0L)) {
                edgeState.release();
            }
            // Only what the edges did not take is offered to the scroll, and leftover is what the
            // scroll refused as well.
            long remaining = Offset.subtract(delta, overscrollConsumed);
            OverscrollNode overscrollNode2 = (OverscrollNode) ref.node;
            long scrollConsumed = new Offset(overscrollNode2.superConsume(overscrollNode2.anchor, remaining, overscrollNode2.source)).packedValue;
            long leftover = Offset.subtract(remaining, scrollConsumed);
            // When a nonzero remainder was at least partly scrolled while any edge still shows an
            // effect, the edge state is settled.
            if ((Float.intBitsToFloat((int) (remaining >> 32)) != 0.0f || Float.intBitsToFloat((int) (remaining & 0xffffffffL)) != 0.0f)
                    && (Float.intBitsToFloat((int) (scrollConsumed >> 32)) != 0.0f
                    || Float.intBitsToFloat((int) (scrollConsumed & 0xffffffffL)) != 0.0f)
                    && (EdgeEffects.hasEffect(edgeEffects.top) || EdgeEffects.hasEffect(edgeEffects.left)
                    || EdgeEffects.hasEffect(edgeEffects.bottom) || EdgeEffects.hasEffect(edgeEffects.right))) {
                edgeState.settle();
            }
            boolean needsRelease;
            // Only source 1 turns leftover larger than 0.5 in magnitude into new edge pulls:
            // positive high pulls top, negative high pulls bottom, positive low pulls left,
            // negative low pulls right. Smaller leftovers are ignored.
            if (runtimeSource == 1) {
                int leftoverHigh = (int) (leftover >> 32);
                boolean pulledHigh;
                if (Float.intBitsToFloat(leftoverHigh) > 0.5f) {
                    edgeState.pullTop(leftover);
                    pulledHigh = true;
                } else if (!(Float.intBitsToFloat(leftoverHigh) < -0.5f)) {
                    pulledHigh = false;
                } else {
                    edgeState.pullBottom(leftover);
                    pulledHigh = true;
                }
                int leftoverLow = (int) (leftover & 0xffffffffL);
                boolean pulledLow;
                if (Float.intBitsToFloat(leftoverLow) > 0.5f) {
                    edgeState.pullLeft(leftover);
                    pulledLow = true;
                } else if (!(Float.intBitsToFloat(leftoverLow) < -0.5f)) {
                    pulledLow = false;
                } else {
                    edgeState.pullRight(leftover);
                    pulledLow = true;
                }
                needsRelease = pulledHigh || pulledLow;
            } else {
                needsRelease = false;
            }
            // With delta still left after the edges, each active edge the original delta moves
            // toward is relaxed. A DistanceEdgeEffect adds the delta to its distance and releases
            // only past maxDistance, while any other EdgeEffect releases at once.
            if (!Offset.areEqual(remaining, 0L)) {
                boolean released;
                if (EdgeEffects.isActive(edgeEffects.top) && Float.intBitsToFloat(highBits) < 0.0f) {
                    EdgeEffect effect = edgeEffects.top();
                    float amount = Float.intBitsToFloat(highBits);
                    if (effect instanceof DistanceEdgeEffect) {
                        DistanceEdgeEffect distanceEffect = (DistanceEdgeEffect) effect;
                        // Example: distance 0 and maxDistance 50 with two deltas of -30 give
                        // |-30|, which holds, then |-60| > 50, which releases.
                        if (Math.abs(distanceEffect.distance += amount) > distanceEffect.maxDistance) {
                            distanceEffect.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    // released records whether the edge is still active after this step, and is
                    // OR'd across all four edges.
                    released = EdgeEffects.isActive(edgeEffects.top);
                } else {
                    released = false;
                }
                if (EdgeEffects.isActive(edgeEffects.bottom) && Float.intBitsToFloat(highBits) > 0.0f) {
                    EdgeEffect effect = edgeEffects.bottom();
                    float amount = Float.intBitsToFloat(highBits);
                    if (effect instanceof DistanceEdgeEffect) {
                        DistanceEdgeEffect distanceEffect = (DistanceEdgeEffect) effect;
                        if (Math.abs(distanceEffect.distance += amount) > distanceEffect.maxDistance) {
                            distanceEffect.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    released = released || EdgeEffects.isActive(edgeEffects.bottom);
                }
                if (EdgeEffects.isActive(edgeEffects.left) && Float.intBitsToFloat(lowBits) < 0.0f) {
                    EdgeEffect effect = edgeEffects.left();
                    float amount = Float.intBitsToFloat(lowBits);
                    if (effect instanceof DistanceEdgeEffect) {
                        DistanceEdgeEffect distanceEffect = (DistanceEdgeEffect) effect;
                        if (Math.abs(distanceEffect.distance += amount) > distanceEffect.maxDistance) {
                            distanceEffect.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    released = released || EdgeEffects.isActive(edgeEffects.left);
                }
                if (EdgeEffects.isActive(edgeEffects.right) && Float.intBitsToFloat(lowBits) > 0.0f) {
                    EdgeEffect effect = edgeEffects.right();
                    float amount = Float.intBitsToFloat(lowBits);
                    if (effect instanceof DistanceEdgeEffect) {
                        DistanceEdgeEffect distanceEffect = (DistanceEdgeEffect) effect;
                        if (Math.abs(distanceEffect.distance += amount) > distanceEffect.maxDistance) {
                            distanceEffect.onRelease();
                        }
                    } else {
                        effect.onRelease();
                    }
                    released = released || EdgeEffects.isActive(edgeEffects.right);
                }
                needsRelease = released || needsRelease;
            }
            if (needsRelease) {
                edgeState.release();
            }
            // The result adds the overscroll part to the scrolled part, so the caller sees what
            // both took together.
            return Offset.plus(overscrollConsumed, scrollConsumed);
        }
        return node.superConsume(node.anchor, delta, source);
    }
}
