package unnamed;

/** Something holding a count of items. */
public interface Queue {
    int size();
}
