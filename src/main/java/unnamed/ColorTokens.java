package unnamed;

/** Named keys: colour-scheme tokens and semantics property keys, each an identity key. */
public final class ColorTokens {
    public static final String ON_SURFACE = "OnSurface";
    public static final String SURFACE = "Surface";
    /** Semantics: the text an editable field holds (an AnnotatedText). */
    public static final String text = "EditableText";
    /** Semantics: the autofill content kind of a field (a DataType). */
    public static final String dataType = "ContentDataType";
    /** Semantics: the state of a toggleable element (a ToggleState). */
    public static final String toggleState = "ToggleableState";
    /** Semantics: the autofill value a field holds (an AutofillValueHolder). */
    public static final String autofillValue = "AutofillValue";
    /** Semantics: set when the element has focus. */
    public static final String focused = "Focused";

    private ColorTokens() {
    }

    /** Semantics: a flag whose presence is its value (set with Unit). */
    public static final String flagKey = "Flag";
}
