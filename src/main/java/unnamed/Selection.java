package unnamed;

/** A choice between two values: second when useSecond, else first. */
public final class Selection {
    public final Object first;
    public final Object second;
    public final boolean useSecond;

    public Selection(Object first, Object second, boolean useSecond) {
        this.first = first;
        this.second = second;
        this.useSecond = useSecond;
    }
}
