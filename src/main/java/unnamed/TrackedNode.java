/*
 * Extends Reflectable without declaring any members of its own.
 */
package unnamed;

public interface TrackedNode extends Reflectable {}
