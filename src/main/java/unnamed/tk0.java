package unnamed;

/** What a lazy layout measures an item from: a gives the measurables of item index. */
public interface tk0 {
    Object a(int index);
}
