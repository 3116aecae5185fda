/*
 * Coroutine body holding a cw0 flag and a kind selector. d makes a fresh copy through k and runs
 * its o with eu1.a. Kind 0 reads the flag and writes that Boolean into ConnectionRegistry.state.
 * Any other kind sets the flag to TRUE.
 */
package unnamed;

import java.util.Set;

public final class FlagSetterCoroutine extends eo1 implements v50 {
    public final int kind;
    public final cw0 flag;

    public FlagSetterCoroutine(cw0 flag, rs continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        eu1 unit = eu1.a;
        jt scope = (jt) obj;
        rs continuation = (rs) obj2;
        // Both kinds take the same path here and differ only inside o.
        switch (this.kind) {
            case 0:
                ((FlagSetterCoroutine) k(continuation, scope)).o(unit);
                return unit;
            default:
                ((FlagSetterCoroutine) k(continuation, scope)).o(unit);
                return unit;
        }
    }

    @Override
    public final rs k(rs continuation, Object obj) {
        cw0 flag = this.flag;
        switch (this.kind) {
            // Copies keep the flag. Any kind other than 0 becomes 1, which o handles like every
            // non-zero kind.
            case 0:
                return new FlagSetterCoroutine(flag, continuation, 0);
            default:
                return new FlagSetterCoroutine(flag, continuation, 1);
        }
    }

    @Override
    public final Object o(Object obj) {
        eu1 unit = eu1.a;
        cw0 flag = this.flag;
        switch (this.kind) {
            case 0:
                ti0.N(obj);
                // Touches the holders so their static state is initialised.
                ConnectionRegistry registry = ConnectionRegistry.INSTANCE;
                Set chipKeys = CameraComponents.ChipKeySet;
                Boolean value = (Boolean) flag.getValue();
                // Throws NullPointerException when the flag holds null, so state is then left
                // unwritten.
                value.booleanValue();
                rm1 state = ConnectionRegistry.state;
                state.getClass();
                state.k(null, value);
                return unit;
            default:
                ti0.N(obj);
                Set chipKeySet = CameraComponents.ChipKeySet;
                flag.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
