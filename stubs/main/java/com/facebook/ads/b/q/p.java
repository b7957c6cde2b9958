package com.facebook.ads.b.q;

/**
 * Stand-in for the Audience Network SDK (not in the first commit): the native ad
 * core's listener; a() media downloaded, a(error) failed, b() loaded, c() clicked, d() impression.
 */
public interface p {
    void a();

    void a(com.facebook.ads.b.r.c error);

    void b();

    void c();

    void d();
}
