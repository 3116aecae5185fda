package unnamed;

import android.graphics.Canvas;
import android.graphics.Picture;

/**
 * A graphics layer: content recorded once into a Picture and drawn, as often as wanted, at its
 * position with its scale and alpha (plain Canvas save/translate/scale and an alpha layer).
 * Released layers hold nothing and draw nothing.
 */
public final class ComposeRecomposer {
    public final RecomposeScheduler impl;
    public final RenderEffectSlot effectSlot = new RenderEffectSlot();
    public boolean released;
    /** Top left corner in the canvas drawn to, x in the high 32 bits. */
    public long position;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float alpha = 1f;
    private Picture picture;

    public ComposeRecomposer(RecomposeScheduler impl) {
        this.impl = impl;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    /** Records what drawBlock draws on the canvas it gets (width by height) as the layer's content. */
    public void record(int width, int height, Function drawBlock) {
        Picture recording = new Picture();
        Canvas canvas = recording.beginRecording(width, height);
        try {
            drawBlock.apply(canvas);
        } finally {
            recording.endRecording();
        }
        picture = recording;
    }

    /** Draws the recorded content onto canvas. */
    public void draw(Canvas canvas) {
        if (released || picture == null) {
            return;
        }
        int count = canvas.save();
        canvas.translate((int) (position >> 32), (int) position);
        canvas.scale(scaleX, scaleY);
        if (alpha < 1f) {
            canvas.saveLayerAlpha(0, 0, picture.getWidth(), picture.getHeight(), Math.round(alpha * 255));
        }
        canvas.drawPicture(picture);
        canvas.restoreToCount(count);
    }

    /** Drops the recorded content. */
    public void release() {
        picture = null;
    }
}
