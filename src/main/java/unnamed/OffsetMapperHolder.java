package unnamed;

/** A state holding a boxed offset, and the mapping applied to a specified one. */
public class OffsetMapperHolder {
    public StateCell state;
    public Function mapper;
}
