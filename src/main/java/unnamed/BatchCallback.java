package unnamed;

/** Takes each batch (a list of media items) a PTP gallery read delivers while it walks the camera. */
public interface BatchCallback extends Function1 {
}
