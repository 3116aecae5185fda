/*
 * Hands the given Function2 to FunctionWrapperBase and adds nothing else.
 */
package unnamed;

public final class SuspendLambdaFactory extends FunctionWrapperBase {
    public SuspendLambdaFactory(Function2 block) {
        super(block);
    }
}
