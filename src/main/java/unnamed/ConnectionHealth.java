package unnamed;

/** Health of the current camera connection, as ConnectionRegistry.state holds it. */
public enum ConnectionHealth {
    Idle,
    Healthy,
    Lost
}
