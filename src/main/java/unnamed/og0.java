package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Static helpers merged under one name: null-safe equality and colour state list lookup.
 */
public abstract class og0 {
    public static final boolean d0(Object a, Object b) {
        return DrawHelpers.areEqual(a, b);
    }

    /**
     * The colour state list of a resource, resolved against the context's theme.
     */
    public static final ColorStateList s0(Context context, int resId) {
        return context.getColorStateList(resId);
    }
    /** Runs block (a suspend block with a receiver) on scope for a flattened caller: its result, or the suspension marker. */
    public static Object f0(Object scope, v50 block, Continuation continuation) {
        return block.d(scope, continuation);
    }

    /** padding(start, top, end, bottom) with the Kotlin default mask (bits 0 to 3: that side takes 0 dp). */
    public static rr0 H0(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Objects2.padding(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }
}
