package unnamed;

/** One layer drawn over a styled surface: a colour over the surface grown by its spread. */
public final class LayerSpec {
    public final int color;

    public LayerSpec(int color) {
        this.color = color;
    }
}
