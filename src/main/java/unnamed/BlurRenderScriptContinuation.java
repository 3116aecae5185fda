/*
 * Blurs a RenderScriptBlur's output allocation and copies the result into the owner's output
 * bitmap, wrapped as a two-argument suspend lambda. invoke builds a fresh instance through create
 * and calls invokeSuspend directly, so the blur runs synchronously before invoke returns Unit. All
 * the state it uses lives on the owner: the allocation, the blur script, the output bitmap and the
 * hasFrame flag.
 */
package unnamed;

import android.renderscript.Allocation;
import android.renderscript.ScriptIntrinsicBlur;

public final class BlurRenderScriptContinuation extends BaseContinuation implements Function2 {
    public final RenderScriptBlur this$0;
    public final float radius;

    public BlurRenderScriptContinuation(RenderScriptBlur rs, float r, Continuation completion) {
        super(2, completion);
        this.this$0 = rs;
        this.radius = r;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new BlurRenderScriptContinuation(this.this$0, this.radius, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ti0.N(result);

        RenderScriptBlur rs = this.this$0;

        Allocation allocation = rs.outputAllocation;
        ScriptIntrinsicBlur blur = rs.blur;
        // Nothing is done while the owner's hasFrame is set. The flag is read again after forEach,
        // so if it becomes set in the meantime the copy is skipped.
        if (!rs.hasFrame) {
            // ScriptIntrinsicBlur 的半径上限为 25
            blur.setRadius(this.radius > 25.0f ? 25.0f : this.radius);
            blur.forEach(allocation);

            if (!rs.hasFrame) {
                allocation.copyTo(rs.outputBitmap);
            }
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object o1, Object p2) {
        ScopeProvider scopeProvider = (ScopeProvider) o1;
        Continuation continuation = (Continuation) p2;
        BlurRenderScriptContinuation continuation2 = (BlurRenderScriptContinuation) this.create(continuation, scopeProvider);

        Unit unit = Unit.INSTANCE;

        continuation2.invokeSuspend(unit);

        return unit;
    }
}
