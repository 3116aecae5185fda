package unnamed;

/** The haze a source shares with the effects drawn over it; effects compare it by identity. */
public final class HazeState {
}
