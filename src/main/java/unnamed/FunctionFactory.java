package unnamed;

import java.util.Map;

public interface FunctionFactory extends FunctionFactoryBase {
    SessionStore create(int depthPower, int count, Map metadata, Function1 extraFunction, Function1 function);

    /**
     * Same as create, but with no extra function (null).
     */
    default SessionStore createDefault(int depthPower, int count, Map metadata, Function1 function) {
        Map map = metadata;
        Function1 block = function;
        int depth = depthPower;
        return this.create(depth, count, map, (Function1) null, block);
    }

    /** createDefault under its other name: layout() with the alignment lines and placement block given. */
    default SessionStore createResult(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return createDefault(width, height, alignmentLines, placementBlock);
    }

    /** Whether this measure is a lookahead pass; no layout here runs one, so it is not. */
    default boolean isLookingAhead() {
        return false;
    }

    /** isLookingAhead under another name. */
    default boolean needsPrediction() {
        return isLookingAhead();
    }

    /** A Dp value in whole pixels (Density.roundToPx). */
    default int toPixels(float dp) {
        return roundToPx(dp);
    }
}
