package unnamed;

/** The value of a call that has no result, as some layout and draw lambdas return it; it prints as kotlin.Unit. */
public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();
    public static final UnitResult instance = INSTANCE;

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
