package unnamed;

/** Compose's DrawStyle: how a shape or text is painted, filled (DrawStyleDefaults.Fill) or outlined (Stroke). */
public abstract class DrawStyleValue {
}
