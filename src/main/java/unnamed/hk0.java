package unnamed;

/** Restores a colour saved by {@link ge1}: false is the unspecified colour. */
public final class hk0 implements Function1 {
    public static final hk0 c = new hk0();

    @Override
    public Object invoke(Object saved) {
        return new ColorValue(Boolean.FALSE.equals(saved) ? Color2.UNSPECIFIED : ((Number) saved).longValue());
    }
}
