/*
 * Filled once at class load from LifecycleEvent ordinals; every other event's entry, and any
 * constant missing at run time, stays 0 because the NoSuchFieldError is swallowed.
 */
package unnamed;

/**
 * Switch case numbers for the start, stop and destroy lifecycle events.
 */
public abstract
class LifecycleEventMapStartStop
{
	public static final int[] $SwitchMap$unnamed$LifecycleEvent;

	static
	{
		int[] map = new int[LifecycleEvent.values().length];
		try
		{
			map[LifecycleEvent.ON_START.ordinal()] = 1;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			map[LifecycleEvent.ON_STOP.ordinal()] = 2;
		}
		catch (NoSuchFieldError e)
		{
		}
		try
		{
			map[LifecycleEvent.ON_DESTROY.ordinal()] = 3;
		}
		catch (NoSuchFieldError e)
		{
		}
		$SwitchMap$unnamed$LifecycleEvent = map;
	}
}
