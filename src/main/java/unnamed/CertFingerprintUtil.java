/*
 * Checks server addresses and certificate fingerprints. isValidHttpsUrl accepts only https URLs
 * whose host is not an IP literal. fingerprintsMatch normalizes two hex strings with normalizeHex,
 * requires both to be 64 uppercase hex digits, and compares their ASCII bytes.
 */
package unnamed;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

public abstract class CertFingerprintUtil {
    /**
     * 64 hex digits is the length of a SHA-256 digest written as hex; lowercase input fails this
     * pattern, which is why both inputs are normalized first.
     */
    public static final Regex SHA256_PATTERN = new Regex("^[0-9A-F]{64}$");

    public static boolean isValidHttpsUrl(String str) {
        Object resultInvoke;
        // A null string throws here, before the try, instead of yielding false.
        str.getClass();
        try {
            URL url = new URL(str);
            resultInvoke = Boolean.valueOf(StringCaseKt.equalsIgnoreCase(url.getProtocol(), "https") && !StringUtils.isIpLiteral(url.getHost()));
        } catch (Throwable th) {
            resultInvoke = new Failure(th);
        }
        // Any throwable from parsing, such as a malformed URL, becomes false.
        return (Boolean) (resultInvoke instanceof Failure ? Boolean.FALSE : resultInvoke);
    }

    public static boolean fingerprintsMatch(String str, String str2) throws IOException {
        String strNormalizeHex = normalizeHex(str);
        String strNormalizeHex2 = normalizeHex(str2);
        if (!SHA256_PATTERN.nativePattern.matcher(strNormalizeHex).matches() || !SHA256_PATTERN.nativePattern.matcher(strNormalizeHex2).matches()) {
            return false;
        }
        Charset charset = StandardCharsets.US_ASCII;
        charset.getClass();
        byte[] bytes = strNormalizeHex.getBytes(charset);
        bytes.getClass();
        byte[] bytes2 = strNormalizeHex2.getBytes(charset);
        bytes2.getClass();
        return MessageDigest.isEqual(bytes, bytes2);
    }

    public static String normalizeHex(String str) throws IOException {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            char cCharAt = str.charAt(i);
            // Colons and any characters AppGlobals.isWhitespace accepts are dropped; for example,
            // "ab:cd" becomes "ABCD" after the uppercase step below.
            if (cCharAt != ':' && !AppGlobals.isWhitespace(cCharAt)) {
                sb.append(cCharAt);
            }
            i++;
        }
        String string = sb.toString();
        Locale locale = Locale.ROOT;
        locale.getClass();
        // Locale.ROOT keeps case mapping independent of the device language.
        String upperCase = string.toUpperCase(locale);
        upperCase.getClass();
        return upperCase;
    }
}
