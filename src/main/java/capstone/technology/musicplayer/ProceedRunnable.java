package capstone.technology.musicplayer;

import android.content.Intent;

/**
 * Leaves the splash for the start screen when no ad was loaded.
 */
class ProceedRunnable implements Runnable {
    final SplashAdListener listener;

    ProceedRunnable(SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        SplashActivity activity = listener.splashActivity;
        activity.startActivity(new Intent(activity, StartActivity_Capstone.class));
        // finish takes the splash off the back stack, so Back from the start screen does not
        // return here.
        activity.finish();
    }
}
