package capstone.technology.musicplayer;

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
        listener.splashActivity.showAd();
        // Reuses ProceedRunnable's step in place rather than posting it.
        new ProceedRunnable(listener).run();
    }
}
