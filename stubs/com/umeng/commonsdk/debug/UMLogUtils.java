// Stand-in for com.umeng.commonsdk.debug.UMLogUtils of the Umeng analytics SDK, which is not
// on Maven Central. It holds only the member the app calls, records nothing and sends nothing.
package com.umeng.commonsdk.debug;

/**
 * Debug-log helper of the analytics SDK.
 */
public final class UMLogUtils {
    private UMLogUtils() {
    }

    /** Returns the text unchanged. */
    public static String makeUrl(String str) {
        return str;
    }
}
