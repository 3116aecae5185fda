package unnamed;

/** A composable lambda of a scope, the composer and the changed bits: {@link Function3} under the name the bottom bar implements. */
public interface RenderLambda3 extends Function3 {
}
