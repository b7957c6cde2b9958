package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): any ad.
 */
public interface Ad {
}
