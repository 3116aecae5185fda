package unnamed;

/** Content shown in a scope: called with the scope, the composer and the changed bits ({@link ComposableLambda} is one). */
public interface Settings extends Function3 {
}
