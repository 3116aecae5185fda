package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** Decoration modifiers: a shadow under a shape. */
public final class DecorModifiers {
    private DecorModifiers() {
    }

    /**
     * shadow(elevation, shape, ambientColor, spotColor): behind the content, the shape's outline in
     * the ambient colour grown by a quarter of the elevation, and in the spot colour moved down by
     * half of it.
     */
    public static Modifier decorate(Modifier modifier, float elevation, MeasureFactory shape, long ambientColor, long spotColor) {
        return modifier.then(new DrawBehindElement(scopeArg -> {
            DrawContentScope scope = (DrawContentScope) scopeArg;
            float px = elevation * scope.getDensity();
            Path outline = BackgroundNode.path(shape.measure(scope.getSize(), scope.getLayoutDirection(), scope));
            Canvas canvas = scope.getCanvas();
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(px / 2f);
            paint.setColor(ColorMath.toColorInt(ambientColor));
            canvas.drawPath(outline, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ColorMath.toColorInt(spotColor));
            canvas.save();
            canvas.translate(0f, px / 2f);
            canvas.drawPath(outline, paint);
            canvas.restore();
            return Unit.INSTANCE;
        }));
    }
}
