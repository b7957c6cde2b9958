package capstone.technology.musicplayer;

import android.content.Intent;

/**
 * Shows the loaded splash ad, then leaves the splash for the start screen.
 */
class ShowAdRunnable implements Runnable {
    final SplashAdListener listener;

    ShowAdRunnable(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        SplashActivity activity = listener.splashActivity;
        activity.showAd();
        activity.startActivity(new Intent(activity, StartActivity_Capstone.class));
        activity.finish();
    }
}
