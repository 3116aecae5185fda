/*
 * Marks preview content and carries the TimestampHolder passed to the constructor, which cannot be
 * replaced afterwards.
 */
package unnamed;

public final class ViewStateHolder
implements PreviewContentMarker {
    public final TimestampHolder state;

    public ViewStateHolder(TimestampHolder timestampHolder) {
        this.state = timestampHolder;
    }
}
