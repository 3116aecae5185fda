package unnamed;

public enum PopupMode {
    Dialog,
    Fullscreen;
    /**
     * A shared helper built with argument 5.
     */
    public static final Interpolation saver = new Interpolation(5);
}
