package unnamed;

import android.graphics.Paint;

/** Fills a draw scope with the colour of the state's style (kind 23: a surface's base fill). */
public final class MergedLambda implements Function {
    public final int kind;
    public final StyleState state;

    public MergedLambda(int kind, StyleState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object apply(Object scope) {
        DrawingScope drawing = (DrawingScope) scope;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(state.style.color);
        long size = drawing.getSize();
        drawing.getCanvas().drawRect(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), paint);
        return Unit.INSTANCE;
    }
}
