package unnamed;

/** Log lines built in two steps: a message with two numbers, then a last value and the log call. */
public final class LogFormat {
    private LogFormat() {
    }

    /** first + a + second + b + third, to be finished by {@link #finishAndLog}. */
    public static StringBuilder startMessage(String first, int a, String second, int b, String third) {
        return new StringBuilder(first).append(a).append(second).append(b).append(third);
    }

    /** Appends last and logs the message under tag. */
    public static void finishAndLog(StringBuilder message, String last, String tag) {
        StringFormatter.appendAndLog(message, last, tag);
    }
}
