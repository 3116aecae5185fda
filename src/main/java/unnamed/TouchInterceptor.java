package unnamed;

/** A modifier node that says whether it is invalidated automatically when it changes; false: it invalidates itself. */
public interface TouchInterceptor {
    boolean shouldInterceptTouch();
}
