package unnamed;

/** A capture configuration, as a config state holds it and a value provider is made with it. */
public class CaptureConfig {
}
