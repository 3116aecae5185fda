package unnamed;

/** A chosen configuration entry, as a state cell holds it; no file reads anything off it. */
public final class ConfigEntry {
}
