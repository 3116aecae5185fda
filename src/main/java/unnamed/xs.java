package unnamed;

/** A coroutine-context element under its short name. */
public interface xs extends zs {
}
