package unnamed;

/**
 * A test on one element; the result is a Boolean.
 */
public interface Predicate {
    Object test(Object element);
}
