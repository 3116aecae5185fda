/*
 * Turns raw PTP responses from a camera into display labels, option lists and a storage summary.
 * readSettings drives the main path. For each property it asks the supplied reader for a
 * descriptor and a value response, parses the data type, current value and range or enumeration
 * form, and picks an exposure-time encoding. It then formats labels through formatValue and its
 * helpers and collects everything into a CameraSettings. readStorageSummary fetches storage ids,
 * and summarizeStorage folds their per-storage info into one label. STORAGE_CACHE is the only
 * static state the methods write; cachedStorageSummary uses it to keep the last label per
 * host:port for 25 seconds.
 */
package unnamed;

import android.content.Context;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * Every member is static except load, readStorageSummary, readSettings and logPropertyResponses.
 * Those instance methods pass this on to hexPreview, StorageSource, the metering comparator or the
 * work handed to the IO dispatcher.
 */
public final class NikonPropertyParser {

    /** Storage ids tried when the camera reports none. */
    public static final List<Integer> DEFAULT_STORAGE_IDS;

    /** Last storage summary per "host:port". */
    public static final ConcurrentHashMap<String, CacheEntry> STORAGE_CACHE;

    /** Properties that are only queried in Nikon mode. */
    public static final Set<CacheHandler> NIKON_PROPERTIES;

    /** Common shutter speed denominators (1/x). */
    public static final Set<Long> SHUTTER_DENOMINATORS;

    public final Context context;

    static {
        // Zero ids are filtered out before the emptiness check in readStorageSummary, so a
        // reported list made only of zeros also leads to these four ids.
        DEFAULT_STORAGE_IDS = ListUtils.listOf(new Integer[]{0x10001, 0x20001, 0x10000, 0x20000});
        // Keys are host:port strings built in cachedStorageSummary. An entry is overwritten on
        // every fresh summary and removed only when a lookup finds it older than 25 seconds, so an
        // endpoint that is never asked again keeps its entry.
        STORAGE_CACHE = new ConcurrentHashMap<>();
        // readSettings skips every property in this set unless nikonMode is true, so these codes
        // are only requested in that mode.
        NIKON_PROPERTIES = SetUtils.setOf(new CacheHandler[]{CacheHandler.MovScreenSize, CacheHandler.MovQuality, CacheHandler.NikonExposureTime, CacheHandler.NikonAutofocusMode, CacheHandler.NikonMovieRecordingState, CacheHandler.MovieShutterSpeed, CacheHandler.MovieFNumber, CacheHandler.MovieISO, CacheHandler.MovieExposureBiasCompensation, CacheHandler.LiveViewMovieMode, CacheHandler.MovieExposureMeteringMode, CacheHandler.ApplicationMode, CacheHandler.MovieFocusMode, CacheHandler.MovieWhiteBalance, CacheHandler.MovieCaptureMode});
        // Serves two purposes: formatValue snaps CentiDenominator values to the nearest member,
        // and readSettings counts members among ExposureTime candidates to decide whether values
        // are plain denominators. When two members are equally close, the one met first while
        // iterating wins, so ties follow the set's iteration order.
        SHUTTER_DENOMINATORS = SetUtils.setOf(new Long[]{2L, 3L, 4L, 5L, 6L, 8L, 10L, 13L, 15L, 20L, 25L, 30L, 40L, 45L, 50L, 60L, 80L, 90L, 100L, 125L, 160L, 180L, 200L, 250L, 320L, 350L, 400L, 500L, 640L, 750L, 800L, 1000L, 1250L, 1600L, 2000L, 2500L, 3200L, 4000L, 5000L, 6400L, 8000L});
    }

    public NikonPropertyParser(Context context) {
        this.context = context;
    }

    /**
     * Stores a fresh summary, or returns the cached one for this endpoint while it is younger than 25 seconds.
     */
    public static String cachedStorageSummary(CacheRequest endpoint, String summary) {
        // A non-null summary always replaces the cache entry and is returned unchanged. A null
        // summary is treated as a failed round and answered from the cache. The age test is a
        // strict greater-than, so an entry stored at t=0 is still served at t=25000 ms and dropped
        // at t=25001 ms. After that the call returns null until a new summary arrives.
        String key = endpoint.host + ":" + endpoint.port;
        long now = System.currentTimeMillis();
        ConcurrentHashMap<String, CacheEntry> cache = STORAGE_CACHE;
        if (summary != null) {
            cache.put(key, new CacheEntry(summary, now));
            return summary;
        }
        CacheEntry entry = cache.get(key);
        if (entry == null) {
            return null;
        }
        String cached = entry.label;
        long age = now - entry.timestampMs;
        if (age > 25000L) {
            // Removing the stale entry makes later failed rounds return null at once instead of
            // finding the same old value again.
            cache.remove(key);
            return null;
        }
        // Logged only on the path where the cached label is returned in place of a null summary,
        // together with its age in milliseconds.
        AppLogger.log("control-storage-cache",
                "\u672c\u8f6e storage \u8bfb\u53d6\u5931\u8d25\uff0c\u6cbf\u7528\u4e0a\u6b21\u7ed3\u679c cache=" + cached
                + " ageMs=" + age);
        return cached;
    }

    /** Hex dump of the first 16 bytes. */
    public static String hexPreview(NikonPropertyParser parser, byte[] bytes) {
        // An empty array gives "--" rather than an empty string. Otherwise only the first 16 bytes
        // are joined with an empty separator, each rendered by the StateFactory(5) transform, and
        // "..." marks that more bytes followed.
        if (bytes.length == 0) {
            return "--";
        }
        return CollectionHelpers.joinToString(ArrayHelpers.take(16, bytes), "", null, null, 0, new StateFactory(5), 30).concat(bytes.length > 16 ? "..." : "");
    }

    /** Two decimals with trailing zeros and dot removed. */
    public static String formatDecimal(double value) {
        // Locale.US fixes the decimal separator as '.', which the second trim depends on. Trailing
        // zeros are stripped first, and the dot stops that trim so integer digits survive: 2.5
        // gives "2.50" → "2.5", and 10.0 gives "10.00" → "10." → "10". Rounding to two places
        // happens before trimming, so 0.004 ends up as "0".
        return StringUtils.trimEnd(StringUtils.trimEnd(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1)), '0'),
                '.');
    }

    /**
     * Returns true as soon as the protocol is NikonAp or NikonSta, or the name contains "nikon" in
     * any case; only otherwise does the model pattern decide. The name is trimmed and upper-cased
     * first, so " z6_2 " becomes "Z6_2" and matches. "ZX" fails because the second character must
     * be a digit or R, F or C. A blank name counts as no match without running the pattern.
     */
    public static boolean isNikon(CacheRequest endpoint) {
        CameraProtocol connectionType = endpoint.protocol;
        String model = endpoint.name;
        if (connectionType != CameraProtocol.NikonAp && connectionType != CameraProtocol.NikonSta && !StringUtils.contains(endpoint.name, "nikon", true) && !StringUtils.contains(model, "nikon", true)) {
            String normalized = StringUtils.trim(model).toString().toUpperCase(Locale.ROOT);
            boolean matches;
            if (normalized.length() == 0) {
                matches = false;
            } else {
                // Nikon Z series model names
                Pattern pattern = Pattern.compile("Z[0-9RFC][A-Z0-9_ -]*");
                // matches() requires the whole string to fit the pattern, so a name with any
                // character outside the allowed set, such as "Z6!", is rejected.
                matches = pattern.matcher(normalized).matches();
            }
            if (!matches) {
                return false;
            }
        }
        return true;
    }

    /**
     * The long is truncated to int before matching, so only the low 32 bits count. Value 0 has one
     * label in nikonMode and another outside it; every other known code has the same label in both
     * modes. Codes outside the tables, such as 32788, come back as their decimal text.
     */
    public static String whiteBalanceName(long value, boolean nikonMode) {
        int mode = (int) value;
        switch (mode) {
            case 0:
                if (nikonMode) {
                    return "\u81ea\u52a8";
                }
                return "\u672a\u5b9a\u4e49";
            case 1:
                return "\u624b\u52a8";
            case 2:
                return "\u81ea\u52a8";
            case 3:
                return "\u9884\u8bbe\u624b\u52a8";
            case 4:
                return "\u6674\u5929";
            case 5:
                return "\u8367\u5149\u706f";
            case 6:
                return "\u767d\u70bd\u706f";
            case 7:
                // Value 7 leaves the switch and reaches the final return, which gives it the same
                // label as 32789.
                break;
            default:
                // Codes from 32784 upward are split across two nested switches around the gap at
                // 32788; anything unmatched there falls through to the decimal text.
                switch (mode) {
                    case 32784:
                        return "\u9634\u5929";
                    case 32785:
                        return "\u80cc\u9634";
                    case 32786:
                        return "\u8272\u6e29";
                    case 32787:
                        return "\u9884\u8bbe\u624b\u52a8";
                    default:
                        switch (mode) {
                            case 32789:
                                return "\u95ea\u5149\u706f";
                            case 32790:
                                return "\u81ea\u7136\u5149\u81ea\u9002\u5e94";
                            default:
                                return String.valueOf(value);
                        }
                }
        }
        return "\u95ea\u5149\u706f";
    }

    /** Sort index of a metering mode label. */
    public static final int meteringModeIndex(NikonPropertyParser parser, String label) {
        // The four labels are ones that meteringModeNameWithOptions returns, mapped to positions 0
        // to 3. Its label for code 3 outside the matrix layout, decimal fallbacks and any other
        // text all get 10, so they sort after them. A null label throws NullPointerException, as
        // any switch on a null String does.
        switch (label) {
            case "\u4eae\u90e8\u91cd\u70b9\u6d4b\u5149":
                return 3;
            case "\u4e2d\u592e\u91cd\u70b9\u6d4b\u5149":
                return 1;
            case "\u70b9\u6d4b\u5149":
                return 2;
            case "\u77e9\u9635\u6d4b\u5149":
                return 0;
            default:
                break;
        }
        return 10;
    }

    /**
     * Builds a battery text from the raw value plus what the descriptor offered: a list of
     * ValueEntry options and an optional min/max range. The result is "--" when hasValue is false
     * or the value is negative. In nikonMode a multiple of 20 may first become an approximate
     * percentage. Otherwise the checks run in order: bare percentage, step count from the range,
     * step count or percentage from the largest option, and finally a plain percentage for values
     * up to 100.
     */
    public static String batteryLabel(long value, boolean hasValue, List options, Long min, Long max, boolean nikonMode) {
        if (hasValue && value >= 0L) {
            if (nikonMode) {
                String approximate;
                approximation: {
                    notApproximate: {
                        // Values in 20% steps are shown as approximate
                        if (ListUtils.listOf(new Long[]{20L, 40L, 60L, 80L, 100L}).contains(value)) {
                            // The approximate label applies when there are no options and no
                            // bounds, or the range is exactly 1..100, or every option is a
                            // multiple of 20 within 0..100, or the range is exactly 0..100. Value
                            // 60 with options 0,20,…,100 qualifies. Value 60 with options 0..10
                            // and range 0..10 does not.
                            ArrayList optionValues = new ArrayList<>(CollectionSizes.sizeOrDefault(options));
                            Iterator iterator = options.iterator();
                            while (iterator.hasNext()) {
                                optionValues.add(Long.valueOf(((ValueEntry) iterator.next()).value));
                            }
                            if (optionValues.isEmpty()) {
                                // There are no options but a bound is present, so the approximate
                                // label is skipped and the range-based logic below can apply.
                                if (min != null || max != null) {
                                    break notApproximate;
                                }
                            } else if ((min == null || min.longValue() != 1L || max == null || max.longValue() != 100L)
                                    && !optionValues.isEmpty()) {
                                int size = optionValues.size();
                                int i = 0;
                                while (i < size) {
                                    Object element = optionValues.get(i);
                                    i++;
                                    long optionValue = ((Number) element).longValue();
                                    if (0L <= optionValue && optionValue < 101L && optionValue % 20L == 0L) {
                                        continue;
                                    }
                                    // The first option that is not a multiple of 20 within 0..100
                                    // decides. With a range of exactly 0..100 the approximate
                                    // label still applies; otherwise none is produced.
                                    if (min == null || min.longValue() != 0L || max == null || max.longValue() != 100L) {
                                        break notApproximate;
                                    }
                                    break;
                                }
                            }
                            approximate = "\u7ea6" + value + "%";
                            break approximation;
                        }
                    }
                    approximate = null;
                }
                if (approximate != null) {
                    return approximate;
                }
            }
            // With no descriptor information at all, a value up to 100 is taken as a percentage.
            if (value <= 100L && options.isEmpty() && min == null && max == null) {
                return value + "%";
            }
            // A valid range turns the value into a step count when it spans 2 to 10 steps. For
            // example, min 0, max 4 and value 2 give 5 steps and "3/5" followed by the unit
            // suffix. Wider ranges show the value clamped to 0..100 as a percentage. Values
            // outside the range, or a range whose max is not above min, fall through to the option
            // checks.
            if (min != null && max != null && max > min) {
                long minValue = min;
                if (value <= max && minValue <= value) {
                    long steps = max - min + 1L;
                    if (2L <= steps && steps < 11L) {
                        return value - min + 1L + "/" + steps + "\u683c";
                    }
                    return RangeUtils.coerceIn(value, 0L, 100L) + "%";
                }
            }
            // Finds the largest option value. An empty options list leaves maxOption null and
            // skips both option-based checks.
            Long maxOption = null;
            Iterator iterator = options.iterator();
            if (iterator.hasNext()) {
                maxOption = ((ValueEntry) iterator.next()).value;
                while (iterator.hasNext()) {
                    Long candidate = ((ValueEntry) iterator.next()).value;
                    if (maxOption.compareTo(candidate) < 0) {
                        maxOption = candidate;
                    }
                }
            }
            if (maxOption != null) {
                long top = maxOption;
                // A largest option of 2 to 10 is read as a number of bars. Options 0,1,2,3 with
                // value 2 give "2/3" plus the suffix, and a value above the largest option is
                // clamped to it.
                if (2L <= top && top < 11L) {
                    return RangeUtils.coerceIn(value, 0L, maxOption) + "/" + maxOption + "\u683c";
                }
            }
            if (maxOption != null) {
                long top = maxOption;
                if (11L <= top && top < 101L) {
                    return RangeUtils.coerceIn(value, 0L, 100L) + "%";
                }
            }
            // This is the last resort. Values above 100 that match no rule end as "--", for
            // example 200 with no options or range.
            if (value <= 100L) {
                return value + "%";
            }
        }
        return "--";
    }

    /**
     * Builds fallback choices for focus-mode properties, only in nikonMode; every other case
     * returns the shared empty list. For FocusMode the four choices are built only when the
     * current value is already one of 32784 to 32787, so an unexpected value yields no choices.
     * FocusMode choices carry the given dataType. The other two properties go to
     * nikonFocusOptions, which fixes the type at 2.
     */
    public static List focusOptions(CacheHandler cacheHandler, long value, int dataType, boolean nikonMode) {
        if (nikonMode) {
            if (cacheHandler == CacheHandler.FocusMode) {
                List modes = ListUtils.listOf(new Long[]{32784L, 32785L, 32786L, 32787L});
                if (modes.contains(value)) {
                    ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(modes));
                    Iterator it = modes.iterator();
                    while (it.hasNext()) {
                        long mode = ((Number) it.next()).longValue();
                        arrayList.add(new CacheSource(focusModeName(mode, true), mode, dataType));
                    }
                    return arrayList;
                }
            } else {
                if (cacheHandler == CacheHandler.NikonAutofocusMode) {
                    return nikonFocusOptions(value);
                }
                if (cacheHandler == CacheHandler.MovieFocusMode) {
                    return nikonFocusOptions(value);
                }
            }
        }
        return EmptyItemList.INSTANCE;
    }

    /**
     * Matches on the low 32 bits of the value. nikonMode changes the text only for 3 and 4: code 4
     * is "AF" outside nikonMode and "AF-F" inside it. Code 0 yields "--", and unknown codes give
     * their decimal text.
     */
    public static String focusModeName(long value, boolean nikonMode) {
        int mode = (int) value;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3) {
                        if (mode != 4) {
                            switch (mode) {
                                case 32784:
                                    return "AF-S";
                                case 32785:
                                    return "AF-C";
                                case 32786:
                                    return "AF-A";
                                case 32787:
                                    // 32787 breaks out of the switch past the nikonMode test and
                                    // reaches "AF-F" in either mode.
                                    break;
                                default:
                                    return String.valueOf(value);
                            }
                        } else if (!nikonMode) {
                            return "AF";
                        }
                        return "AF-F";
                    }
                    if (nikonMode) {
                        return "AF \u5fae\u8ddd";
                    }
                    return "AF Macro";
                }
                return "AF";
            }
            return "MF";
        }
        return "--";
    }

    /**
     * Divides by 1024 until the size drops below 1024 or the unit reaches TB, so the unit index
     * never runs past the array. 1536 becomes 1.5 with KB, and 2048 TiB stays 2048 with TB.
     * Negative inputs never enter the loop and are shown in bytes.
     */
    public static String formatBytes(long bytes) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = 0;
        for (; size >= 1024.0 && unit < 4; size /= 1024.0, unit++) {}
        return LayoutHelper.withSuffix(formatDecimal(size), units[unit]);
    }

    /** Exposure bias stored in thousandths of a stop. */
    public static String formatExposureBias(long value) {
        // The cast to short keeps only the low 16 bits as a signed number, so both signed and
        // unsigned 16-bit readings work. 64536 (0xFC18) becomes -1000 and shows as "-1.0", and
        // 1500 shows as "+1.5". Only an exact zero gets the ± form. Value 1 is 0.001 and shows as
        // "+0.0", because the sign test runs before rounding to one decimal.
        short raw = (short) (int) value;
        double stops = raw / 1000.0;
        if (raw == 0) {
            return "\u00b10.0";
        }
        if (stops > 0.0) {
            return "+".concat(String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(stops)}, 1)));
        }
        return String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(stops)}, 1));
    }

    public static String formatIso(long value) {
        // Zero and the all-ones 16-bit and 32-bit values (0xFFFF, 0xFFFFFFFF) are all shown as
        // automatic ISO. Any other value, negatives included, is printed as a number.
        if (value != 0L && value != 65535L && value != 4294967295L) {
            return "ISO " + value;
        }
        return "ISO Auto";
    }

    /**
     * Picks the formatting by the enum's ordinal, so the order in which CacheHandler declares its
     * constants decides which branch each property uses; reordering or inserting constants changes
     * the labels. hasValue only matters at ordinal 0, and exposureTimeFormat only at ordinals 6,
     * 10 and 13. Ordinals above 25 reach the default branch, which reports through Diagnostics and
     * returns null.
     */
    public static String formatValue(CacheHandler cacheHandler, long value, ExposureTimeFormat exposureTimeFormat, boolean hasValue, boolean nikonMode) {
        switch (cacheHandler.ordinal()) {
            case 0:
                return batteryLabel(value, hasValue, EmptyItemList.INSTANCE, null, null, nikonMode);
            case 1:
                // Two tables share one switch: outside nikonMode codes 1 to 6 have fixed labels,
                // and inside it codes 0 to 13 do. Code 7 outside nikonMode and code 12 inside it
                // break out to the label after the switch. Other unmatched codes, including 0
                // outside nikonMode, print as decimal text.
                switch ((int) value) {
                    case 0:
                        if (nikonMode) {
                            return "JPEG \u57fa\u672c";
                        }
                        return String.valueOf(value);
                    case 1:
                        if (nikonMode) {
                            return "JPEG \u57fa\u672c*";
                        }
                        return "JPEG \u57fa\u672c";
                    case 2:
                        return "JPEG \u6807\u51c6";
                    case 3:
                        if (nikonMode) {
                            return "JPEG \u6807\u51c6*";
                        }
                        return "JPEG \u7cbe\u7ec6";
                    case 4:
                        if (nikonMode) {
                            return "JPEG \u7cbe\u7ec6";
                        }
                        return "RAW";
                    case 5:
                        if (nikonMode) {
                            return "JPEG \u7cbe\u7ec6*";
                        }
                        return "RAW + JPEG \u57fa\u672c";
                    case 6:
                        if (nikonMode) {
                            return "TIFF";
                        }
                        return "RAW + JPEG \u6807\u51c6";
                    case 7:
                        if (nikonMode) {
                            return "RAW";
                        }
                        break;
                    case 8:
                        if (nikonMode) {
                            return "RAW + JPEG \u57fa\u672c";
                        }
                        return String.valueOf(value);
                    case 9:
                        if (nikonMode) {
                            return "RAW + JPEG \u57fa\u672c*";
                        }
                        return String.valueOf(value);
                    case 10:
                        if (nikonMode) {
                            return "RAW + JPEG \u6807\u51c6";
                        }
                        return String.valueOf(value);
                    case 11:
                        if (nikonMode) {
                            return "RAW + JPEG \u6807\u51c6*";
                        }
                        return String.valueOf(value);
                    case 12:
                        if (nikonMode) {
                            break;
                        }
                        return String.valueOf(value);
                    case 13:
                        if (nikonMode) {
                            return "RAW + JPEG \u7cbe\u7ec6*";
                        }
                        return String.valueOf(value);
                    default:
                        return String.valueOf(value);
                }
                return "RAW + JPEG \u7cbe\u7ec6";
            case 2:
                return whiteBalanceName(value, nikonMode);
            case 3:
                // The value holds the f-number times 100, so 280 becomes "F2.8" and 400 becomes
                // "F4". Zero or a negative value shows "--".
                if (value > 0L) {
                    return LayoutHelper.withPrefix("F", formatDecimal(value / 100.0));
                }
                return "--";
            case 4:
                return focusModeName(value, nikonMode);
            case 5:
                return meteringModeName(value, nikonMode);
            case 6:
            case 10:
            case 13: {
                // Zero and negative values show "--" before any exposure-time format is
                // considered.
                if (value <= 0L) {
                    return "--";
                }
                if (exposureTimeFormat == ExposureTimeFormat.NikonRational) {
                    // Three codes at the top of the 32-bit range (0xFFFFFFFF, 0xFFFFFFFE,
                    // 0xFFFFFFFD) have fixed names and are checked before the value is split.
                    if (value == 4294967295L) {
                        return "Bulb";
                    }
                    if (value == 4294967294L) {
                        return "x200";
                    }
                    if (value == 4294967293L) {
                        return "Time";
                    }
                    // numerator in the high word, denominator in the low word
                    long numerator = value >> 16 & 0xffffL;
                    long denominator = value & 0xffffL;
                    // Bits above 32 are masked away. 0x00010FA0 gives 1 over 4000, "1/4000";
                    // 0x000A0001 gives "10s"; 0x000D000A gives 13/10, "1.3s"; 0x0002000A stays
                    // "2/10". A zero numerator or denominator shows "--".
                    if (numerator > 0L && denominator > 0L) {
                        if (denominator == 1L) {
                            return numerator + "s";
                        }
                        if (numerator == 1L) {
                            return "1/" + denominator;
                        }
                        if (numerator > denominator) {
                            return LayoutHelper.withSuffix(formatDecimal((double) numerator / denominator), "s");
                        }
                        return numerator + "/" + denominator;
                    }
                    return "--";
                }
                // The value is the denominator times 100. Up to 1.0 it is shown as seconds, so 50
                // gives 0.5 and "2s". Above that it is snapped to the nearest common denominator,
                // so 12800 gives 128 and "1/125".
                if (exposureTimeFormat == ExposureTimeFormat.CentiDenominator) {
                    double denominator = value / 100.0;
                    if (denominator <= 1.0) {
                        return LayoutHelper.withSuffix(formatDecimal(1.0 / denominator), "s");
                    }
                    // snap to the closest common shutter speed
                    Iterator iterator = SHUTTER_DENOMINATORS.iterator();
                    if (iterator.hasNext()) {
                        Object closest = iterator.next();
                        if (iterator.hasNext()) {
                            double bestDistance = Math.abs(((Number) closest).longValue() - denominator);
                            do {
                                Object candidate = iterator.next();
                                double distance = Math.abs(((Number) candidate).longValue() - denominator);
                                if (Double.compare(bestDistance, distance) > 0) {
                                    closest = candidate;
                                    bestDistance = distance;
                                }
                            } while (iterator.hasNext());
                        }
                        return "1/" + ((Number) closest).longValue();
                    }
                    Diagnostics.noSuchElement();
                    return null;
                }
                // Values are used directly as denominators, but only from 2 up. A value of 1 goes
                // on to the microsecond handling below.
                if (exposureTimeFormat == ExposureTimeFormat.ReciprocalDenominator && value >= 2L) {
                    return "1/" + value;
                }
                // Microsecond values below one second are shown as 1/x with x = round(1e6/value),
                // so 4000 gives "1/250". Once x rounds to 1, which happens from 666667, the value
                // is shown as decimal seconds instead: 800000 gives "0.8s". The int clamps keep
                // the rounding in range, and the floor of 1 keeps x positive.
                if (value < 1000000L) {
                    double micros = value;
                    double reciprocal = 1E06 / micros;
                    if (!Double.isNaN(reciprocal)) {
                        int rounded;
                        if (reciprocal > 2.147483647E09) {
                            rounded = Integer.MAX_VALUE;
                        } else if (reciprocal < -2.147483648E09) {
                            rounded = Integer.MIN_VALUE;
                        } else {
                            rounded = (int) Math.round(reciprocal);
                        }
                        if (rounded < 1) {
                            rounded = 1;
                        }
                        if (rounded <= 1) {
                            return LayoutHelper.withSuffix(formatDecimal(micros / 1E06), "s");
                        }
                        return LayoutHelper.prefixInt(rounded, "1/");
                    }
                    Diagnostics.illegalArgument("Cannot round NaN value.");
                    return null;
                }
                // Whole seconds print without decimals: 2000000 gives "2s", while 1500000 gives
                // "1.5s".
                if (value % 1000000L == 0L) {
                    return value / 1000000L + "s";
                }
                return LayoutHelper.withSuffix(formatDecimal(value / 1E06), "s");
            }
            case 7: {
                // Exposure program codes 1 to 4 map to letters. 32784 is the only other code with
                // a name, and everything else shows "--".
                int program = (int) value;
                if (program != 1) {
                    if (program != 2) {
                        if (program != 3) {
                            if (program != 4) {
                                if (program != 32784) {
                                    return "--";
                                }
                                return "Auto";
                            }
                            return "S";
                        }
                        return "A";
                    }
                    return "P";
                }
                return "M";
            }
            case 8:
                return String.valueOf(value);
            case 9:
                return String.valueOf(value);
            case 11:
                return nikonFocusModeName(value);
            case 12:
                // Zero and any non-zero value get two different fixed labels. The exact non-zero
                // value is not shown.
                if (value == 0L) {
                    return "\u672a\u5f55\u50cf";
                }
                return "\u89c6\u9891\u72b6\u6001";
            case 14:
                if (value > 0L) {
                    return LayoutHelper.withPrefix("F", formatDecimal(value / 100.0));
                }
                return "--";
            case 15:
                return formatIso(value);
            case 16:
                return formatExposureBias(value);
            case 17:
                // Zero breaks out of the switch and gets the label after it. 1 to 3 have fixed
                // labels, and other values give their decimal text.
                if (value == 0L) {
                    break;
                }
                if (value == 1L) {
                    return "\u89c6\u9891";
                }
                if (value == 2L) {
                    return "\u6a21\u5f0f2";
                }
                if (value == 3L) {
                    return "\u6a21\u5f0f3";
                }
                return String.valueOf(value);
            case 18:
                return meteringModeName(value, nikonMode);
            case 19:
                // Zero breaks out to the same label after the switch. 1 has a fixed label, and
                // anything else prints as a number.
                if (value == 0L) {
                    break;
                }
                if (value == 1L) {
                    return "\u89c6\u9891";
                }
                return String.valueOf(value);
            case 20:
                return nikonFocusModeName(value);
            case 21:
                return whiteBalanceName(value, nikonMode);
            case 22:
                return stillCaptureModeName(value, nikonMode);
            case 23:
                return formatIso(value);
            case 24:
                return formatExposureBias(value);
            case 25:
                return stillCaptureModeName(value, nikonMode);
            default:
                Diagnostics.noWhenBranchMatched();
                return null;
        }
        return "\u62cd\u7167";
    }

    /**
     * Bit 4 of flags forces the Microseconds exposure format; other bits are not read here, and
     * hasValue is always passed as true. readSettings calls this with 8, which keeps the detected
     * format, and with 12, which forces Microseconds and so lets that call pass a null format.
     */
    public static String formatValueWithFlags(CacheHandler cacheHandler, long value, ExposureTimeFormat exposureTimeFormat, boolean nikonMode, int flags) {
        return formatValue(cacheHandler, value, (flags & 4) != 0 ? ExposureTimeFormat.Microseconds : exposureTimeFormat, true, nikonMode);
    }

    /**
     * Nothing is logged for an empty list. Otherwise the line carries the property name, its code
     * in hex and the options joined by commas.
     */
    public static void logPropertyOptions(CacheHandler cacheHandler, List options) {
        if (options.isEmpty()) {
            return;
        }
        String joined = CollectionHelpers.joinToString(options, ",", null, null, 0, new StateFactory(7), 30);
        LayoutHelper.appendAndLog(LayoutHelper.builderOf("property=", cacheHandler.name(), "(0x", LayoutHelper.toHex(16, cacheHandler.code, 16), ") options="), joined, "control-prop-options");
    }

    public static String meteringModeName(long value, boolean nikonMode) {
        // In nikonMode this delegates with an empty options list, so the matrix-layout variant
        // never applies through this path. Outside nikonMode, 32770 breaks out and shares the
        // label of 2, and unmatched codes print as decimal text.
        if (nikonMode) {
            return meteringModeNameWithOptions(value, EmptyItemList.INSTANCE);
        }
        int mode = (int) value;
        if (mode != 1) {
            if (mode != 2) {
                if (mode == 3) {
                    return "\u591a\u70b9\u6d4b\u5149";
                }
                if (mode == 4) {
                    return "\u4e2d\u592e\u70b9\u6d4b\u5149";
                }
                switch (mode) {
                    case 32769:
                        return "\u591a\u91cd\u6d4b\u5149";
                    case 32770:
                        break;
                    case 32771:
                        return "\u5168\u5c4f\u5e73\u5747\u6d4b\u5149";
                    case 32772:
                        return "\u6807\u51c6\u70b9\u6d4b\u5149";
                    case 32773:
                        return "\u5927\u8303\u56f4\u70b9\u6d4b\u5149";
                    case 32774:
                        return "\u4eae\u90e8\u91cd\u70b9\u6d4b\u5149";
                    default:
                        return String.valueOf(value);
                }
            }
            return "\u4e2d\u592e\u91cd\u70b9\u6d4b\u5149";
        }
        return "\u5e73\u5747\u6d4b\u5149";
    }

    /**
     * Returns choices only when the current value is one of 0 to 4, so an unknown current value
     * gives no list at all. Each entry carries data type 2, and codes 3 and 4 both get the label
     * "MF".
     */
    public static List nikonFocusOptions(long value) {
        List modes = ListUtils.listOf(new Long[]{0L, 1L, 2L, 3L, 4L});
        if (!modes.contains(value)) {
            return EmptyItemList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(modes));
        Iterator it = modes.iterator();
        while (it.hasNext()) {
            long mode = ((Number) it.next()).longValue();
            arrayList.add(new CacheSource(nikonFocusModeName(mode), mode, 2));
        }
        return arrayList;
    }

    /**
     * Maps 0 to "AF-S", 1 to "AF-C", 2 to "AF-A", 3 and 4 to "MF", and any other code to its
     * decimal text. Only the low 32 bits are matched.
     */
    public static String nikonFocusModeName(long value) {
        int mode = (int) value;
        if (mode != 0) {
            if (mode != 1) {
                if (mode != 2) {
                    if (mode != 3 && mode != 4) {
                        return String.valueOf(value);
                    }
                    return "MF";
                }
                return "AF-A";
            }
            return "AF-C";
        }
        return "AF-S";
    }

    /**
     * When the offered options include 32784, 3 and 4, code 32784 takes the label also used for 6
     * and 32774, and code 3 takes the label used for 1 and 5. Otherwise 32784 takes the label of 1
     * and 5, and 3 keeps its own. The options must hold Long values, because contains(32784L)
     * compares boxed Longs and an Integer element would never match.
     */
    public static String meteringModeNameWithOptions(long value, List options) {
        int matrixLayout;
        if (options.contains(32784L) && options.contains(3L) && options.contains(4L)) {
            matrixLayout = 1;
        } else {
            matrixLayout = 0;
        }
        int mode = (int) value;
        if (mode != 32784) {
            switch (mode) {
                case 1:
                case 5:
                    return "\u77e9\u9635\u6d4b\u5149";
                case 2:
                    return "\u4e2d\u592e\u91cd\u70b9\u6d4b\u5149";
                case 3:
                    if (matrixLayout != 0) {
                        return "\u77e9\u9635\u6d4b\u5149";
                    }
                    return "\u591a\u70b9\u6d4b\u5149";
                // Code 4 breaks out to the label also returned for 32772 and 32773.
                case 4:
                    break;
                case 6:
                    return "\u4eae\u90e8\u91cd\u70b9\u6d4b\u5149";
                default:
                    switch (mode) {
                        case 32769:
                        case 32771:
                            return "\u77e9\u9635\u6d4b\u5149";
                        case 32770:
                            return "\u4e2d\u592e\u91cd\u70b9\u6d4b\u5149";
                        case 32772:
                        case 32773:
                            return "\u70b9\u6d4b\u5149";
                        case 32774:
                            return "\u4eae\u90e8\u91cd\u70b9\u6d4b\u5149";
                        default:
                            return String.valueOf(value);
                    }
            }
            return "\u70b9\u6d4b\u5149";
        }
        if (matrixLayout == 0) {
            return "\u77e9\u9635\u6d4b\u5149";
        }
        return "\u4eae\u90e8\u91cd\u70b9\u6d4b\u5149";
    }

    /** Count-prefixed array of 32-bit little-endian integers, capped at 256 entries. */
    public static List parseIntList(byte[] bytes) {
        // The first four bytes are the little-endian count, with entries from offset 4. The count
        // is capped at 256, a negative count gives an empty list, and reading stops when the data
        // runs out, so only complete entries are kept. Bytes 02 00 00 00 01 00 01 00 01 00 02 00
        // give [0x10001, 0x20001]. Fewer than four bytes give the shared empty list.
        int length = bytes.length;
        int offset = 4;
        if (length < 4) {
            return EmptyItemList.INSTANCE;
        }
        int read = 0;
        int count = readInt32LE(0, bytes);
        if (count > 256) {
            count = 256;
        }
        ArrayList list = new ArrayList<>();
        while (read < count) {
            int next = offset + 4;
            if (next > bytes.length) {
                break;
            }
            list.add(Integer.valueOf(readInt32LE(offset, bytes)));
            read++;
            offset = next;
        }
        return list;
    }

    public static CameraStorageInfo parseStorageInfo(byte[] bytes) {
        // Reads an 8-byte little-endian capacity at offset 6, an 8-byte free byte count at offset
        // 14, and an unsigned 32-bit free image count at offset 22; the first six bytes are
        // skipped. Fields that the data is too short for count as zero. Data under 14 bytes, or
        // with no field above zero, gives null.
        if (bytes.length >= 14) {
            // ByteBuffer.wrap with an offset starts the buffer's position there, so getLong reads
            // bytes 6 to 13.
            ByteBuffer buffer = ByteBuffer.wrap(bytes, 6, 8);
            ByteOrder order = ByteOrder.LITTLE_ENDIAN;
            long maxCapacity = buffer.order(order).getLong();
            long freeSpace;
            if (bytes.length >= 22) {
                freeSpace = ByteBuffer.wrap(bytes, 14, 8).order(order).getLong();
            } else {
                freeSpace = 0L;
            }
            long freeImages;
            if (bytes.length >= 26) {
                freeImages = readInt32LE(22, bytes) & 0xffffffffL;
            } else {
                freeImages = 0L;
            }
            if (maxCapacity > 0L || freeSpace > 0L || freeImages > 0L) {
                return new CameraStorageInfo(maxCapacity, freeSpace, freeImages);
            }
        }
        return null;
    }

    /**
     * The result is signed; callers that need an unsigned value mask it with 0xffffffffL.
     * ByteBuffer.wrap throws IndexOutOfBoundsException when fewer than four bytes follow offset,
     * so callers check lengths first.
     */
    public static int readInt32LE(int offset, byte[] bytes) {
        return ByteBuffer.wrap(bytes, offset, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
    }

    /**
     * Sends operation 4117 with the property's code as the only parameter. The returned
     * PtpResponse carries the same response code, log text, ok flag and data as the one received.
     */
    public static PtpResponse getDevicePropValue(PtpIpClient ptpSession, CacheHandler cacheHandler, int flags) {
        PtpResponse response = ptpSession.sendCommand(4117, 3, flags, ListUtils.singletonList(cacheHandler.code));
        boolean ok = response.ok;
        byte[] data = response.data;
        int responseCode = response.responseCode;
        String message = response.log;
        return new PtpResponse(responseCode, message, ok, data);
    }

    /** Reads a PTP value of the given data type (1..6: int8, uint8, int16, uint16, int32, uint32). */
    public static ValueEntry readTypedValue(int offset, byte[] bytes, int dataType) {
        // Codes 1 to 6 map in pairs to widths 1, 2 and 4, and any other data type gives null,
        // which callers treat as unreadable. The bounds check runs before reading, so truncated
        // data also gives null instead of an exception. The returned size lets callers advance a
        // cursor: type 4 at offset 5 moves it to 7.
        Integer width;
        switch (dataType) {
            case 1:
            case 2:
                width = 1;
                break;
            case 3:
            case 4:
                width = 2;
                break;
            case 5:
            case 6:
                width = 4;
                break;
            default:
                width = null;
                break;
        }
        if (width != null) {
            int byteCount = width;
            if (offset + byteCount <= bytes.length) {
                long value;
                // Signed types sign-extend and unsigned ones mask, so byte 0xFF reads as -1 for
                // type 1 and as 255 for type 2.
                switch (dataType) {
                    case 1:
                        value = bytes[offset];
                        break;
                    case 2:
                        value = bytes[offset] & 255L;
                        break;
                    case 3:
                        value = ByteBuffer.wrap(bytes, offset, byteCount).order(ByteOrder.LITTLE_ENDIAN).getShort();
                        break;
                    case 4:
                        value = readUint16LE(offset, bytes);
                        break;
                    case 5:
                        value = ByteBuffer.wrap(bytes, offset, byteCount).order(ByteOrder.LITTLE_ENDIAN).getInt();
                        break;
                    case 6:
                        value = readInt32LE(offset, bytes) & 4294967295L;
                        break;
                    default:
                        return null;
                }
                return new ValueEntry(byteCount, value);
            }
        }
        return null;
    }

    /**
     * Asks storageReader about each id and keeps only results with at least one positive field,
     * then logs the raw sums. Negative fields are clamped to zero before building the label. The
     * label prefers byte figures: used plus free when free space is positive and within capacity,
     * free alone otherwise, then the free image count, then total capacity. 64 GiB capacity with
     * 16 GiB free shows 48 GB used and 16 GB free. An empty id list or no usable storage gives
     * null.
     */
    public static String summarizeStorage(List storageIds, ClickHandler2 storageReader) {
        if (!storageIds.isEmpty()) {
            ArrayList infos = new ArrayList<>();
            Iterator iterator = storageIds.iterator();
            while (iterator.hasNext()) {
                CameraStorageInfo info = (CameraStorageInfo) storageReader.invoke(((Number) iterator.next()).intValue());
                if (info == null || info.maxBytes <= 0L && info.freeBytes <= 0L && info.freeImages <= 0L) {
                    info = null;
                }
                if (info != null) {
                    infos.add(info);
                }
            }
            int idCount = storageIds.size();
            int validCount = infos.size();
            long maxSum = 0L;
            for (Object info : infos) {
                maxSum += ((CameraStorageInfo) info).maxBytes;
            }
            long freeSum = 0L;
            for (Object info : infos) {
                freeSum += ((CameraStorageInfo) info).freeBytes;
            }
            long imageSum = 0L;
            for (Object info : infos) {
                imageSum += ((CameraStorageInfo) info).freeImages;
            }
            AppLogger.log("control-storage-summary",
                    LayoutHelper.builderWithInts("ids=", idCount, " valid=", validCount, " maxSum=").append(maxSum).append(" freeSum=").append(freeSum)
                    .append(" imageSum=").append(imageSum).toString());
            if (!infos.isEmpty()) {
                long capacity = 0L;
                for (Object info : infos) {
                    long maxCapacity = ((CameraStorageInfo) info).maxBytes;
                    if (maxCapacity < 0L) {
                        maxCapacity = 0L;
                    }
                    capacity += maxCapacity;
                }
                long free = 0L;
                for (Object info : infos) {
                    long freeSpace = ((CameraStorageInfo) info).freeBytes;
                    if (freeSpace < 0L) {
                        freeSpace = 0L;
                    }
                    free += freeSpace;
                }
                // When used comes out as zero, for example when capacity equals free, only the
                // free amount is shown.
                if (free > 0L && capacity >= free) {
                    long used = capacity - free;
                    if (used < 0L) {
                        used = 0L;
                    }
                    if (used > 0L) {
                        return "\u5df2\u7528 " + formatBytes(used) + " / \u5269\u4f59 " + formatBytes(free);
                    }
                    return "\u5269\u4f59 ".concat(formatBytes(free));
                }
                if (free > 0L) {
                    return "\u5269\u4f59 ".concat(formatBytes(free));
                }
                // Image counts are consulted only when no storage reports positive free bytes.
                long images = 0L;
                for (Object info : infos) {
                    long freeImages = ((CameraStorageInfo) info).freeImages;
                    if (freeImages < 0L) {
                        freeImages = 0L;
                    }
                    images += freeImages;
                }
                if (images > 0L) {
                    return "\u5269\u4f59 " + images + "\u5f20";
                }
                // Capacity is the last figure tried. A storage with none of the three values
                // positive after clamping leaves the method returning null.
                if (capacity > 0L) {
                    return "\u5bb9\u91cf ".concat(formatBytes(capacity));
                }
            }
        }
        return null;
    }

    /**
     * Masking with 0xffff turns the signed short into 0..65535, so bytes FF FF give 65535.
     */
    public static int readUint16LE(int offset, byte[] bytes) {
        return ByteBuffer.wrap(bytes, offset, 2).order(ByteOrder.LITTLE_ENDIAN).getShort() & 0xffff;
    }

    /**
     * Matches the low 32 bits, and only code 2 depends on nikonMode. 32793 breaks out and shares
     * the final label used for 2 in nikonMode. 33039 and 33054 are checked before the 32784–32792
     * table, and other codes come back as decimal text.
     */
    public static String stillCaptureModeName(long value, boolean nikonMode) {
        int mode = (int) value;
        if (mode != 1) {
            if (mode != 2) {
                if (mode == 3) {
                    return "\u95f4\u9694\u62cd\u6444";
                }
                if (mode == 33039) {
                    return "\u9ad8\u901f\u8fde\u62cd(\u5ef6\u957f) C15";
                }
                if (mode == 33054) {
                    return "\u9ad8\u901f\u8fde\u62cd(\u5ef6\u957f) C30";
                }
                switch (mode) {
                    case 32784:
                        return "\u4f4e\u901f\u8fde\u62cd";
                    case 32785:
                        return "\u81ea\u62cd";
                    case 32786:
                        return "\u53cd\u5149\u677f\u5f39\u8d77";
                    case 32787:
                        return "\u9065\u63a7";
                    case 32788:
                        return "\u5feb\u901f\u54cd\u5e94\u9065\u63a7";
                    case 32789:
                        return "\u9065\u63a7\u5ef6\u8fdf";
                    case 32790:
                        return "\u5b89\u9759\u5feb\u95e8\u91ca\u653e";
                    case 32791:
                        return "\u9ad8\u901f\u8fde\u62cd(\u5ef6\u957f)";
                    case 32792:
                        return "\u5b89\u9759\u8fde\u62cd";
                    case 32793:
                        break;
                    default:
                        return String.valueOf(value);
                }
            } else if (!nikonMode) {
                return "\u8fde\u62cd";
            }
            return "\u9ad8\u901f\u8fde\u62cd";
        }
        return "\u5355\u5f20\u62cd\u6444";
    }

    /**
     * Logs one line per property. It holds both responses' ok flags, response codes in hex and
     * data lengths, plus a preview of the value bytes.
     */
    public final void logPropertyResponses(CacheHandler cacheHandler, PtpResponse descriptor, PtpResponse value) {
        String name = cacheHandler.name();
        String codeHex = LayoutHelper.toHex(16, cacheHandler.code, 16);
        boolean descOk = descriptor.ok;
        String descRcHex = LayoutHelper.toHex(16, descriptor.responseCode, 16);
        int descBytes = descriptor.data.length;
        boolean valueOk = value.ok;
        String valueRcHex = LayoutHelper.toHex(16, value.responseCode, 16);
        byte[] valueData = value.data;
        int valueBytes = valueData.length;
        String valueHex = hexPreview(this, valueData);
        LayoutHelper.appendAndLog(LayoutHelper.builderOf("property=", name, "(0x", codeHex, ") descOk=").append(descOk).append(" descRc=0x").append(descRcHex)
                .append(" descBytes=").append(descBytes).append(" valueOk=").append(valueOk).append(" valueRc=0x").append(valueRcHex)
                .append(" valueBytes=").append(valueBytes).append(" valueHex="), valueHex, "control-prop-ptpip");
    }

    /**
     * Hands the loading work to AnimationFactory.withContext with IoDispatcher.INSTANCE and the
     * caller's continuation, so the body in UpdateCheckLambda runs on that dispatcher. The method
     * returns whatever withContext returns for that continuation.
     */
    public final Object load(CacheRequest cameraEndpoint, SuspendContinuation continuation) {
        return AnimationFactory.withContext(IoDispatcher.INSTANCE, new UpdateCheckLambda(cameraEndpoint, this, null, 3), continuation);
    }

    public final String readStorageSummary(PtpUsbConnection ptpClient) {
        // Sends operation 4100 and parses its data with parseIntList. A failed response gives null
        // instead of trying the default ids. Zero ids are dropped and duplicates removed before
        // the fallback test, and StorageSource then does the per-id reads for summarizeStorage.
        PtpResponse response = ptpClient.sendCommand(4100, EmptyItemList.INSTANCE);
        if (!response.ok) {
            return null;
        }
        Iterable storageIds = parseIntList(response.data);
        ArrayList arrayList = new ArrayList<>();
        for (Object id : storageIds) {
            if (((Number) id).intValue() != 0) {
                arrayList.add(id);
            }
        }
        List distinctIds = CollectionHelpers.distinct(arrayList);
        return summarizeStorage(distinctIds.isEmpty() ? DEFAULT_STORAGE_IDS : distinctIds, new StorageSource(ptpClient, this));
    }

    public final CameraSettings readSettings(ClickHandler2 propertyReader, boolean nikonMode) {
        // Queries properties in CacheHandler declaration order, leaving out NIKON_PROPERTIES
        // unless nikonMode is set. Each property yields at most one entry and is dropped when
        // nothing usable comes back. With a descriptor, the value response only overrides the
        // descriptor's current value. Without one, only BatteryLevel and, in nikonMode, the
        // recording state and the focus modes are rebuilt from raw value bytes. The result message
        // is a fixed text when the map is empty, and otherwise includes the entry count.
        CacheHandler[] allProperties = CacheHandler.values();
        ArrayList requested = new ArrayList<>();
        for (CacheHandler cacheHandler : allProperties) {
            if (nikonMode || !NIKON_PROPERTIES.contains(cacheHandler)) {
                requested.add(cacheHandler);
            }
        }
        ArrayList entries = new ArrayList<>();
        int size = requested.size();
        int index = 0;
        while (index < size) {
            Object element = requested.get(index);
            index++;
            CacheHandler cacheHandler = (CacheHandler) element;
            // propertyReader must return a PropertyPair for every property, or the cast fails. A
            // null result throws once its fields are read.
            PropertyPair propertyPair = (PropertyPair) propertyReader.invoke(cacheHandler);
            PtpResponse descriptor = propertyPair.descriptor;
            PtpResponse valueResponse = propertyPair.value;
            boolean valueOk = valueResponse.ok;
            byte[] valueBytes = valueResponse.data;
            boolean descriptorOk = descriptor.ok;
            CacheHandler batteryLevel = CacheHandler.BatteryLevel;
            EmptyItemList emptyList = EmptyItemList.INSTANCE;
            PropertyValue propertyValue;
            if (descriptorOk) {
                byte[] desc = descriptor.data;
                boolean hasValue;
                // hasValue is true only when the value response succeeded with data. It decides
                // whether that data overrides the descriptor's current value, and it is passed on
                // to the label helpers.
                if (valueOk && valueBytes.length != 0) {
                    hasValue = true;
                } else {
                    hasValue = false;
                }
                // Device property descriptor: code(2) type(2) get/set(1) default current form
                if (desc.length >= 7) {
                    // The data type sits at offset 2 and the writable flag at offset 4, where any
                    // non-zero byte means writable. Descriptors under 7 bytes are dropped without
                    // being read.
                    int dataType = readUint16LE(2, desc);
                    boolean writable;
                    if ((desc[4] & 0xff) != 0) {
                        writable = true;
                    } else {
                        writable = false;
                    }
                    // The factory default begins at offset 5 and its width depends on the data
                    // type, so the current value follows at 5 plus that width; type 4 puts it at
                    // 7. If either value cannot be read, because the type is outside 1 to 6 or the
                    // data ends, the property is dropped.
                    ValueEntry factoryDefault = readTypedValue(5, desc, dataType);
                    if (factoryDefault != null) {
                        int currentOffset = factoryDefault.size + 5;
                        ValueEntry descCurrent = readTypedValue(currentOffset, desc, dataType);
                        if (descCurrent != null) {
                            long descCurrentValue = descCurrent.value;
                            int formOffset = currentOffset + descCurrent.size;
                            ValueEntry current;
                            // The separate value response is read at offset 0 with the
                            // descriptor's type. When it is missing or too short, the descriptor's
                            // current value is used.
                            if (!hasValue || (current = readTypedValue(0, valueBytes, dataType)) == null) {
                                current = descCurrent;
                            }
                            long currentValue = current.value;
                            int formFlag;
                            // The form flag is the byte after the current value. When the
                            // descriptor ends there, the flag counts as 0 and formDataOffset does
                            // not skip a byte.
                            if (formOffset < desc.length) {
                                formFlag = desc[formOffset] & 0xff;
                            } else {
                                formFlag = 0;
                            }
                            int formDataOffset = formOffset + (formOffset < desc.length ? 1 : 0);
                            PtpFormOptions form;
                            // Flag 1 means a range and flag 2 an enumeration. Any other flag,
                            // including 0, builds an empty form.
                            if (formFlag != 1) {
                                if (formFlag != 2) {
                                    form = new PtpFormOptions(null, null, null, null, 15);
                                } else {
                                    // enumeration form: count(2) followed by values
                                    int cursor = formDataOffset + 2;
                                    List enumerated;
                                    // The count is capped at 120, and parsing stops at the first
                                    // entry that runs past the end, so a truncated list keeps its
                                    // complete entries. If even the count does not fit, the list
                                    // is empty.
                                    if (cursor <= desc.length) {
                                        int count = readUint16LE(formDataOffset, desc);
                                        if (count > 120) {
                                            count = 120;
                                        }
                                        ArrayList parsed = new ArrayList<>();
                                        for (int i = 0; i < count; i++) {
                                            ValueEntry option = readTypedValue(cursor, desc, dataType);
                                            if (option == null) {
                                                break;
                                            }
                                            parsed.add(option);
                                            cursor += option.size;
                                        }
                                        enumerated = parsed;
                                    } else {
                                        enumerated = emptyList;
                                    }
                                    form = new PtpFormOptions(enumerated, null, null, null, 14);
                                }
                            } else {
                                // range form: min, max, step
                                ValueEntry minEntry = readTypedValue(formDataOffset, desc, dataType);
                                // A missing min, max or step gives the same empty form as an
                                // unknown flag.
                                if (minEntry == null) {
                                    form = new PtpFormOptions(null, null, null, null, 15);
                                } else {
                                    int entrySize = minEntry.size;
                                    long min = minEntry.value;
                                    int maxOffset = formDataOffset + entrySize;
                                    ValueEntry maxEntry = readTypedValue(maxOffset, desc, dataType);
                                    if (maxEntry == null) {
                                        form = new PtpFormOptions(null, null, null, null, 15);
                                    } else {
                                        long max = maxEntry.value;
                                        ValueEntry stepEntry = readTypedValue(maxOffset + maxEntry.size, desc, dataType);
                                        if (stepEntry == null) {
                                            form = new PtpFormOptions(null, null, null, null, 15);
                                        } else {
                                            long step = stepEntry.value;
                                            // A zero step would never advance, so only the bounds
                                            // and the step are kept, without a list of values.
                                            if (step == 0L) {
                                                form = new PtpFormOptions(null, min, max, step, 1);
                                            } else {
                                                ArrayList rangeValues = new ArrayList<>();
                                                int generated = 0;
                                                // Expands the range into at most 80 values, each
                                                // with the minimum's width. 0 to 100 in steps of 5
                                                // gives all 21 values, while 0 to 1000 in steps of 1
                                                // stops after 0..79. The cap also ends the loop if a
                                                // negative step keeps v below max.
                                                for (long v = min; v <= max && generated < 80; v += step, generated++) {
                                                    rangeValues.add(new ValueEntry(entrySize, v));
                                                }
                                                form = new PtpFormOptions(rangeValues, min, max, step);
                                            }
                                        }
                                    }
                                }
                            }
                            CacheHandler exposureTime = CacheHandler.ExposureTime;
                            CacheHandler movieShutterSpeed = CacheHandler.MovieShutterSpeed;
                            CacheHandler nikonExposureTime = CacheHandler.NikonExposureTime;
                            List options = form.values;
                            ExposureTimeFormat exposureTimeFormat;
                            // NikonExposureTime and MovieShutterSpeed always use the NikonRational
                            // encoding. ExposureTime starts as Microseconds and may switch to
                            // ReciprocalDenominator below. Every other property keeps
                            // Microseconds.
                            if (cacheHandler != nikonExposureTime && cacheHandler != movieShutterSpeed) {
                                exposureTimeFormat = ExposureTimeFormat.Microseconds;
                                if (cacheHandler == exposureTime) {
                                    ArrayList optionValues = new ArrayList<>(CollectionSizes.sizeOrDefault(options));
                                    Iterator iterator = options.iterator();
                                    while (iterator.hasNext()) {
                                        optionValues.add(Long.valueOf(((ValueEntry) iterator.next()).value));
                                    }
                                    // The candidates are the descriptor's current value, the
                                    // reported current value and every option, with only positive
                                    // values kept, each once.
                                    ArrayList withCurrent = CollectionHelpers.prepend(currentValue, optionValues);
                                    ArrayList allValues = CollectionHelpers.prepend(descCurrentValue, withCurrent);
                                    ArrayList positive = new ArrayList<>();
                                    for (Object candidate : allValues) {
                                        if (((Number) candidate).longValue() > 0L) {
                                            positive.add(candidate);
                                        }
                                    }
                                    List candidates = CollectionHelpers.distinct(positive);
                                    detection: {
                                        if (!candidates.isEmpty()) {
                                            // values between 10001 and 999999 can only be microseconds
                                            for (Object candidate : candidates) {
                                                long v = ((Number) candidate).longValue();
                                                if (10001L <= v && v < 1000000L) {
                                                    break detection;
                                                }
                                            }
                                            // Otherwise the values are read as denominators when
                                            // at least one is a known denominator from 2 to 8000
                                            // and the known ones are at least as many as other
                                            // values of 1000 or more. Options 250, 500, 1000, 2000
                                            // and 4000 give five known and none other, so 250
                                            // shows as "1/250". A single 16667 instead stops at
                                            // the microsecond test and shows as "1/60".
                                            int knownDenominators = 0;
                                            for (Object candidate : candidates) {
                                                long v = ((Number) candidate).longValue();
                                                if (2L <= v && v < 8001L && SHUTTER_DENOMINATORS.contains(v)) {
                                                    knownDenominators++;
                                                }
                                            }
                                            int otherLarge = 0;
                                            for (Object candidate : candidates) {
                                                long v = ((Number) candidate).longValue();
                                                if (v >= 1000L && !SHUTTER_DENOMINATORS.contains(v)) {
                                                    otherLarge++;
                                                }
                                            }
                                            if (knownDenominators > 0 && knownDenominators >= otherLarge) {
                                                exposureTimeFormat = ExposureTimeFormat.ReciprocalDenominator;
                                            }
                                        }
                                    }
                                }
                            } else {
                                exposureTimeFormat = ExposureTimeFormat.NikonRational;
                            }
                            CacheHandler movieMetering = CacheHandler.MovieExposureMeteringMode;
                            CacheHandler metering = CacheHandler.ExposureMeteringMode;
                            String label;
                            // BatteryLevel uses the descriptor's options and range. Metering modes
                            // in nikonMode are labelled against the offered codes, and everything
                            // else goes through formatValue with the chosen exposure format.
                            if (cacheHandler == batteryLevel) {
                                label = batteryLabel(current.value, hasValue, options, form.rangeMin, form.rangeMax, nikonMode);
                            } else if (cacheHandler != metering && cacheHandler != movieMetering || !nikonMode) {
                                label = formatValue(cacheHandler, current.value, exposureTimeFormat, hasValue, nikonMode);
                            } else {
                                ArrayList meteringValues = new ArrayList<>(CollectionSizes.sizeOrDefault(options));
                                Iterator iterator = options.iterator();
                                while (iterator.hasNext()) {
                                    meteringValues.add(Long.valueOf(((ValueEntry) iterator.next()).value));
                                }
                                label = meteringModeNameWithOptions(currentValue, meteringValues);
                            }
                            // The joined option list is logged for every property read through a
                            // descriptor; an empty list is logged as "--".
                            String rawOptions = CollectionHelpers.joinToString(options, ",", null, null, 0, new StateFactory(8), 30);
                            if (StringUtils.isBlank(rawOptions)) {
                                rawOptions = "--";
                            }
                            String name = cacheHandler.name();
                            int code = cacheHandler.code;
                            String codeHex = Integer.toString(code, 16);
                            String typeHex = Integer.toString(dataType, 16);
                            String currentHex = Long.toString(currentValue, 16);
                            String descCurrentHex = Long.toString(descCurrentValue, 16);
                            AppLogger.log("control-prop-raw",
                                    LayoutHelper.builderOf("property=", name, "(0x", codeHex, ") type=0x").append(typeHex).append(" writable=")
                                    .append(writable).append(" valueOk=").append(hasValue).append(" current=").append(currentValue)
                                    .append("/0x").append(currentHex).append(" descCurrent=").append(descCurrentValue).append("/0x")
                                    .append(descCurrentHex).append(" label=").append(label).append(" form=").append(formFlag)
                                    .append(" range=").append(form.rangeMin).append("..").append(form.rangeMax).append(" rawOptions=")
                                    .append(rawOptions).toString());
                            if (cacheHandler == exposureTime || cacheHandler == nikonExposureTime || cacheHandler == movieShutterSpeed) {
                                String exposureTypeHex = LayoutHelper.toHex(16, dataType, 16);
                                String exposureOptions = CollectionHelpers.joinToString(CollectionTools.take(options, 10), null, null, null, 0, new StateFactory(6), 31);
                                AppLogger.log("control-prop-exposure",
                                        "mode=" + exposureTimeFormat + " type=0x" + exposureTypeHex + " valueOk=" + hasValue + " current=" + currentValue
                                        + " descCurrent=" + descCurrentValue + " label=" + label + " options=" + exposureOptions);
                            }
                            // A separate log line appears only when the value response disagrees
                            // with the descriptor's current value.
                            if (currentValue != descCurrentValue) {
                                String changedCodeHex = Integer.toString(code, 16);
                                String changedTypeHex = Integer.toString(dataType, 16);
                                AppLogger.log("control-prop",
                                        "property=0x" + changedCodeHex + " type=0x" + changedTypeHex + " current=" + currentValue + " descCurrent=" + descCurrentValue
                                        + " label=" + label);
                            }
                            // With flag 0 there are no options, so focus modes in nikonMode get
                            // fallback choices and other properties get a value without a choice
                            // list.
                            if (formFlag == 0) {
                                List fallbackChoices = focusOptions(cacheHandler, currentValue, dataType, nikonMode);
                                if (!fallbackChoices.isEmpty()) {
                                    logPropertyOptions(cacheHandler, fallbackChoices);
                                    propertyValue = new PropertyValue(label, current.value, dataType, fallbackChoices, writable);
                                } else {
                                    propertyValue = new PropertyValue(label, current.value, dataType, null, writable, 8);
                                }
                            } else {
                                ArrayList choices = new ArrayList<>(CollectionSizes.sizeOrDefault(options));
                                for (Object entry : options) {
                                    ValueEntry option = (ValueEntry) entry;
                                    // Options are labelled with flag 8, which keeps the chosen
                                    // exposure format, so choices read the same way as the current
                                    // label.
                                    String optionLabel = formatValueWithFlags(cacheHandler, option.value, exposureTimeFormat, nikonMode, 8);
                                    choices.add(new CacheSource(optionLabel, option.value, dataType));
                                }
                                // Duplicates are removed by data type and value, keeping the first
                                // label and the original order. Since every choice carries the
                                // same data type, this leaves one choice per value.
                                HashSet seen = new HashSet<>();
                                ArrayList unique = new ArrayList<>();
                                List finalChoices = unique;
                                for (Object entry : choices) {
                                    CacheSource choice = (CacheSource) entry;
                                    if (seen.add(new Pair(choice.dataType, choice.value))) {
                                        unique.add(entry);
                                    }
                                }
                                // Metering choices in nikonMode are relabelled against the whole
                                // set of offered codes, so a code's label can depend on which
                                // other codes are offered. They are then sorted with the
                                // comparator built on this parser.
                                if ((cacheHandler == metering || cacheHandler == movieMetering) && nikonMode) {
                                    ArrayList uniqueValues = new ArrayList<>(CollectionSizes.sizeOrDefault(finalChoices));
                                    for (Object entry : unique) {
                                        uniqueValues.add(Long.valueOf(((CacheSource) entry).value));
                                    }
                                    ArrayList relabeled = new ArrayList<>(CollectionSizes.sizeOrDefault(finalChoices));
                                    for (Object entry : unique) {
                                        CacheSource choice = (CacheSource) entry;
                                        String meteringLabel = meteringModeNameWithOptions(choice.value, uniqueValues);
                                        relabeled.add(new CacheSource(meteringLabel, choice.value, choice.dataType));
                                    }
                                    MeteringComparator byIndex = new MeteringComparator(0, this);
                                    finalChoices = CollectionHelpers.sortedWith(relabeled, new MeteringComparator(1, byIndex));
                                }
                                // If the descriptor offered no options, focus modes fall back to
                                // the built-in choice list; other properties keep an empty list.
                                if (finalChoices.isEmpty()) {
                                    finalChoices = focusOptions(cacheHandler, currentValue, dataType, nikonMode);
                                }
                                logPropertyOptions(cacheHandler, finalChoices);
                                propertyValue = new PropertyValue(label, current.value, dataType, finalChoices, writable);
                            }
                        } else {
                            propertyValue = null;
                        }
                    } else {
                        propertyValue = null;
                    }
                } else {
                    propertyValue = null;
                }
            } else if (cacheHandler == batteryLevel) {
                // no descriptor: guess the battery level from the raw value bytes
                if (valueOk && valueBytes.length != 0) {
                    BatteryFallback batteryFallback;
                    if (valueBytes.length != 0) {
                        // Candidates are read as unsigned 8, 16 and 32 bits, with data types 2, 4
                        // and 6, as far as the bytes allow. The first candidate within 0..100
                        // wins; otherwise the 8-bit one is kept. Bytes 4B 00 give 75 from the
                        // first byte. Bytes C8 00 give 200 at both widths, so 200 is kept, and it
                        // ends as "--" once batteryLabel sees a value above 100.
                        MutableStringList builder = ListUtils.newMutableList();
                        if (valueBytes.length >= 1) {
                            builder.add(new BatteryFallback(2, valueBytes[0] & 0xffL));
                        }
                        if (valueBytes.length >= 2) {
                            builder.add(new BatteryFallback(4, (long) readUint16LE(0, valueBytes)));
                        }
                        if (valueBytes.length >= 4) {
                            builder.add(new BatteryFallback(6, readInt32LE(0, valueBytes) & 0xffffffffL));
                        }
                        MutableStringList candidates = ListUtils.asReadOnly(builder);
                        ListIterator iterator = candidates.listIterator(0);
                        Object found;
                        long level;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            level = ((BatteryFallback) found).value;
                        } while (0L > level || level >= 101L);
                        batteryFallback = (BatteryFallback) found;
                        if (batteryFallback == null) {
                            batteryFallback = (BatteryFallback) CollectionHelpers.first(candidates);
                        }
                    } else {
                        batteryFallback = null;
                    }
                    if (batteryFallback != null) {
                        String label = batteryLabel(batteryFallback.value, true, emptyList, null, null, nikonMode);
                        long value = batteryFallback.value;
                        String valueHex = Long.toString(value, 16);
                        String typeHex = LayoutHelper.toHex(16, batteryFallback.dataType, 16);
                        int byteCount = valueBytes.length;
                        String hex = hexPreview(this, valueBytes);
                        StringBuilder sb = new StringBuilder("value=");
                        sb.append(value);
                        sb.append("/0x");
                        sb.append(valueHex);
                        LayoutHelper.appendAll(sb, " type=0x", typeHex, " label=", label);
                        AppLogger.log("control-battery-fallback",
                                sb.append(" bytes=").append(byteCount).append(" hex=").append(hex).toString());
                        // The rebuilt battery value is marked not writable and carries no choices.
                        propertyValue = new PropertyValue(label, batteryFallback.value, batteryFallback.dataType, null, false, 24);
                    } else {
                        propertyValue = null;
                    }
                } else {
                    propertyValue = null;
                }
            } else if (cacheHandler != CacheHandler.FocusMode && cacheHandler != CacheHandler.NikonAutofocusMode && cacheHandler != CacheHandler.MovieFocusMode || !nikonMode) {
                // Without a descriptor, the recording state is rebuilt from its first byte only in
                // nikonMode. Zero and non-zero get two fixed labels, and the value is not
                // writable.
                if (cacheHandler == CacheHandler.NikonMovieRecordingState && nikonMode && valueOk && valueBytes.length != 0) {
                    if (valueBytes.length == 0) {
                        propertyValue = null;
                    } else {
                        long state = valueBytes[0] & 0xff;
                        String label = state == 0L ? "\u672a\u5f55\u50cf" : "\u89c6\u9891\u72b6\u6001";
                        propertyValue = new PropertyValue(label, state, 2, null, false, 24);
                    }
                } else {
                    propertyValue = null;
                }
            } else if (valueOk && valueBytes.length != 0 && nikonMode && valueBytes.length != 0) {
                // no descriptor: read focus mode from the raw value bytes
                int length = valueBytes.length;
                // Two or more bytes are read as unsigned 16-bit with type 4, and a single byte as
                // unsigned 8-bit with type 2. The label call passes flag 12 with a null format and
                // nikonMode true, so Microseconds replaces the null. The result is not writable
                // and offers the fallback choices from focusOptions.
                int typeCode = 2;
                long value;
                if (length >= 2) {
                    value = readUint16LE(0, valueBytes);
                } else {
                    value = valueBytes[0] & 0xffL;
                }
                if (valueBytes.length >= 2) {
                    typeCode = 4;
                }
                List choices = focusOptions(cacheHandler, value, typeCode, nikonMode);
                String label = formatValueWithFlags(cacheHandler, value, null, true, 12);
                String name = cacheHandler.name();
                String codeHex = Integer.toString(cacheHandler.code, 16);
                String valueHex = Long.toString(value, 16);
                String typeHex = Integer.toString(typeCode, 16);
                String optionsText = CollectionHelpers.joinToString(choices, null, null, null, 0, new StateFactory(4), 31);
                int byteCount = valueBytes.length;
                String hex = hexPreview(this, valueBytes);
                StringBuilder sb = LayoutHelper.builderOf("property=", name, "(0x", codeHex, ") value=");
                sb.append(value);
                sb.append("/0x");
                sb.append(valueHex);
                LayoutHelper.appendAll(sb, " type=0x", typeHex, " label=", label);
                AppLogger.log("control-focus-fallback",
                        sb.append(" options=").append(optionsText).append(" bytes=").append(byteCount).append(" hex=")
                        .append(hex).toString());
                propertyValue = new PropertyValue(label, value, typeCode, choices, false, 16);
            } else {
                propertyValue = null;
            }
            Pair entry;
            if (propertyValue != null) {
                entry = new Pair(cacheHandler, propertyValue);
            } else {
                entry = null;
            }
            if (entry != null) {
                entries.add(entry);
            }
        }
        // Each property is requested once, so every key appears at most once in entries and none
        // is overwritten when the pairs become a map.
        Map map = CollectionHelpers.toMap(entries);
        return new CameraSettings(map, 6,
                map.isEmpty() ? "\u76f8\u673a\u672a\u8fd4\u56de\u53ef\u63a7\u53c2\u6570"
                : LayoutHelper.wrapInt(map.size(), "\u5df2\u540c\u6b65 ", " \u9879\u53c2\u6570"));
    }
}
