package unnamed;

/** A draw node under its short name: H draws it in scope, which draws the content it wraps through a(). */
public interface ky extends ContentDrawer {
    void H(dj0 scope);

    @Override
    default void draw(DrawContentScope scope) {
        H(new dj0(scope));
    }
}
