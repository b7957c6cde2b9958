/*
 * Consumes every touch, returning true on all paths; on release it may call g.d() and g.e()
 * through the shared C, then finishes w_2.
 */
package com.facebook.ads.b.b;

import android.view.MotionEvent;
import android.view.View;

class B implements View.OnTouchListener {
    final C a;

    B(C _this) {
        a = _this;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean result = true;
        // Only react when the touch is released
        if(event.getAction() != 1) {
            return result;
        }
        while (true) {
            do {
                // A null J skips the checks and goes straight to finish(), unlike A, which returns
                // false.
                if(a.J == null) {
                    break;
                }
                // Ignore the touch while the skip option is not available yet
                if(!a.J.a()) {
                    return result;
                }
                if(a.J.getSkipSeconds() != 0) {
                    if(a.g != null) {
                        a.g.d();
                    }
                }
                if(a.g != null) {
                    a.g.e();
                }
            } while(false);
            a.w_2.finish();
            break;
        }
        return result;
    }
}
