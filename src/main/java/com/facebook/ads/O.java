/*
 * Mirrors the library's three-state setting; a() converts library values and maps null or any
 * other value to DEFAULT.
 */
package com.facebook.ads;

public enum O {
    DEFAULT,
    ON,
    OFF;

    public static O a(com.facebook.ads.b.q.t libraryState) {
        if(libraryState == null) {
            return DEFAULT;
        } else {
            switch (libraryState) {
                case DEFAULT:return DEFAULT;
                case ON:return ON;
                case OFF:return OFF;
                default:return DEFAULT;
            }
        }
    }

}
