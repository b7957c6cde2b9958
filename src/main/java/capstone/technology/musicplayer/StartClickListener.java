/*
 * Tapping start shows the Facebook interstitial if it has already loaded, and otherwise only logs.
 * It then starts MainActivity in the same click, right after the show call.
 */
package capstone.technology.musicplayer;

import android.content.Intent;
import android.view.View;

class StartClickListener implements View.OnClickListener {
    final StartActivity_Capstone activity;

    StartClickListener(StartActivity_Capstone activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showFbInterstitial();
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }
}
