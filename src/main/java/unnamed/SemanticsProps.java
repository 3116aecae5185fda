package unnamed;

/**
 * The semantics properties delegated to their keys, as the Kotlin property references a
 * delegated setter is given; index 1 is progressBarRangeInfo ({@link SemanticsKeys#KEY}).
 */
public final class SemanticsProps {
    public static final PropertyRef[] PROPERTIES = {
            new PropertyRef(0, 1, SemanticsBuilder.class, null, "stateDescription", "getStateDescription()Ljava/lang/String;"),
            new PropertyRef(0, 1, SemanticsBuilder.class, null, "progressBarRangeInfo", "getProgressBarRangeInfo()Lunnamed/ProgressBarRangeInfo;"),
    };

    private SemanticsProps() {
    }
}
