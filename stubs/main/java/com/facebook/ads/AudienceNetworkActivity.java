package com.facebook.ads;

import android.app.Activity;

/**
 * Stand-in for the Audience Network SDK's full-screen ad activity (not in the first commit, not
 * served); a_2 is its back-press hook.
 */
public class AudienceNetworkActivity extends Activity {
    public interface a_2 {
        boolean a();
    }
}
