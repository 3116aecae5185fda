/*
 * Walks array a two slots per call from index c. Mode 0 returns an oq0 of the pair, mode 1 the
 * first slot and other modes the second. With c at 4, mode 2 returns a[5] and c becomes 6.
 */
package unnamed;

public final class bt1 extends at1 {
    public final int d;

    public bt1(int i) {
        this.d = i;
    }

    @Override
    public final Object next() {
        switch (this.d) {
            case 0:
                int i = this.c;
                this.c = i + 2;
                Object[] objArr = this.a;
                return new oq0(0, objArr[i], objArr[i + 1]);
            case 1:
                int i2 = this.c;
                this.c = i2 + 2;
                return this.a[i2];
            default:
                int i3 = this.c;
                this.c = i3 + 2;
                return this.a[i3 + 1];
        }
    }
}
