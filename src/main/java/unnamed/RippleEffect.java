package unnamed;

import android.graphics.Paint;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;

/**
 * Ripples drawn over the content for the presses of an interaction source: each grows from the
 * press position towards the centre over 225 ms and, once its press ends, fades out over 150 ms.
 * The colour and alpha come from their producers at each draw.
 */
public final class RippleEffect extends ModifierNode implements ContentDrawer, UnaryFunction {
    static final long GROW_MILLIS = 225;
    static final long FADE_MILLIS = 150;

    public final ActorScope scope;
    public final boolean bounded;
    public final float radius;
    public final CancelSignal color;
    public final CancelSignal alpha;
    public final List<Ripple> ripples = new ArrayList<>();

    /** One ripple: the press it shows, when it started and when its press ended (-1 while held). */
    public static final class Ripple {
        public final PressInteraction press;
        public final long startMillis;
        public long endMillis = -1;

        Ripple(PressInteraction press, long startMillis) {
            this.press = press;
            this.startMillis = startMillis;
        }
    }

    public RippleEffect(ActorScope scope, boolean bounded, float radius, CancelSignal color, CancelSignal alpha) {
        this.scope = scope;
        this.bounded = bounded;
        this.radius = radius;
        this.color = color;
        this.alpha = alpha;
    }

    @Override
    public void onAttach() {
        scope.collect(this);
        super.onAttach();
    }

    @Override
    public void onDetach() {
        scope.stopCollecting(this);
        ripples.clear();
        super.onDetach();
    }

    /** Takes one interaction from the source: a press starts a ripple, its release or cancel ends it. */
    @Override
    public Object invoke(Object interaction) {
        if (interaction instanceof PressInteraction) {
            PressInteraction press = (PressInteraction) interaction;
            long now = SystemClock.uptimeMillis();
            if (press.kind == PressInteraction.PRESS) {
                ripples.add(new Ripple(press, now));
            } else {
                for (Ripple ripple : ripples) {
                    if (ripple.press == press.press && ripple.endMillis < 0) {
                        ripple.endMillis = now;
                    }
                }
            }
            invalidateDraw();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void draw(DrawContentScope drawScope) {
        drawScope.drawContent();
        if (ripples.isEmpty()) {
            return;
        }
        long size = drawScope.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float endRadius = radius > 0f ? drawScope.toPx(radius) : (float) Math.hypot(width, height) / 2f;
        float startRadius = Math.max(width, height) * 0.3f;
        long now = SystemClock.uptimeMillis();
        long baseColor = (Long) color.invoke();
        float baseAlpha = ((Number) alpha.invoke()).floatValue();
        android.graphics.Canvas canvas = drawScope.getCanvas();
        int saved = canvas.save();
        if (bounded) {
            canvas.clipRect(0f, 0f, width, height);
        }
        boolean running = false;
        for (int i = ripples.size() - 1; i >= 0; i--) {
            Ripple ripple = ripples.get(i);
            float grown = Math.min(1f, (now - ripple.startMillis) / (float) GROW_MILLIS);
            // A ripple fades only once it has grown fully, even if its press ended earlier.
            float fade = 1f;
            if (ripple.endMillis >= 0) {
                long fadeStart = Math.max(ripple.endMillis, ripple.startMillis + GROW_MILLIS);
                fade = 1f - Math.max(0f, (now - fadeStart) / (float) FADE_MILLIS);
                if (fade <= 0f) {
                    ripples.remove(i);
                    continue;
                }
            }
            running |= grown < 1f || ripple.endMillis >= 0;
            float pressX = Float.intBitsToFloat((int) (ripple.press.pressPosition >> 32));
            float pressY = Float.intBitsToFloat((int) ripple.press.pressPosition);
            float x = pressX + (width / 2f - pressX) * grown;
            float y = pressY + (height / 2f - pressY) * grown;
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(ColorMath.toColorInt(Color2.copyWithAlpha(Color2.alpha(baseColor) * baseAlpha * fade, baseColor)));
            canvas.drawCircle(x, y, startRadius + (endRadius - startRadius) * grown, paint);
        }
        canvas.restoreToCount(saved);
        if (running) {
            invalidateDraw();
        }
    }
}
