package unnamed;

/** The column scope instance ({@link RecomposeScope#instance}) under the name the titled section hands its content. */
public final class ColumnContentScope {
    public static final RecomposeScope instance = RecomposeScope.instance;

    private ColumnContentScope() {
    }
}
