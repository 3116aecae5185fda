package unnamed;

/** An int progress cell written as setProgress; {@link MutableCounter} implements it. */
public interface ProgressValue {
    void setProgress(int value);
}
