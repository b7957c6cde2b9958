package com.facebook.ads;

import android.view.animation.Animation;

/**
 * Delayed task that collapses the view only while it is still expanded, clearing c first so the
 * next touch expands it again.
 */
class e implements Runnable {

    final f a;

    e(f owner) {
        this.a = owner;
    }

    @Override
    public void run() {
        if(this.a.c.c) {
            this.a.c.c = false;
            Animation anim = new d(this);
            anim.setDuration(300L);
            anim.setFillAfter(true);
            this.a.c.startAnimation(anim);
        }

    }
}
