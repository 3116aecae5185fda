package unnamed;

/** Saves a colour (ie1.p): its packed value, or false when it is unspecified. */
public final class ge1 implements Function2 {
    public static final ge1 a = new ge1();

    @Override
    public Object invoke(Object scope, Object value) {
        long packed = ((Color2) value).packedValue;
        return packed == Color2.UNSPECIFIED ? Boolean.FALSE : (Object) packed;
    }
}
