package unnamed;

/** An animation vector of one float. */
public final class SingleValueVector extends Config {
    public float value;

    public SingleValueVector(float value) {
        this.value = value;
    }

    public float getValue() {
        return value;
    }

    @Override
    public float get(int index) {
        return index == 0 ? value : 0f;
    }

    @Override
    public void set(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public void reset() {
        value = 0f;
    }

    @Override
    public AnimationVector newVector() {
        return new SingleValueVector(0f);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SingleValueVector && ((SingleValueVector) other).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + value;
    }
}
