package unnamed;

import android.content.Context;

/** Turns analytics on after the privacy notice is accepted (the analytics SDK is a stand-in that sends nothing). */
public class PrivacyInit {
    public static void init(Context context) {
        Flags.enabled = true;
        Flags.analyticsEnabled = true;
    }
}
