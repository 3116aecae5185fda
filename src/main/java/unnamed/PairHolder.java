package unnamed;

/** Two ints, first and second. */
public class PairHolder {
    public int first;
    public int second;
}
