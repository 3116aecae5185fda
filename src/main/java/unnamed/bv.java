/*
 * c() unpacks the state returned by P(). An rd0 calls sa.p and returns null, an no rethrows its
 * held throwable unchecked, and any other value goes through l4.O.
 */
package unnamed;

public class bv extends u implements av {
    public bv(zs context, boolean active) {
        super(context, active);
    }

    @Override
    public final Object c() {
        Object state = P();
        if (state instanceof rd0) {
            sa.p("This job has not completed yet");
            return null;
        }
        if (state instanceof no) {
            // sneakyThrow throws on its own, so this throw only lets the branch end without a
            // return.
            throw sneakyThrow(((no) state).a);
        }
        return l4.O(state);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
