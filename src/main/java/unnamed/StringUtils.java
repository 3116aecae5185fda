package unnamed;

/** String helpers of the app (Kotlin's text functions). */
public abstract class StringUtils {
    /** The first n characters of text (all of it when shorter). */
    public static String truncate(int n, String text) {
        return ByteFormat.take(n, text);
    }

    /** Whether text holds other as a substring, comparing case-insensitively when ignoreCase. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.toString().contains(other);
        }
        return java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(other.toString()),
                java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.UNICODE_CASE).matcher(text).find();
    }

    /** Whether text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** text without its leading and trailing whitespace (Character.isWhitespace). */
    public static CharSequence trim(CharSequence text) {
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

    /**
     * text split at every occurrence of any delimiter (the first one that matches at a place
     * wins), keeping empty pieces (Kotlin's split without limit).
     */
    public static java.util.List split(CharSequence text, String[] delimiters) {
        String string = text.toString();
        java.util.ArrayList parts = new java.util.ArrayList();
        int start = 0;
        int i = 0;
        outer:
        while (i < string.length()) {
            for (String delimiter : delimiters) {
                if (!delimiter.isEmpty() && string.startsWith(delimiter, i)) {
                    parts.add(string.substring(start, i));
                    i += delimiter.length();
                    start = i;
                    continue outer;
                }
            }
            i++;
        }
        parts.add(string.substring(start));
        return parts;
    }

    /** The part of text after the last delimiter, or missing when text has none. */
    public static String substringAfterLast(String text, char delimiter, String missing) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? missing : text.substring(index + 1);
    }

    /**
     * Whether host is an IP address literal rather than a name: dotted IPv4 digits, or an IPv6
     * form (it holds ':', with or without brackets).
     */
    public static boolean isIpLiteral(String host) {
        if (host == null || host.isEmpty()) {
            return false;
        }
        if (host.indexOf(':') >= 0) {
            return true;
        }
        return host.matches("\\d{1,3}(\\.\\d{1,3}){3}");
    }

    /** The first index of pattern in text from start (Kotlin's indexOf; mask bit 2: ignoreCase defaults to false). */
    public static int indexOf(CharSequence text, String pattern, int start, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, pattern, start, (mask & 4) == 0 && ignoreCase);
    }

    /** Whether length chars of text from offset equal those of other from otherOffset. */
    public static boolean regionMatches(String text, int offset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        return kotlin.text.StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }

    /** The first index from start of any of the chars in text, -1 when none is there. */
    public static int indexOfAny(CharSequence text, char[] chars, int start, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOfAny(text, chars, start, ignoreCase);
    }

    /** {@link #contains(CharSequence, CharSequence, boolean)} under the name the PTP gallery reader calls. */
    public static boolean containsIgnoreCase(String text, String other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    /** {@link #contains(CharSequence, char)} under the name the PTP gallery reader calls. */
    public static boolean containsChar(String text, char c) {
        return contains(text, c);
    }

    /** Whether text holds the character c. */
    public static boolean contains(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    /** text without the trailing run of c. */
    public static String trimEnd(String text, char c) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }

    /** Whether text is null, empty or only whitespace. */
    public static boolean isBlankOrNull(String text) {
        return text == null || isBlank(text);
    }
}
