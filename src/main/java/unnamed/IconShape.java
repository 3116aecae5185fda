package unnamed;

/** The device shapes an empty state draws: a phone (taller than wide) and a camera (wider than tall). */
public enum IconShape {
    PHONE,
    CAMERA
}
