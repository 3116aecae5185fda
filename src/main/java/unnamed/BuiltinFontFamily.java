package unnamed;

/**
 * A font family the platform provides by name (sans-serif and the like).
 */
public abstract class BuiltinFontFamily extends FontFamilyValue {
}
