package unnamed;

/** An animation vector of two floats, x and y. */
public final class Point2 extends Config {
    public float x;
    public float y;

    public Point2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public float get(int index) {
        return index == 0 ? x : index == 1 ? y : 0f;
    }

    @Override
    public void set(int index, float value) {
        if (index == 0) x = value; else if (index == 1) y = value;
    }

    @Override
    public int getSize() {
        return 2;
    }

    @Override
    public void reset() {
        x = y = 0f;
    }

    @Override
    public AnimationVector newVector() {
        return new Point2(0f, 0f);
    }
}
