package unnamed;

/** Decides during a focus search whether a found focus target takes the focus (true ends the search). */
public interface FocusSearchFilter {
    boolean accept(ComparableFocusNode node);
}
