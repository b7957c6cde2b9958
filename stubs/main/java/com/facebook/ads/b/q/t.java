package com.facebook.ads.b.q;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): a native ad's
 * setting state.
 */
public enum t {
    DEFAULT,
    ON,
    OFF
}
