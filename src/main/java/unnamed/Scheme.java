package unnamed;

/** {@link VerticalAlignment} under the name rows take their cross-axis alignment by. */
public class Scheme extends VerticalAlignment {
    public Scheme(float bias) {
        super(bias);
    }
}
