package com.facebook.ads.b.b;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): an ad's settings;
 * u() tells whether AdChoices may show.
 */
public class E {
    public boolean u() {
        return true;
    }
}
