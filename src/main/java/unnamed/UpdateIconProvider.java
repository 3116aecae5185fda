package unnamed;

/** The update icon: a placeholder, one solid shape (its path data is not in the app), built once. */
public final class UpdateIconProvider {
    private UpdateIconProvider() {
    }

    static kd0 update;

    /** The update icon: a solid arrow pointing down onto a bar. */
    public static kd0 updateIcon() {
        if (update == null) {
            m2 path = new m2(8);
            path.v(11f, 3f);
            path.q(2f);
            path.I(9f);
            path.q(4f);
            path.u(-5f, 6f);
            path.u(-5f, -6f);
            path.q(4f);
            path.h();
            path.v(5f, 19f);
            path.q(14f);
            path.I(2f);
            path.q(-14f);
            path.h();
            jd0 builder = new jd0("Rounded.SystemUpdate", false);
            jd0.a(builder, path.b, new rl1(kn.b));
            update = builder.b();
        }
        return update;
    }
}
