package unnamed;

import java.util.HashMap;

/** Something that hands out the theme info in effect (its colour scheme, read by token). */
public interface LayoutInfoOwner {
    Info getLayoutInfo();

    /** The theme info: its colours. */
    final class Info {
        public final Scheme colors = new Scheme();
    }

    /** A colour scheme: the packed colour of each token. */
    final class Scheme {
        public final HashMap<Object, Color2> byToken = new HashMap<>();

        public Color2 lookup(Object token) {
            return byToken.get(token);
        }
    }
}
