package unnamed;

/** The shell's tabs, in bottom-bar order, each with its label and icon. */
public enum PageInfo {
    Connect("连接", ColorPalette.of("Tab.Connect", new VectorPathBuilder(8)
            .addMoveTo(12.0f, 20.0f).addLineTo(2.0f, 9.0f).addLineTo(6.0f, 5.0f).addLineTo(18.0f, 5.0f).addLineTo(22.0f, 9.0f).addClose())),
    Gallery("相册", ColorPalette.of("Tab.Gallery", new VectorPathBuilder(8)
            .addMoveTo(3.0f, 5.0f).addLineTo(21.0f, 5.0f).addLineTo(21.0f, 19.0f).addLineTo(3.0f, 19.0f).addClose())),
    Capture("拍摄", ColorPalette.of("Tab.Capture", new VectorPathBuilder(10)
            .addMoveTo(2.0f, 7.0f).addLineTo(7.0f, 7.0f).addLineTo(9.0f, 4.0f).addLineTo(15.0f, 4.0f).addLineTo(17.0f, 7.0f)
            .addLineTo(22.0f, 7.0f).addLineTo(22.0f, 20.0f).addLineTo(2.0f, 20.0f).addClose())),
    Settings("设置", ColorPalette.of("Tab.Settings", new VectorPathBuilder(10)
            .addMoveTo(9.0f, 2.0f).addLineTo(15.0f, 2.0f).addLineTo(22.0f, 9.0f).addLineTo(22.0f, 15.0f).addLineTo(15.0f, 22.0f)
            .addLineTo(9.0f, 22.0f).addLineTo(2.0f, 15.0f).addLineTo(2.0f, 9.0f).addClose()));

    public final String label;
    public final ColorPalette icon;

    PageInfo(String label, ColorPalette icon) {
        this.label = label;
        this.icon = icon;
    }
}
