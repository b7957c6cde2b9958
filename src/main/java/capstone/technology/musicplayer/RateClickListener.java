/*
 * Opens this app's store page through a market: URI. openLink shows a toast when no app on the
 * device can open it.
 */
package capstone.technology.musicplayer;

import android.view.View;

class RateClickListener implements View.OnClickListener {
    final StartActivity_Capstone activity;

    RateClickListener(StartActivity_Capstone activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openLink("market://details?id=" + activity.getPackageName());
    }
}
