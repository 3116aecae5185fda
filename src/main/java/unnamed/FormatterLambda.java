package unnamed;

import java.util.Locale;

/**
 * Element formatters of the PTP/IP log lines: kind 16 writes a 32-bit parameter as "0x" and upper
 * case hex, kind 17 a byte as two upper case hex digits.
 */
public final class FormatterLambda implements Function1 {
    public final int kind;
    public final Object owner;

    public FormatterLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public FormatterLambda(int kind) {
        this(kind, null);
    }

    @Override
    public Object apply(Object value) {
        if (kind == 16) {
            return "0x" + Integer.toUnsignedString(((Number) value).intValue(), 16).toUpperCase(Locale.ROOT);
        }
        return String.format(Locale.ROOT, "%02X", ((Number) value).intValue() & 0xFF);
    }
}
