package unnamed;

/** One-argument functions merged under one name; kind picks which. Kind 10: a paragraph's text range as "[start, end)". */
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
            default:
                throw new IllegalStateException("rl0 kind " + kind);
        }
    }
}
