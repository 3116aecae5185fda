/*
 * A value pairing a non-null text with an int named nextOffset. Equality and hashing cover both
 * fields, and a null text would make equals and hashCode throw. toString prints the fields under
 * the PtpStringInfo label.
 */
package unnamed;

public final class PtpNameField {
    public final int nextOffset;
    public final String text;

    public PtpNameField(String text, int nextOffset) {
        this.text = text;
        this.nextOffset = nextOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PtpNameField) {
                PtpNameField that = (PtpNameField) other;
                if (this.text.equals((that).text) && this.nextOffset == (that).nextOffset) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, text "A" (hash 65) with offset 4 gives 65 * 31 + 4 = 2019.
        int result = (this.text.hashCode() * 31
                + this.nextOffset);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PtpStringInfo(text=");
        builder.append(this.text);
        builder.append(", nextOffset=");
        builder.append(this.nextOffset);
        builder.append(")");
        return builder.toString();
    }
}
