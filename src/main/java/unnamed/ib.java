package unnamed;

/**
 * Alignment functions of spaced arrangements under their short name: kind 1 places the group at
 * the start (offset 0 whatever the free room and the layout direction); kinds 20 to 28 are save
 * functions of the text savers ({@link ie1}).
 */
public final class ib implements Function2 {
    public final int kind;

    public ib(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object freeSpace, Object layoutDirection) {
        if (kind >= 20) {
            return save((jd1) freeSpace, layoutDirection);
        }
        if (kind != 1) {
            throw new IllegalStateException("ib kind " + kind + " is not written");
        }
        return 0;
    }

    /** Kinds 20 to 28: save functions of the text savers ({@link ie1}), the value as a bundle holds it. */
    private Object save(jd1 scope, Object value) {
        switch (kind) {
            case 20:
                return ee1.list(((AnnotatedText) value).text, ((AnnotatedText) value).spans == null ? null : new java.util.ArrayList(((AnnotatedText) value).spans));
            case 21:
                return ((FontStyleValue) value).style;
            case 22:
                return ((FontStyle) value).style;
            case 23:
                return ((TextAlign) value).value;
            case 24:
                return ((PackedSize) value).packed;
            case 25: {
                ParagraphStyleValue style = (ParagraphStyleValue) value;
                return ee1.list(style.textAlign, style.textDirection, style.lineHeight, ie1.a(style.textIndent, ie1.d, scope));
            }
            case 26:
                return ((PackedLong) value).packedValue;
            case 27:
                return ((TextDecoration) value).mask;
            case 28:
                return ((PackedValue) value).value;
            default:
                throw new IllegalStateException("ib kind " + kind + " is not written");
        }
    }
}
