// Stand-in for com.umeng.analytics.pro.bw of the Umeng analytics SDK (not on Maven Central): a
// value of the SDK's wire format that the app only prints into an error message.
package com.umeng.analytics.pro;

/** A wire-format value of the analytics SDK; only its text is used. */
public class bw {
}
