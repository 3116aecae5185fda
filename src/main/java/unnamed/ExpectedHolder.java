package unnamed;

/** The tag a tagged counter must still hold for a decrement to count. */
public final class ExpectedHolder {
    public int expected;
}
