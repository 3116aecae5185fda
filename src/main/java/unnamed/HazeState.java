package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The haze a source shares with the effects drawn over it; effects compare it by identity. */
public final class HazeState {
    /** The areas of the attached sources (their viewport nodes' states). */
    public final List<LayoutWrapper> states = new ArrayList<>();
}
