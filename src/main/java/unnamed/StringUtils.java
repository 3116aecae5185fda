package unnamed;

/** String helpers of the app (Kotlin's text functions). */
public abstract class StringUtils {
    /** Whether text holds other as a substring, comparing case-insensitively when ignoreCase. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.toString().contains(other);
        }
        return java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(other.toString()),
                java.util.regex.Pattern.CASE_INSENSITIVE | java.util.regex.Pattern.UNICODE_CASE).matcher(text).find();
    }

    /** The first n characters of text (all of it when shorter). */
    public static String truncate(int n, String text) {
        return ByteFormat.take(n, text);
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
}
