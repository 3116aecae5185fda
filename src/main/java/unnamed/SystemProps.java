package unnamed;

/** Reads numeric settings from system properties, with a default and an allowed range. */
public final class SystemProps {
    private SystemProps() {
    }

    /** The property as a long, or defaultValue when unset; a value outside minValue..maxValue is an error. */
    public static long systemProp(String name, long defaultValue, long minValue, long maxValue) {
        String text = System.getProperty(name);
        if (text == null) {
            return defaultValue;
        }
        long value;
        try {
            value = Long.parseLong(text);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < minValue || value > maxValue) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + value + "'");
        }
        return value;
    }
}
