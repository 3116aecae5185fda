package unnamed;

/** The open-addressed object map under another name; all behaviour is {@link ObjectMultiMap}'s. */
public final class OpenHashMap extends ObjectMultiMap {
}
