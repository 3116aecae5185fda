/*
 * Holds one shared observable state, created once from a shared-flow seed built with 0.
 */
package unnamed;

public abstract class DefaultFlows implements FlowProvider {
   public static final ObservableState emptyFlow = ComposerOps.createState(new SharedFlowSeed(0));
}
