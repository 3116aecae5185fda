package unnamed;

import android.graphics.Canvas;

/** Draw blocks merged under one name; kind picks which. Kind 9: a draw node's content, drawn on the canvas it is given (a layer's). */
public final class FrameDrawAction implements Function {
    public final int kind;
    public final Object scope;
    public final Object target;

    public FrameDrawAction(int kind, Object scope, Object target) {
        this.kind = kind;
        this.scope = scope;
        this.target = target;
    }

    @Override
    public Object apply(Object canvas) {
        switch (kind) {
            case 9: {
                CoordinatorDrawScope content = (CoordinatorDrawScope) scope;
                new CoordinatorDrawScope((Canvas) canvas, content.coordinator, content.index).drawContent();
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("FrameDrawAction kind " + kind);
        }
    }
}
