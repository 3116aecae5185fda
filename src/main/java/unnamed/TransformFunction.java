/*
 * Stateless two-argument function converting a Color2's packed value, shared through INSTANCE.
 */
package unnamed;

public final class TransformFunction implements Function2 {
    public static final TransformFunction INSTANCE = new TransformFunction();

    public final Object invoke(Object obj, Object obj2) {
        SaveScope scope = (SaveScope) obj;
        long j = ((Color2) obj2).value;
        // A packed value of 16 yields Boolean.FALSE instead of a converted value; the scope
        // argument is cast but not used.
        if (j == 16) {
            return Boolean.FALSE;
        }
        return ColorMath.toColorValue(j);
    }
}
