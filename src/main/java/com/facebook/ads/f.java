/*
 * Listener on the expand animation that schedules the collapse. AdChoicesView passes the widths
 * reversed, so a holds the expanded width and b the original one.
 */
package com.facebook.ads;

import android.os.Handler;
import android.view.animation.Animation;

class f implements Animation.AnimationListener {

    final AdChoicesView c;
    final int a;
    final int b;

    f(AdChoicesView adChoicesView, int startWidth, int endWidth) {
        this.c = adChoicesView;
        this.a = startWidth;
        this.b = endWidth;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * Posts e three seconds after the expansion ends, on a Handler bound to the current thread's
     * looper.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        (new Handler()).postDelayed(new e(this), 3000L);
    }
}
