/*
 * Continuation that stores the latest value, sets the top bit of flags when given one, and returns
 * what ScopeHost.notifyChanged reports.
 */
package unnamed;

public final class LazyValueSubscription extends Continuation2
{
	public final ScopeHost owner;
	public Object value;

	public int flags;

	public LazyValueSubscription(ScopeHost owner, Continuation2 completion)
	{
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object setValueAndNotify(Object value)
	{
		this.value = value;

		flags |= 0x80000000;

		return ScopeHost.notifyChanged(owner, this);
	}
}
