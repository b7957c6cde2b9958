/*
 * Runnable that sets the given activity's transitionLocked flag back to false when run.
 */
package capstone.technology.musicplayer;

class ClearFlagTask implements Runnable {
    final MainActivity activity;

    ClearFlagTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.transitionLocked = false;
    }
}
