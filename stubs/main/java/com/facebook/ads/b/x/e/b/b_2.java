package com.facebook.ads.b.x.e.b;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): a video event.
 */
public class b_2 {
}
