package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Removes the common indent of multi-line text, as Kotlin's trimIndent. */
public final class TextIndent {
    private TextIndent() {
    }

    /**
     * Drops a blank first and last line, removes the smallest indent of the non-blank lines from
     * every line and joins the lines with "\n".
     */
    public static String trimIndent(String text) {
        String[] lines = text.split("\r\n|\n|\r", -1);
        int minIndent = Integer.MAX_VALUE;
        for (String line : lines) {
            if (!StringTools.isBlank(line)) {
                int indent = 0;
                while (indent < line.length() && Character.isWhitespace(line.charAt(indent))) {
                    indent++;
                }
                minIndent = Math.min(minIndent, indent);
            }
        }
        if (minIndent == Integer.MAX_VALUE) {
            minIndent = 0;
        }
        List kept = new ArrayList();
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if ((i == 0 || i == lines.length - 1) && StringTools.isBlank(line)) {
                continue;
            }
            kept.add(line.substring(Math.min(minIndent, line.length())));
        }
        return String.join("\n", kept);
    }
}
