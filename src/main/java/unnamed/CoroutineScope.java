package unnamed;

/** A coroutine scope under its long name; every {@link TaskScope} is one. */
public interface CoroutineScope extends jt {
}
