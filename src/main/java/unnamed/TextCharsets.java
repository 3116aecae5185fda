package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The standard library's Charsets: UTF-8 under both names the files use. */
public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset UTF8 = UTF_8;

    private TextCharsets() {
    }
}
