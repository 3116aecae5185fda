/*
 * Plain mutable record of a timestamp, a scroll target and a ready flag, extending JsonFields.
 */
package unnamed;

public final class ScrollState extends JsonFields {
	public long timestamp;
	public ScrollTarget target;
	public boolean ready;
}
