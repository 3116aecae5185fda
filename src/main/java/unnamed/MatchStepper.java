package unnamed;

/** Steps a sequence of regex matches: from one match to the next, null after the last. */
public final class MatchStepper implements Function {
    public static final MatchStepper INSTANCE = new MatchStepper();

    @Override
    public Object apply(Object match) {
        return ((RegexMatch) match).next();
    }
}
