/*
 * Builds once, at class load, a table from each LifecycleEvent ordinal to case numbers 1 through
 * 7; any ordinal not listed stays 0.
 */
package unnamed;

/**
 * Switch case numbers for all lifecycle events.
 */
public abstract
class LifecycleEventMapAll
{
	public static final int[] $SwitchMap$unnamed$LifecycleEvent;

	static
	{
		int[] map = new int[LifecycleEvent.values().length];
		// Each store is wrapped so that an enum constant missing at run time leaves its entry at 0
		// instead of failing class initialization.
		try
		{
			map[LifecycleEvent.ON_CREATE.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			map[LifecycleEvent.ON_START.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			map[LifecycleEvent.ON_STOP.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			map[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			map[LifecycleEvent.ON_PAUSE.ordinal()] = 5;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			map[LifecycleEvent.ON_RESUME.ordinal()] = 6;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			map[LifecycleEvent.ON_ANY.ordinal()] = 7;
		}
		catch (NoSuchFieldError e)
		{
		}
		$SwitchMap$unnamed$LifecycleEvent = map;
	}
}
