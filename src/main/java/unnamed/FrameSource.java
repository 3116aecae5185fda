package unnamed;

/** Produces frames for a FrameRequestQueue: asked for one, it later calls the queue's sendFrame. */
public interface FrameSource {
    void requestFrame(FrameRequestQueue queue);
}
