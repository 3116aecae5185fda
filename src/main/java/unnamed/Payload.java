package unnamed;

/** A value a state cell is handed as it is; no file reads anything off it. */
public final class Payload {
}
