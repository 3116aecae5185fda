/*
 * Suspendable block that, when run, calls c on the receiver's a target with that target's k, the
 * captured long and 1. k makes a copy bound to a receiver, and d builds such a copy and runs it at
 * once with eu1.a.
 */
package unnamed;

public final class if1 extends eo1 implements v50 {
    public Object e;
    public final long f;

    public if1(long value, rs completion) {
        super(2, completion);
        this.f = value;
    }

    @Override
    public final Object d(Object receiver, Object completion) {
        if1 lambda = (if1) k((rs) completion, (rf1) receiver);
        eu1 unit = eu1.a;
        lambda.o(unit);
        return unit;
    }

    @Override
    public final rs k(rs completion, Object receiver) {
        if1 lambda = new if1(this.f, completion);
        lambda.e = receiver;
        return lambda;
    }

    @Override
    public final Object o(Object result) {
        ti0.N(result);
        tf1 target = ((rf1) this.e).a;
        target.c(target.k, this.f, 1);
        return eu1.a;
    }
}
