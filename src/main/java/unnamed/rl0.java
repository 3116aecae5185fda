package unnamed;

/** One-argument functions merged under one name; kind picks which. Kind 10: a paragraph's text range as "[start, end)"; 20 to 29: restore functions of the text savers ({@link ie1}). */
public final class rl0 implements r50 {
    public final int kind;

    public rl0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 10: {
                o21 paragraph = (o21) argument;
                return "[" + paragraph.getB() + ", " + paragraph.getC() + ")";
            }
            case 20: {
                java.util.List list = (java.util.List) argument;
                return new TextRange(fe1.number(list.get(0)), fe1.number(list.get(1)), (Boolean) list.get(2));
            }
            case 21:
                return new AnnotatedText((String) ((java.util.List) argument).get(0), (java.util.List) ((java.util.List) argument).get(1));
            case 22:
                return new FontStyleValue((Integer) argument);
            case 23:
                return new FontStyle((Integer) argument);
            case 24:
                return new TextAlign((Integer) argument);
            case 25:
                return new PackedSize(fe1.number(argument));
            case 26:
                return new PackedLong(fe1.number(argument));
            case 27:
                return new PackedValue(fe1.number(argument));
            case 28:
                return new PackedIntPair(fe1.number(argument));
            case 29:
                return new OffsetValue(fe1.number(argument));
            default:
                throw new IllegalStateException("rl0 kind " + kind);
        }
    }
}
