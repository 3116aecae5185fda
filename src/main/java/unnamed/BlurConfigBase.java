/*
 * Declares a final subclass of DefaultPlaceholder2 with no members of its own.
 */
package unnamed;

public final class BlurConfigBase extends DefaultPlaceholder2 {
}
