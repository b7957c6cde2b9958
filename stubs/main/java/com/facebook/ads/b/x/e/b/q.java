package com.facebook.ads.b.x.e.b;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): a subscriber to
 * the video event p.
 */
public abstract class q {
    public abstract void a(p event);
}
