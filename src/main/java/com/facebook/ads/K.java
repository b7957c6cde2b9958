package com.facebook.ads;

/**
 * Adds f, called through I.a().
 */
public interface K extends j {

    void f(a_2 ad);
}
