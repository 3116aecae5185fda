package unnamed;

/** A result's state; only its active form ({@link ActiveResultState}) moves the result into view. */
public class ResultState {
}
