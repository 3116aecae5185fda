package unnamed;

/**
 * One-argument lambdas of the app picked by kind. Written so far: 4 and 7 show a setting choice
 * as "label:value", 5 a byte as two hex digits, 6 and 8 a read PTP value's number (the property
 * log lines), 22 keeps a non-blank line (Boolean), 23 reads a GPS track line as a GeoPoint (null
 * when it is not one), 3 makes a state cell holding the argument (SharedDefaults' config).
 */
public final class StateFactory implements Function1 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 3:
                return StateHelpers.mutableStateOf(argument);
            case 4:
            case 7:
                return ((CacheSource) argument).name + ":" + ((CacheSource) argument).value;
            case 5:
                return String.format("%02X", (Byte) argument);
            case 6:
            case 8:
                return String.valueOf(((ValueEntry) argument).value);
            case 22:
                return !StringUtils.isBlank((CharSequence) argument);
            case 23:
                return GeoPoint.fromJson(StringUtils.trim((CharSequence) argument).toString());
            default:
                throw new UnsupportedOperationException("StateFactory kind " + this.kind);
        }
    }
}
