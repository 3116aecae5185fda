/*
 * Node with flags p, q and r. H calls scope.a() and then my.M with kn.c(0.3F, kn.b) when p is set.
 * With only q or r set it uses kn.c(0.1F, kn.b), and with none set it calls nothing further.
 */
package unnamed;

public final class bu extends ModifierNode implements ky {

    public boolean p;

    public boolean q;

    public boolean r;

    public final kv0 o;

    public bu(kv0 o) {
        this.o = o;
    }

    @Override
    public final void C0() {
        yt.p(y0(), null, new bi(this, null, 2), 3);
    }

    @Override
    public final void H(dj0 scope) {
        scope.a();
        my drawScope = scope.a;
        if (this.p) {
            my.M(scope, kn.c(0.3F, kn.b), 0L, drawScope.c(), null, 0, 122);
        } else if (this.q || this.r) {
            my.M(scope, kn.c(0.1F, kn.b), 0L, drawScope.c(), null, 0, 122);
        }
    }
}
