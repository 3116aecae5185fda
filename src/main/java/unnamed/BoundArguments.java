/*
 * Passes a binding context and argument specs unchanged to the superclass constructor.
 */
package unnamed;

public final class BoundArguments extends PersistentHashMapBuilderIterator {
    public BoundArguments(BindingContext bindingContext, ArgumentSpec[] argumentSpecArr) {
        super(bindingContext, argumentSpecArr);
    }
}
