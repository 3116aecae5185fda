/*
 * Compares the app's own signing certificate with another package's by SHA-256 fingerprint.
 * Package info is read with signing flags that depend on the API level, each signer is hashed to
 * hex, and both sides must have exactly one signer whose normalized hex digests are equal. Any
 * failure while reading or hashing yields false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public abstract class SignatureVerifier {
    /**
     * Accepts exactly 64 uppercase hex digits, the length of a SHA-256 digest written in hex.
     */
    public static final Regex hashPattern = new Regex("^[0-9A-F]{64}$");

    public static final PackageInfo getSigningPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        // API 33 and above use PackageFlags.signingFlags(), 28 to 32 request signing certificates,
        // and older releases request the legacy signatures.
        if (Build.VERSION.SDK_INT >= 33) {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageFlags.signingFlags());
            return packageInfo;
        } else {
            int flags = Build.VERSION.SDK_INT >= 28 ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), flags);
            return packageInfo;
        }
    }

    public static final boolean signaturesMatch(Context context, PackageInfo expectedPackageInfo) {
        Object selfResult;
        try {
            Signature[] signatures = getSignatures(getSigningPackageInfo(context));
            List result = new ArrayList(signatures.length);
            for (Signature it : signatures) {
                result.add(sha256Hex(it));
            }
            selfResult = result;
        } catch (Throwable t) {
            selfResult = new Failure(t);
        }
        if (ResultUnwrapper.exceptionOrNull(selfResult) == null) {
            List<String> selfHashes = (List<String>) selfResult;
            Object expectedResult;
            try {
                Signature[] signatures = getSignatures(expectedPackageInfo);
                List result = new ArrayList(signatures.length);
                for (Signature it : signatures) {
                    result.add(sha256Hex(it));
                }
                expectedResult = result;
            } catch (Throwable t) {
                expectedResult = new Failure(t);
            }
            if (ResultUnwrapper.exceptionOrNull(expectedResult) == null) {
                List<String> expectedHashes = (List<String>) expectedResult;
                // Apps with several signers, or with none, never match.
                if (selfHashes.size() == 1 && expectedHashes.size() == 1) {
                    String selfHash = (String) CollectionHelpers.first(selfHashes);
                    // The app's own hash is passed as the expected value and the other package's
                    // list as the candidates.
                    return hashMatches(selfHash, expectedHashes);
                }
                return false;
            }
        }
        return false;
    }

    public static final boolean hashMatches(String expected, List<String> actualSignatures) {
        expected = normalizeHex(expected);
        // The expected value and the list size are both checked before any comparison, so a
        // malformed expected hash or a list that does not hold exactly one entry returns false.
        if (!hashPattern.pattern.matcher(expected).matches() || actualSignatures.size() != 1) {
            return false;
        }
        Charset charset = StandardCharsets.US_ASCII;
        byte[] expectedBytes = expected.getBytes(charset);
        if (!actualSignatures.isEmpty()) {
            for (Object element : actualSignatures) {
                // Each candidate is normalized the same way, so "ab:cd..." and "ABCD..." compare
                // equal; candidates that still fail the pattern are skipped.
                String normalized = normalizeHex((String) element);
                if (hashPattern.pattern.matcher(normalized).matches()) {
                    charset = StandardCharsets.US_ASCII;
                    byte[] sigBytes = normalized.getBytes(charset);
                    // Constant-time comparison of the two digests.
                    if (MessageDigest.isEqual(expectedBytes, sigBytes)) return true;
                }
            }
        }
        return false;
    }

    // Drops colons and whitespace, then upper-cases the hex digits.
    public static final String normalizeHex(String input) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (c == ':' || StdHelpers.isWhitespace(c)) {
                continue;
            }
            sb.append(c);
        }
        String string = sb.toString();
        // Locale.ROOT keeps the upper-casing independent of the device locale.
        String upperCase = string.toUpperCase(Locale.ROOT);
        return upperCase;
    }

    public static final Signature[] getSignatures(PackageInfo packageInfo) {
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = packageInfo.signingInfo;
            Signature[] signatureArray = signingInfo != null ? signingInfo.getApkContentsSigners() : null;
            // A missing signing info or signer array becomes an empty array, which callers see as
            // zero signers.
            return signatureArray == null ? new Signature[0] : signatureArray;
        } else {
            Signature[] signatureArray = packageInfo.signatures;
            return signatureArray == null ? new Signature[0] : signatureArray;
        }
    }

    /**
     * Digests the certificate bytes and writes each byte as two lowercase hex digits, giving 64
     * characters; callers upper-case them through normalizeHex before matching.
     */
    public static final String sha256Hex(Signature signature) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] digest = messageDigest.digest(signature.toByteArray());
        StringBuilder sb = new StringBuilder();
        String prefix = "";
        sb.append((CharSequence) prefix);
        int index = 0;
        for (byte b : digest) {
            index++;
            if (index > 1) sb.append((CharSequence) "");
            // %02x prints a negative Byte as unsigned, so -1 becomes "ff" and 10 becomes "0a".
            String format = String.format("%02x", Arrays.copyOf(new Object[]{ Byte.valueOf(b) }, 1));
            sb.append((CharSequence) format);
        }
        sb.append((CharSequence) "");
        String string = sb.toString();
        return string;
    }
}
