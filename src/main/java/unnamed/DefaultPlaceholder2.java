/*
 * Concrete PlaceholderBase with no added fields or behavior.
 */
package unnamed;

public class DefaultPlaceholder2 extends PlaceholderBase {
    public DefaultPlaceholder2() {
        super();
    }
}
