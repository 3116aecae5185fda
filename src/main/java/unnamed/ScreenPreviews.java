package unnamed;

/** Previews of the app's screens: the shell on its first tab (main) and on the Settings tab (detail), in the default theme. */
public final class ScreenPreviews {
    private ScreenPreviews() {
    }

    public static void MainPreview(cq composer, int changed) {
        shell(PageInfo.Connect, composer);
    }

    public static void DetailPreview(cq composer, int changed) {
        shell(PageInfo.Settings, composer);
    }

    private static void shell(PageInfo page, cq composer) {
        r50 ignore = new r50() {
            @Override
            public Object invoke(Object value) {
                return Unit.INSTANCE;
            }
        };
        AppGlobals.showScreen(page, ignore, ThemeMode.System, Palette.Yunshui, false, ignore, ignore, composer, 0);
    }
}
