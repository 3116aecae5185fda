/*
 * A delegating node that carries one mutable session reference field.
 */
package unnamed;

public final class SessionState2 extends DelegatingNode {

    public SessionRef session;

}
