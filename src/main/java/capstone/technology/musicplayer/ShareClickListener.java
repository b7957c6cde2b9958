package capstone.technology.musicplayer;

import android.content.Intent;
import android.view.View;

/**
 * Click handler for the share button: sends the app's store link as text.
 */
class ShareClickListener implements View.OnClickListener {
    final StartActivity_Capstone activity;

    ShareClickListener(StartActivity_Capstone activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        // Plain text lets any app that accepts shared text receive the store link.
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_link));
        // The chooser lists the targets every time instead of using a default app.
        activity.startActivity(Intent.createChooser(share, "Share"));
    }
}
