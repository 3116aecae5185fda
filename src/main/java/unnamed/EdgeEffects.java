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
}
