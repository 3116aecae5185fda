package unnamed;

/** Thrown after a call that never returns has returned (Kotlin's KotlinNothingValueException), under its short name. */
public final class oo extends RuntimeException {
}
