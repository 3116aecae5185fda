package unnamed;

public final class ih0 extends gh0 {
    public final kh0 h;
    public final jh0 i;
    public final jm j;
    public final Object k;

    public ih0(kh0 h, jh0 i, jm j, Object k) {
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    @Override
    public final boolean r() {
        return false;
    }

    /**
     * If handing off to the next child fails, the state is updated and the lookup retried once; it
     * completes directly only if both tries fail.
     */
    @Override
    public final void s(Throwable cause) {
        jm child = this.j;
        jm next = kh0.X(child);
        kh0 job = this.h;
        jh0 state = this.i;
        Object proposed = this.k;
        if (next == null || !job.k0(state, next, proposed)) {
            state.a.e(new oo0(2), 2);
            jm retry = kh0.X(child);
            if (retry == null || !job.k0(state, retry, proposed)) {
                job.A(job.J(state, proposed));
            }
        }
    }
}
