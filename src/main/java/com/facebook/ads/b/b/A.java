/*
 * Answers an AudienceNetworkActivity callback from the J and g fields of the C it wraps; a()
 * returns true only when J exists and J.a() is false.
 */
package com.facebook.ads.b.b;

import com.facebook.ads.AudienceNetworkActivity;

class A implements AudienceNetworkActivity.a_2 {
    final C a;

    A(C _this) {
        a = _this;
    }

    @Override
    public boolean a() {
        boolean result = true;
        do {
            if(a.J == null) {
                result = false;
                break;
            }
            // Keep intercepting while the skip option is not available yet
            if(!a.J.a()) {
                break;
            }
            // A nonzero skip-seconds value adds a g.d() call before g.e().
            if(a.J.getSkipSeconds() != 0) {
                if(a.g != null) {
                    a.g.d();
                }
            }
            if(a.g != null) {
                a.g.e();
            }
            result = false;
        } while(false);
        return result;
    }
}
