/*
 * Empty abstract base class that declares no state or behavior.
 */
package unnamed;

public abstract
class BaseHolder
{
}
