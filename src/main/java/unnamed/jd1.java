package unnamed;

/** The scope a saver saves in (Compose's SaverScope); the text savers here ask nothing of it. */
public interface jd1 {
}
