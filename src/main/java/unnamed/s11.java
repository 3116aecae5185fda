package unnamed;

/** A lazy layout's keys: c gives the key of item index. */
public interface s11 {
    Object c(int index);
}
