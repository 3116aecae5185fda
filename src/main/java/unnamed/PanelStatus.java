package unnamed;

/** The status a gallery status panel shows; its panel composable reads it. */
public final class PanelStatus {
}
