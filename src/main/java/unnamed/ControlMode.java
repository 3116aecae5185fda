package unnamed;

/** What the camera shoots, as the control page reads it off the settings: stills or movies. */
public enum ControlMode {
    Photo,
    Movie
}
