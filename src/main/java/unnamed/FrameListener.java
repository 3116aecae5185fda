package unnamed;

import android.renderscript.Allocation;

/** Takes each frame buffer that arrives on the blur's input allocation and signals its frame channel. */
public final class FrameListener implements Allocation.OnBufferAvailableListener {
    public final RenderScriptBlur blur;

    public FrameListener(RenderScriptBlur blur) {
        this.blur = blur;
    }

    @Override
    public void onBufferAvailable(Allocation allocation) {
        allocation.ioReceive();
        blur.frameChannel.dispatchRemoval(Unit.INSTANCE);
    }
}
