package unnamed;

/** The switch table over {@link ConnectionType} that the control code branches on: USB is 1, the other transports 0. */
public final class ConnectionTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$ConnectionType = new int[ConnectionType.values().length];

    static {
        $SwitchMap$unnamed$ConnectionType[ConnectionType.Usb.ordinal()] = 1;
    }

    private ConnectionTypeSwitchMap() {
    }
}
