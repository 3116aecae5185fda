package unnamed;

/**
 * Static helpers merged under one name; here the one-decimal float text of geometry toString.
 */
public abstract class ng0 {
    public static final String S(float value) {
        return StreamUtils.formatFloat(value);
    }
}
