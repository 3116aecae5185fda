package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

/**
 * The four edge effects of an overscrolling container, each made when first pulled: a stretch
 * effect from API 31, a glow ({@link DistanceEdgeEffect}) before it, in the container's colour
 * and size (packed, width in the high half).
 */
public final class EdgeEffects {
    public final Context context;
    public final int color;
    public long size;
    public EdgeEffect top;
    public EdgeEffect bottom;
    public EdgeEffect left;
    public EdgeEffect right;
    /** The effects drawn on the far side of a reversed container; none is made here. */
    public EdgeEffect topNegation;
    public EdgeEffect bottomNegation;
    public EdgeEffect leftNegation;
    public EdgeEffect rightNegation;

    public EdgeEffects(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    /** Whether effect is pulled out (a stretch that has a distance). */
    public static boolean hasEffect(EdgeEffect effect) {
        return effect != null && EdgeEffectCompat.getPullDistance(effect) != 0.0f;
    }

    /** Whether effect is still showing or animating. */
    public static boolean isActive(EdgeEffect effect) {
        return effect != null && !effect.isFinished();
    }

    public EdgeEffect top() {
        if (top == null) {
            top = create(true);
        }
        return top;
    }

    public EdgeEffect bottom() {
        if (bottom == null) {
            bottom = create(true);
        }
        return bottom;
    }

    public EdgeEffect left() {
        if (left == null) {
            left = create(false);
        }
        return left;
    }

    public EdgeEffect right() {
        if (right == null) {
            right = create(false);
        }
        return right;
    }

    /** A new effect; a left or right one is sized with width and height swapped, as it is drawn rotated. */
    private EdgeEffect create(boolean vertical) {
        EdgeEffect effect = Build.VERSION.SDK_INT >= 31
                ? EdgeEffectCompat.createEdgeEffect(context)
                : new DistanceEdgeEffect(context, context.getResources().getDisplayMetrics().density);
        effect.setColor(color);
        int width = (int) (size >> 32);
        int height = (int) size;
        if (size != 0L) {
            if (vertical) {
                effect.setSize(width, height);
            } else {
                effect.setSize(height, width);
            }
        }
        return effect;
    }

    /** The top effect if made (top under the name the stretch controller reads). */
    public EdgeEffect getTopEdge() {
        return top;
    }

    public EdgeEffect getBottomEdge() {
        return bottom;
    }

    public EdgeEffect getLeftEdge() {
        return left;
    }

    public EdgeEffect getRightEdge() {
        return right;
    }

    public EdgeEffect getTopNegationEdge() {
        return topNegation;
    }

    public EdgeEffect getBottomNegationEdge() {
        return bottomNegation;
    }

    public EdgeEffect getLeftNegationEdge() {
        return leftNegation;
    }

    public EdgeEffect getRightNegationEdge() {
        return rightNegation;
    }

    /** The top effect, made if needed ({@link #top()} under the name the stretch controller calls). */
    public EdgeEffect requireTopEdge() {
        return top();
    }

    public EdgeEffect requireBottomEdge() {
        return bottom();
    }

    public EdgeEffect requireLeftEdge() {
        return left();
    }

    public EdgeEffect requireRightEdge() {
        return right();
    }
}
