package unnamed;

/** A composable of one argument, run as invoke(argument, composer, changed). */
public interface RenderLambda extends Function3 {
    default Object render(Object argument, cq composer, int changed) {
        return invoke(argument, composer, changed);
    }
}
