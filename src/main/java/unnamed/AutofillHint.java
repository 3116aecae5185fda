package unnamed;

/**
 * What a text field holds, for autofill: one Android autofill hint ("password", "username", ...).
 */
public final class AutofillHint {
    public final String androidAutofillHint;

    public AutofillHint(String androidAutofillHint) {
        this.androidAutofillHint = androidAutofillHint;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AutofillHint && androidAutofillHint.equals(((AutofillHint) other).androidAutofillHint);
    }

    @Override
    public int hashCode() {
        return androidAutofillHint.hashCode();
    }

    @Override
    public String toString() {
        return "ContentType(" + androidAutofillHint + ")";
    }
}
