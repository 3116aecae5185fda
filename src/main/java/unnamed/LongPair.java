package unnamed;

/** Two packed longs as a saver reads them; {@link TextIndentValue} is one (first-line and other-line indents). */
public class LongPair {
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
