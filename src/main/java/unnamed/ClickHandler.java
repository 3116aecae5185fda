/*
 * Callback interface with one no-argument call method returning an Object.
 */
package unnamed;

public interface ClickHandler extends BaseFunction {
    Object call();
}
