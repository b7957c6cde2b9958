package capstone.technology.musicplayer;

import android.view.View;

/**
 * Click handler for the privacy button: opens the privacy policy.
 */
class PrivacyClickListener implements View.OnClickListener {
    final StartActivity_Capstone activity;

    PrivacyClickListener(StartActivity_Capstone activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The policy link comes from string resources, so it can change without touching code.
        activity.openLink(activity.getString(R.string.privacy_link));
    }
}
