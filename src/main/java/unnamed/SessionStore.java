package unnamed;

import java.util.Map;

public interface SessionStore {

    /**
     * Returns null unless an implementation supplies a default handler.
     */
    default Function1 getDefaultHandler() {
        return null;
    }

    Map getMap();

    void reset();

    int size();

    int getCount();

    /** Places the children: {@link #reset} under the name the coordinators call. */
    default void placeChildren() {
        reset();
    }

    /** {@link #placeChildren} under its short name. */
    default void b() {
        placeChildren();
    }
}
