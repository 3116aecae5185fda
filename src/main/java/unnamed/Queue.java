package unnamed;

/** Something holding a count of items. */
public interface Queue {
    int size();

    /** What the list holding these items placed at its last measure. */
    ListLayoutInfo layoutInfo();
}
