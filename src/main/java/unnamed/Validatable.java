/*
 * Contract for a single check, isValid, reporting whether the object is valid.
 */
package unnamed;

public interface Validatable
{
    boolean isValid();
}
