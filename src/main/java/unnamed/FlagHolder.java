package unnamed;

/** An on/off value and the listener told the value the user asks for. */
public class FlagHolder {
    public boolean enabled;
    public Function listener;
}
