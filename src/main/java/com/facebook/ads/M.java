/*
 * Declares a single method, a(), that throws NullPointerException when called.
 */
package com.facebook.ads;

public class M {

    public String a() {
        throw null;
    }
}
