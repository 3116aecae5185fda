/*
 * Declares no members. Implementing it also makes a type a DelegatableElement.
 */
package unnamed;

public interface MarkerInterface2 extends DelegatableElement {
}
