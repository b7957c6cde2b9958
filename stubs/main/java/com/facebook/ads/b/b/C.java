package com.facebook.ads.b.b;

import com.facebook.ads.AudienceNetworkActivity;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): the full-screen
 * ad's controller that A and B serve; J is its skip button, g its event log, w_2 its activity.
 */
class C {
    a J;
    b g;
    AudienceNetworkActivity w_2;

    static class a {
        boolean a() {
            return true;
        }

        int getSkipSeconds() {
            return 0;
        }
    }

    static class b {
        void d() {
        }

        void e() {
        }
    }
}
