/*
 * Table indexed by de0 ordinal: ordinal 2 maps to case 1, and all others map to 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$de0;

    static {
        int[] mapping = new int[de0.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$de0 = mapping;
    }
}
