// Stand-in for com.umeng.analytics.MobclickAgent of the Umeng analytics SDK (not on Maven Central):
// the page calls the app makes; it records nothing and sends nothing.
package com.umeng.analytics;

/** The analytics SDK's page tracking; here the calls do nothing. */
public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }
}
