/*
 * The Audience Network SDK loads its native ads over the network. This stub sends no request and
 * marks itself loaded on the next main-looper turn. After that, its texts are fixed words, and
 * most other getters give null or a default.
 */
package com.facebook.ads.b.q;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.facebook.ads.MediaView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Audience Network SDK's native ad core (not in the first commit;
 * nothing goes to a network). A load serves a placeholder test ad: "loaded" is posted on the main
 * looper; its texts are plain words; registered views report clicks to the listener.
 */
public class m {
    public interface c {
        boolean a(View view);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<View> registered = new ArrayList<>();
    private p listener;
    private boolean loaded;

    public m(Context context, String placementId, c adViewCheck) {
    }

    public static void a(o icon, ImageView iconView) {
        iconView.setMinimumWidth(icon.b());
        iconView.setMinimumHeight(icon.c());
    }

    public void a(p listener) {
        this.listener = listener;
    }

    public void a(com.facebook.ads.b.r.h adType) {
    }

    public void a(g mediaCachePolicy, String bidPayload) {
        handler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.b();
            }
        });
    }

    public void a(View view, MediaView mediaView) {
        a(view, mediaView, java.util.Collections.singletonList(view));
    }

    public void a(View view, MediaView mediaView, List<View> clickableViews) {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(v -> {
                if (listener != null) {
                    listener.c();
                }
            });
            registered.add(clickable);
        }
        if (listener != null) {
            listener.d();
        }
    }

    public void a(boolean visible, boolean fromView) {
    }

    public void b(boolean mediaViewSet) {
    }

    public void c(boolean iconViewSet) {
    }

    public String a() {
        return null;
    }

    public String b() {
        return null;
    }

    public String c() {
        return null;
    }

    public t d() {
        return t.DEFAULT;
    }

    public List<m> e() {
        return null;
    }

    public String f() {
        return null;
    }

    public void g() {
        listener = null;
    }

    public void h() {
        for (View view : registered) {
            view.setOnClickListener(null);
        }
        registered.clear();
    }

    public com.facebook.ads.b.b.E i() {
        return new com.facebook.ads.b.b.E();
    }

    public boolean j() {
        return false;
    }

    public boolean k() {
        return loaded;
    }

    public o m() {
        return null;
    }

    public String n() {
        return loaded ? "Test ad" : null;
    }

    public String o() {
        return loaded ? "A placeholder ad" : null;
    }

    public String p() {
        return loaded ? "Open" : null;
    }

    public String q() {
        return loaded ? "Test" : null;
    }

    public String r() {
        return loaded ? "Sponsored" : null;
    }

    public o s() {
        return null;
    }

    public String t() {
        return null;
    }

    public String u() {
        return loaded ? "AdChoices" : null;
    }
}
