package capstone.technology.musicplayer;

import android.view.View;

/**
 * Click handler for the more button: the AdMob interstitial, then the publisher's other apps.
 */
class MoreClickListener implements View.OnClickListener {
    final StartActivity_Capstone activity;

    MoreClickListener(StartActivity_Capstone activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Shows the interstitial first, then opens the more-apps link from string resources.
        activity.showAdMobInterstitial();
        activity.openLink(activity.getString(R.string.more_apps_link));
    }
}
