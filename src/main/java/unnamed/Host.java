package unnamed;

/** What a {@link Controller} works for: host, the state it shows. */
public class Host {
    public StateSource host;
}
