package unnamed;

/** An event of a stream: data, or another kind that subscribers ignore. */
public class StreamEvent {
}
