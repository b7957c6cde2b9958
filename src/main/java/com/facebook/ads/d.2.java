/*
 * Collapse animation that shrinks the frame back, reading its widths from the f listener reached
 * through e.
 */
package com.facebook.ads;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class d extends Animation {

    final e a;

    d(e owner) {
        this.a = owner;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // f holds the widths swapped, so this runs from expanded to original; from 108 to 40 at
        // time 0.5 gives 74, and the text gets 34.
        int newWidth = (int)((float)this.a.a.a + (float)(this.a.a.b - this.a.a.a) * interpolatedTime);
        this.a.a.c.getLayoutParams().width = newWidth;
        this.a.a.c.requestLayout();
        this.a.a.c.d.getLayoutParams().width = newWidth - this.a.a.b;
        this.a.a.c.d.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
