package unnamed;

/** The empty modifier under the name a composable's omitted modifier argument defaults to. */
public final class DefaultOutputFormat extends Colors {
    public static final DefaultOutputFormat instance = new DefaultOutputFormat();
}
