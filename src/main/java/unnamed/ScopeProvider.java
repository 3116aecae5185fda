/*
 * Single-method interface that supplies a TaskContext to its callers.
 */
package unnamed;

public interface ScopeProvider {
    TaskContext getScope();
}
