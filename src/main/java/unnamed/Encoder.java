package unnamed;

/** A text alignment by its value: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end. */
public class Encoder {
    public final int value;

    public Encoder(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Encoder && ((Encoder) other).value == value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public String toString() {
        switch (value) {
            case 1: return "Left";
            case 2: return "Right";
            case 3: return "Center";
            case 4: return "Justify";
            case 5: return "Start";
            case 6: return "End";
            default: return "Invalid";
        }
    }
}
