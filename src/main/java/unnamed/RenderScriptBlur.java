/*
 * Sets up a RenderScript pipeline at the given packed size. It creates an input allocation fed
 * from a Surface, an ARGB_8888 bitmap wrapped as the output allocation, and a blur intrinsic bound
 * to the input. A FrameListener holding this object is told of each new input buffer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.renderscript.Type;

public final class RenderScriptBlur {

    public final SessionContext frameChannel;
    public final RenderScript renderScript;
    public final Allocation inputAllocation, outputAllocation;
    public final Bitmap   outputBitmap;
    public final ScriptIntrinsicBlur blur;
    public final long packedSize; // 32 + 32 bits (two Ints)

    public boolean hasFrame;

    public RenderScriptBlur(RenderScript renderScript, long packedSize) {
        this.renderScript = renderScript;
        this.packedSize = packedSize;

        this.frameChannel = DrawHelpers.createChannel(-1, 6, null);

        // ---------------------------------------------------------------------
        // derive dimensions, each padded by its remainder modulo 4
        // ---------------------------------------------------------------------
        int w = (int) (packedSize >> 32);
        int h = (int) (packedSize & 0xFFFF_FFFFL);
        // Adding the remainder does not round up to a multiple of 4: 1080 stays 1080, 1081 becomes
        // 1082 and 1083 becomes 1086.
        w += w % 4;
        h += h % 4;

        // ---------------------------------------------------------------------
        // Allocations
        // ---------------------------------------------------------------------
        Allocation mainAlloc = Allocation.createTyped(renderScript,
                new Type.Builder(renderScript, Element.U8_4(renderScript))
                        .setX(w).setY(h).create(),
                Allocation.USAGE_SCRIPT | Allocation.USAGE_IO_INPUT);

        // USAGE_IO_INPUT lets the allocation take buffers from a Surface, so the listener set
        // below is how new frames are noticed.
        inputAllocation = (mainAlloc);

        // receive frames through surface
        inputAllocation.setOnBufferAvailableListener(new FrameListener(this));

        // ---------------------------------------------------------------------
        // Bitmap & ScriptIntrinsic
        // ---------------------------------------------------------------------
        outputBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

        // The output allocation wraps outputBitmap, so it has the same padded width and height as
        // the input.
        Allocation outAlloc = Allocation.createFromBitmap(renderScript, outputBitmap);
        outputAllocation = (outAlloc);

        ScriptIntrinsicBlur blurIntrinsic =
                ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        blur = (blurIntrinsic);

        // The intrinsic was created with U8_4, the element type of inputAllocation; setInput needs
        // the two to match.
        blurIntrinsic.setInput(inputAllocation);
    }

}
