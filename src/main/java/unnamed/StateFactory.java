package unnamed;

/**
 * One-argument lambdas of the app picked by kind. Written so far: 22 keeps a non-blank line
 * (Boolean), 23 reads a GPS track line as a GeoPoint (null when it is not one). The kinds 3 to 8
 * of SharedDefaults and NikonPropertyParser are added with those files.
 */
public final class StateFactory implements Function1 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 22:
                return !StringUtils.isBlank((CharSequence) argument);
            case 23:
                return GeoPoint.fromJson(StringUtils.trim((CharSequence) argument).toString());
            default:
                throw new UnsupportedOperationException("StateFactory kind " + this.kind);
        }
    }
}
