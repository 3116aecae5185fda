/*
 * Three theme choices, each carrying a display title and a one-line summary text.
 */
package unnamed;

public enum ThemeMode {
    System("跟随系统", "自动匹配手机系统外观"),
    Light("亮色", "白灰卡片与清爽背景"),
    Dark("暗色", "深色卡片与低亮背景");

    public final String title;

    public final String summary;

    ThemeMode(String title, String summary) {
        this.title = title;
        this.summary = summary;
    }
}
