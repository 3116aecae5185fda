package unnamed;

/** The content a layout modifier node wraps, as it measures it (every coordinator is one). */
public interface SibLoader extends Measurable {
}
