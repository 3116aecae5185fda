/*
 * Stateless class exposing one shared instance through the static INSTANCE field.
 */
package unnamed;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
