package unnamed;

/** The Rounded.Feedback icon, built once by the settings menu and kept here. */
public final class FeedbackIconHolder {
    private FeedbackIconHolder() {
    }

    public static kd0 feedback;
}
