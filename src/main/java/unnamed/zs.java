package unnamed;

/**
 * Declares four operations: combining with another zs, lookup by ys key, deriving a zs by ys key,
 * and folding with an initial value.
 */
public interface zs {
    zs k(zs other);

    xs m(ys key);

    Object r(v50 operation, Object initial);

    zs v(ys key);
}
