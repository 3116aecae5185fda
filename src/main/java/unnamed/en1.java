package unnamed;

/** Kotlin string extensions: blank test, trim and substring search. */
public final class en1 {
    private en1() {
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean Q(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** Whether other occurs in text, optionally ignoring case. */
    public static boolean I(CharSequence text, CharSequence other, boolean ignoreCase) {
        String haystack = text.toString();
        String needle = other.toString();
        int last = haystack.length() - needle.length();
        for (int i = 0; i <= last; i++) {
            if (haystack.regionMatches(ignoreCase, i, needle, 0, needle.length())) {
                return true;
            }
        }
        return false;
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence e0(String text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(start, end);
    }
}
