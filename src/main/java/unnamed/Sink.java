/*
 * Interface that adds no members to SinkBase.
 */
package unnamed;

public interface Sink extends SinkBase {
}
