// Stand-in for com.umeng.analytics.pro.ee of the Umeng analytics SDK (not on Maven Central): the
// SDK's checked parse exception, which the app throws with a message.
package com.umeng.analytics.pro;

/** The analytics SDK's parse exception. */
public class ee extends Exception {
    public ee(String message) {
        super(message);
    }
}
