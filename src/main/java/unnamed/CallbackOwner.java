package unnamed;

/** Holds the frame callback queue set on it last. */
public final class CallbackOwner {
    public FrameCallbackQueue callbackQueue;
}
