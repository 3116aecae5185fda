package unnamed;

/** Receives a text layout made away from the composition, on the background text-layout executor. */
public interface OnFinishHandler {
    void onFinish(MultiParagraphLayout layout);
}
