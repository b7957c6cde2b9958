package com.facebook.ads.b.x.e.b;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): a subscriber to
 * the video event b_2.
 */
public abstract class c {
    public abstract void a(b_2 event);
}
