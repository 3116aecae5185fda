package unnamed;

/** A shared spec value of the gallery composables; its only user reads it and passes it nowhere. */
public final class MeasureSpecValue {
}
