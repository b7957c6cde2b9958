/*
 * Expand animation that interpolates the frame width from the start width to the end width and
 * gives the text view the width gained so far.
 */
package com.facebook.ads;

import android.view.animation.Animation;
import android.view.animation.Transformation;

class c extends Animation {

    final AdChoicesView c;
    final int a;
    final int b;

    c(AdChoicesView adChoicesView, int startWidth, int endWidth) {
        this.c = adChoicesView;
        this.a = startWidth;
        this.b = endWidth;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: start 40, end 108 and time 0.5 give 74, so the text gets 74-40=34.
        int newWidth = (int)((float)this.a + (float)(this.b - this.a) * interpolatedTime);
        this.c.getLayoutParams().width = newWidth;
        this.c.requestLayout();
        this.c.d.getLayoutParams().width = newWidth - this.a;
        this.c.d.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
