/*
 * Enumerates four scheduling states: ignored, scheduled, deferred and imminent.
 */
package unnamed;

public enum SchedulePolicy {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
