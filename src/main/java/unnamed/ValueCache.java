/*
 * Supplies a Content for a placement and a scheme inside a composition. When both equal the
 * defaults, the shared defaultValue is returned. Otherwise the object returned by composer.P is
 * reused, unless a change is flagged or that object is Composables.EMPTY; in that case a new
 * Content is built and passed to composer.j0.
 */
package unnamed;

public abstract class ValueCache {
    public static final Content defaultValue = new Content(JsonFields.defaultPlacement, CameraRegistry.defaultScheme);

    public static final Content rememberValue(ArrangementSpec replaceable, Scheme scheme, cq composer, int value) {
        if (replaceable.equals(JsonFields.defaultPlacement) && scheme.equals(CameraRegistry.defaultScheme)) {
            composer.a0(-1073830487);
            composer.p(false);
            return defaultValue;
        } else {
            composer.a0(-1073779616);
            // Each argument is marked changed from its bits in value, e.g. value & 6 == 4 for
            // replaceable, or when those bits allow the composer.f check and it returns true;
            // scheme uses the 0x70 and 0x30 bits the same way.
            int b = ((value & 0xe ^ 6) > 4 && composer.f(replaceable) || (value & 6) == 4 ? 1 : 0) | (((value & 0x70 ^ 48) > 32 && composer.f(scheme) || (value & 0x30) == 32 ? 1 : 0));
            Object object = composer.P();
            if (b != 0 || object == Composables.EMPTY) {
                object = new Content(replaceable, scheme);
                composer.j0(object);
            }
            Content object1 = (Content)object;

            composer.p(false);
            return object1;
        }
    }
}
