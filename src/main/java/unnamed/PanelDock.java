package unnamed;

/** Where the camera page docks a control's panel; RightRail is the rail at the right edge (the control screens name it RailPosition and PanelPlacement too). */
public enum PanelDock {
    RightRail
}
