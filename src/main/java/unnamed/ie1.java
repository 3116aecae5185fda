/*
 * Builds a fixed table of f and he1 instances once, when the class is first loaded. Each instance
 * pairs two helper objects, and every f also receives 25 as its first argument. The final fields
 * are assigned only in the static block, so readers always see the finished table. The static
 * method a runs a converter on a value and returns Boolean.FALSE when there is nothing to return.
 */
package unnamed;

public abstract class ie1 {
    public static final f a;
    public static final f b;
    public static final f c;
    public static final f d;
    public static final f e;
    public static final f f;
    public static final f g;
    public static final f h;
    public static final f i;
    public static final f j;
    public static final f k;
    public static final f l;
    public static final f m;
    public static final f n;
    public static final f o;
    public static final he1 p;
    public static final he1 q;
    public static final he1 r;
    public static final he1 s;
    public static final f t;
    public static final f u;
    public static final he1 v;
    public static final he1 w;
    public static final he1 x;
    public static final f y;
    public static final f z;
    public static final f A;
    public static final he1 B;
    public static final he1 C;
    public static final he1 D;

    static {
        new f(25, new ib(20), new rl0(21));
        a = new f(25, new ib(27), new fe1(3));
        b = new f(25, new ee1((byte) 0, 9), new fe1(15));
        c = new f(25, new ee1((byte) 0, 16), new fe1(17));
        d = new f(25, new ee1((byte) 0, 18), new fe1(18));
        e = new f(25, new ib(25), new fe1(0));
        f = new f(25, new ee1((byte) 0, 6), new fe1(11));
        g = new f(25, new ee1((byte) 0, 17), new fe1(19));
        h = new f(25, new ee1((byte) 0, 19), new fe1(20));
        i = new f(25, new ee1((byte) 0, 20), new rl0(20));
        j = new f(25, new ib(21), new rl0(22));
        k = new f(25, new ib(22), new rl0(23));
        l = new f(25, new ib(23), new rl0(24));
        m = new f(25, new ib(24), new rl0(25));
        n = new f(25, new ib(26), new rl0(26));
        new f(25, new ib(28), new rl0(27));
        o = new f(25, new ar1(1), new rl0(28));
        // p is the only entry built from ge1.a and hk0.c rather than from a fresh ee1 paired with
        // an fe1 or rl0.
        hk0 fallback = hk0.c;
        p = new he1(ge1.a, fallback);
        q = new he1(new ee1((byte) 0, 0), new rl0(29));
        r = new he1(new ee1((byte) 0, 1), new fe1(1));
        s = new he1(new ee1((byte) 0, 2), new fe1(2));
        t = new f(25, new ee1((byte) 0, 3), new fe1(4));
        u = new f(25, new ee1((byte) 0, 4), new fe1(5));
        v = new he1(new ee1((byte) 0, 5), new fe1(6));
        w = new he1(new ee1((byte) 0, 7), new fe1(7));
        x = new he1(new ee1((byte) 0, 8), new fe1(8));
        y = new f(25, new ee1((byte) 0, 10), new fe1(9));
        z = new f(25, new ee1((byte) 0, 11), new fe1(10));
        A = new f(25, new ee1((byte) 0, 12), new fe1(12));
        B = new he1(new ee1((byte) 0, 13), new fe1(13));
        C = new he1(new ee1((byte) 0, 14), new fe1(14));
        D = new he1(new ee1((byte) 0, 15), new fe1(16));
    }

    // Converts a non-null value with the given converter; falls back to false.
    public static final Object a(Object value, de1 converter, jd1 scope) {
        // A null value goes straight to Boolean.FALSE without calling the converter, so callers
        // get either the converter's non-null result or FALSE: a result of 7 comes back as 7,
        // while a null result becomes FALSE.
        if (value != null) {
            Object result = converter.k(scope, value);
            if (result != null) {
                return result;
            }
        }
        return Boolean.FALSE;
    }
}
