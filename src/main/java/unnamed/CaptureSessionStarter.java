/*
 * Captures a long list of arguments at construction and, when invoked with a composer and a
 * changed-flags value, replays them into TextStyleComposables.styledText and returns Unit, so the
 * same call can be re-run later with a new composer.
 */
package unnamed;

public final class CaptureSessionStarter implements Function2 {
    public final String path;
    public final OutputFormat options;
    public final long startOffset;
    public final long endOffset;
    public final FontSpec frameSource;
    public final long frameCount;
    public final Encoder encoder;
    public final long bitrate;
    public final int width;
    public final boolean audioEnabled;
    public final int height;
    public final int fps;
    public final CaptureOptions captureOptions;
    public final int flags;
    public final int sessionId;
    public final int retries;

    public CaptureSessionStarter(String path, OutputFormat options, long startOffset, long endOffset, FontSpec frameSource, long frameCount, Encoder encoder, long bitrate, int width, boolean audioEnabled, int height, int fps, CaptureOptions captureOptions, int flags, int sessionId, int retries) {
        this.path = path;
        this.options = options;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.frameSource = frameSource;
        this.frameCount = frameCount;
        this.encoder = encoder;
        this.bitrate = bitrate;
        this.width = width;
        this.audioEnabled = audioEnabled;
        this.height = height;
        this.fps = fps;
        this.captureOptions = captureOptions;
        this.flags = flags;
        this.sessionId = sessionId;
        this.retries = retries;
    }

    /**
     * Casting changed to Integer fails fast with a ClassCastException or NullPointerException if
     * anything else is passed, and the value itself is then ignored.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Forces the lowest bit on before normalising, so stored flags of 6 become 7 and odd flags
        // are unchanged.
        int i = this.flags | 1;
        int i2 = this.sessionId;
        // Arguments go through in constructor order, except that the composer is inserted after
        // captureOptions and the two normalised flag words come before retries.
        TextStyleComposables.styledText(this.path, this.options, this.startOffset, this.endOffset, this.frameSource, this.frameCount, this.encoder, this.bitrate, this.width, this.audioEnabled, this.height, this.fps, this.captureOptions, (Composer) composer, MediaStoreHelper.updateChangedFlags(i), MediaStoreHelper.updateChangedFlags(i2), this.retries);
        return Unit.INSTANCE;
    }
}
