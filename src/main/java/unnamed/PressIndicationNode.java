package unnamed;

import android.graphics.Paint;
import java.util.ArrayList;
import java.util.List;

/**
 * The press indication: collects the interaction source's press interactions while attached and,
 * while some press is not yet released or cancelled, draws a translucent overlay over the content.
 */
public final class PressIndicationNode extends ModifierNode implements ContentDrawer, UnaryFunction {
    /** The overlay's colour: black at 12% alpha (ARGB). */
    public static final int OVERLAY_ARGB = 0x1F000000;

    public ActorScope source;
    public final List<PressInteraction> presses = new ArrayList<>();

    public PressIndicationNode(ActorScope source) {
        this.source = source;
    }

    /** Collects from source instead of the current source; presses of the old one are dropped. */
    public void setSource(ActorScope source) {
        if (this.source == source) {
            return;
        }
        if (isAttached) {
            this.source.stopCollecting(this);
            source.collect(this);
        }
        this.source = source;
        presses.clear();
        invalidateDraw();
    }

    @Override
    public void onAttach() {
        source.collect(this);
        super.onAttach();
    }

    @Override
    public void onDetach() {
        source.stopCollecting(this);
        presses.clear();
        super.onDetach();
    }

    /** Takes one interaction from the source. */
    @Override
    public Object invoke(Object interaction) {
        if (interaction instanceof PressInteraction) {
            PressInteraction press = (PressInteraction) interaction;
            if (press.kind == PressInteraction.PRESS) {
                presses.add(press);
            } else {
                presses.remove(press.press);
            }
            invalidateDraw();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void draw(DrawContentScope scope) {
        scope.drawContent();
        if (!presses.isEmpty()) {
            long size = scope.getSize();
            Paint paint = new Paint();
            paint.setColor(OVERLAY_ARGB);
            scope.getCanvas().drawRect(0f, 0f, Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size), paint);
        }
    }
}
