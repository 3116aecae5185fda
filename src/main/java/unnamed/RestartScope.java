package unnamed;

/** A composable's restart scope as some callers name it: computation replays the group's call. */
public class RestartScope {
    public Function2 computation;
}
