/*
 * Static helpers that call newer EdgeEffect and DisplayCutout methods and, for EdgeEffect, fall
 * back to older calls when the newer ones throw.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.view.DisplayCutout;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat {

    public static float getPullDistance(final EdgeEffect effect) {
        try {
            return effect.getDistance();
        } catch (Throwable e) {
            // Any Throwable from getDistance is reported as a pull distance of zero.
            return 0.0F;
        }
    }

    public static float onPull(final EdgeEffect effect, final float deltaDistance, final float displacement) {
        try {
            return effect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable e) {
            // The older onPull returns nothing, so after this fallback the consumed distance is
            // reported as 0.
            effect.onPull(deltaDistance, displacement);
            return 0.0F;
        }
    }

    public static EdgeEffect createEdgeEffect(final Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable e) {
            // Falls back to the single-argument constructor when the constructor that takes an
            // attribute set fails.
            return new EdgeEffect(context);
        }
    }

    /**
     * Unlike the other helpers this one has no fallback, so any failure reaches the caller.
     */
    public static Path getCutoutPath(final DisplayCutout cutout) {
        return cutout.getCutoutPath();
    }
}
