/*
 * Builds a small label view for an ad's choices link, shown either as a collapsed icon that widens
 * to reveal text or as a plain text label. The constructor lays out the children and installs the
 * touch listener b_2. a() measures the text and starts animation c, whose listener f schedules e
 * to shrink the view back. Field c records whether the text is shown, and b_2 reads it to choose
 * between expanding and passing on the link.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdChoicesView extends RelativeLayout {

    final NativeAdBase a;
    boolean c = false;
    TextView d;
    private String e;
    private final float b;

    public AdChoicesView(Context context, NativeAdBase ad, boolean iconOnly) {
        super(context);
        this.a = ad;
        // Multiplier applied to every size and margin below.
        this.b = com.facebook.ads.b.u.a.D.b;
        // The view is hidden when n() is true and k().u() is false; no children or listener are
        // created then, so d stays null.
        if(this.a.n() && !this.a.k().u()) {
            this.setVisibility(View.GONE);
        } else {
            this.e = this.a.e();
            // Falls back to the fixed label when e() is null or empty.
            if(TextUtils.isEmpty(this.e)) {
                this.e = "AdChoices";
            }

            com.facebook.ads.b.q.o icon = this.a.a().s();
            RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(-2, -2);
            this.setOnTouchListener(new b_2(this, ad));
            this.d = new TextView(this.getContext());
            this.addView(this.d);
            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(-2, -2);
            // Icon-only mode needs an icon; otherwise c is set so the text shows from the start,
            // and the frame keeps wrap-content size.
            if(iconOnly && icon != null) {
                ImageView iconView = this.a(icon);
                // Rule 11 is ALIGN_PARENT_RIGHT; width 0 keeps the text hidden until the expand
                // animation widens it.
                textParams.addRule(11, iconView.getId());
                textParams.width = 0;
                // Example: a 16 by 16 icon at multiplier 2 gives a frame of (16+4)*2=40 by
                // (16+2)*2=36.
                p.width = Math.round((float)(icon.b() + 4) * this.b);
                p.height = Math.round((float)(icon.c() + 2) * this.b);
            } else {
                this.c = true;
            }

            this.setLayoutParams(p);
            // Rule 15 is CENTER_VERTICAL, and -1 is RelativeLayout.TRUE.
            textParams.addRule(15, -1);
            this.d.setLayoutParams(textParams);
            this.d.setSingleLine();
            this.d.setText(this.e);
            this.d.setTextSize(10.0F);
            this.d.setTextColor(-4341303);
            com.facebook.ads.b.u.a.m.a(this, com.facebook.ads.b.u.a.m.INTERNAL_AD_CHOICES_ICON);
            com.facebook.ads.b.u.a.m.a(this.d, com.facebook.ads.b.u.a.m.INTERNAL_AD_CHOICES_ICON);
        }
    }

    /**
     * Sizes the image to the icon times the multiplier, pins it left (rule 9), centers it
     * vertically and adds margins of 4, 2, 2, 2 units.
     */
    private ImageView a(com.facebook.ads.b.q.o icon) {
        ImageView iconView = new ImageView(this.getContext());
        this.addView(iconView);
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(Math.round((float)icon.b() * this.b), Math.round((float)icon.c() * this.b));
        iconParams.addRule(9);
        iconParams.addRule(15, -1);
        iconParams.setMargins(Math.round(4.0F * this.b), Math.round(2.0F * this.b), Math.round(2.0F * this.b), Math.round(2.0F * this.b));
        iconView.setLayoutParams(iconParams);
        com.facebook.ads.b.q.m.a(icon, iconView);
        return iconView;
    }

    /**
     * Widens the frame by the text width plus 4 units over 300 ms; with width 40, text 60 px and
     * multiplier 2, the end width is 40+68=108. c is set before animating, so a second touch takes
     * the link branch, and fill-after keeps the widened size.
     */
    final void a() {
        Paint textPaint = new Paint();
        textPaint.setTextSize(this.d.getTextSize());
        int textWidth = Math.round(textPaint.measureText(this.e) + 4.0F * this.b);
        int startWidth = this.getWidth();
        int endWidth = textWidth + startWidth;
        this.c = true;
        Animation anim = new c(this, startWidth, endWidth);
        anim.setAnimationListener(new f(this, endWidth, startWidth));
        anim.setDuration(300L);
        anim.setFillAfter(true);
        this.startAnimation(anim);
    }

}
