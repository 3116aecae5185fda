package unnamed;

/** The scope a saver's save function runs in (the registry the saved values go to). */
public interface SaverScope {
}
