/*
 * Start screen that requests the storage permissions and starts loading three ads: an AdMob
 * interstitial, a Facebook interstitial and a Facebook native ad. It then wires its five image
 * buttons to click listeners. The loads are asynchronous. NativeAdListener calls back into
 * populateNativeAd through displayNativeAd. StartClickListener shows the Facebook interstitial
 * only if it has finished loading, then moves to MainActivity. The ad fields are package-visible
 * so these listener classes can reach them.
 */
package capstone.technology.musicplayer;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class StartActivity_Capstone extends Activity {
    ImageView startButton, moreButton, rateButton, shareButton, privacyButton;
    com.facebook.ads.InterstitialAd fbInterstitialAd;
    /**
     * Holds the native ad most recently requested. NativeAdListener compares each callback's ad
     * against it.
     */
    com.facebook.ads.NativeAd fbNativeAd;
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdView;
    /**
     * Stays null until initAdMob runs in onCreate. The load and show methods check for null.
     */
    private InterstitialAd adMobInterstitial;

    private void requestAppPermissions() {
        // Runtime permissions exist only from API 23, so older versions request nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> perms = new ArrayList<String>();
            List<String> permsToRequest = new ArrayList<String>();
            // checkPermission adds each permission that is not granted to permsToRequest, and only
            // that list is requested.
            if (!this.checkPermission(permsToRequest, Manifest.permission.READ_EXTERNAL_STORAGE))
                perms.add("Read Storage");

            if (!this.checkPermission(permsToRequest, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                perms.add("Read Storage");

            if (permsToRequest.size() > 0) {
                // 124 is the request code that comes back with the permission result.
                this.requestPermissions(permsToRequest.toArray(new String[permsToRequest.size()]), 124);
            }


        }
    }

    private void initAdMob(Context ctx) {
        adMobInterstitial = new InterstitialAd(ctx);
        adMobInterstitial.setAdUnitId(getResources().getString(R.string.admob_inter));
        adMobInterstitial.setAdListener(new StartAdMobListener(this));
    }

    // Lets the native ad listener fill in the private ad views
    static void displayNativeAd(StartActivity_Capstone activity, com.facebook.ads.NativeAd nativeAd) {
        activity.populateNativeAd(nativeAd);
    }

    private void populateNativeAd(com.facebook.ads.NativeAd nativeAd1) {
        // Detaches any views registered earlier for this ad before a new layout is bound.
        nativeAd1.unregisterView();
        nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(StartActivity_Capstone.this);
        // Passing the container with attachToRoot false only supplies layout parameters. The view
        // is added to the container explicitly below.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_1, nativeAdContainer, false);
        if (nativeAdContainer != null) {
            // Clears an earlier ad layout so repeated loads do not stack views.
            nativeAdContainer.removeAllViews();
        }
        nativeAdContainer.addView(nativeAdView);
        LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
        // Inserted at index 0, so the AdChoices icon comes before any other child of its
        // container.
        AdChoicesView adChoicesView = new AdChoicesView(StartActivity_Capstone.this, nativeAd1, true);
        adChoicesContainer.addView(adChoicesView, 0);
        AdIconView nativeAdIcon = (AdIconView) nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);


        nativeAdTitle.setText(nativeAd1.getAdvertiserName());
        nativeAdBody.setText(nativeAd1.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd1.getAdSocialContext());
        // INVISIBLE still keeps the button's space in the layout when hasCallToAction() is false.
        nativeAdCallToAction.setVisibility(nativeAd1.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd1.getAdCallToAction());
        sponsoredLabel.setText(nativeAd1.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the title and call to action for ad interaction
        nativeAd1.registerViewForInteraction(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    private boolean checkPermission(List<String> permissionsToRequest, String permission) {
        // A checkSelfPermission result of 0 is PERMISSION_GRANTED. When the permission is missing
        // it is queued, and the method returns whether a rationale should be shown. That result is
        // false on a first request, so a missing permission usually yields false.
        if (Build.VERSION.SDK_INT >= 23 && this.checkSelfPermission(permission) != 0) {
            permissionsToRequest.add(permission);
            return shouldShowRequestPermissionRationale(permission);
        } else {
            return true;
        }
    }

    private void loadFbInterstitial() {
        // Builds a new ad object on each call and starts loading it. StartAdListener receives its
        // events.
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, getResources().getString(R.string.fb_inter));
        fbInterstitialAd.setAdListener(new StartAdListener(this));
        fbInterstitialAd.loadAd();
    }

    final void loadAdMobInterstitial() {
        if (adMobInterstitial != null) {
            adMobInterstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    private void loadFbNativeAd() {
        // Replacing fbNativeAd makes NativeAdListener ignore callbacks from any earlier native ad.
        fbNativeAd = new com.facebook.ads.NativeAd(StartActivity_Capstone.this, getResources().getString(R.string.fb_native));
        fbNativeAd.setAdListener(new NativeAdListener(this));
        fbNativeAd.loadAd();
    }

    final void showAdMobInterstitial() {
        if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
        }
    }

    final void showFbInterstitial() {

        // fbInterstitialAd is set in onCreate by loadFbInterstitial. Until the ad has loaded, this
        // only logs.
        if (fbInterstitialAd.isAdLoaded()) {
            fbInterstitialAd.show();
        } else {
            Log.e("FB Ad TAG", "The interstitial wasn't loaded yet.");
        }
    }

    public void openLink(String appPackageName) {
        Uri uri = Uri.parse(appPackageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // An ActivityNotFoundException means no installed app handles the URI, so a toast is
            // shown instead of a crash.
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_start__capstone);

        requestAppPermissions();
        // initAdMob must run before loadAdMobInterstitial, which otherwise skips the load.
        initAdMob(this);
        this.loadAdMobInterstitial();
        this.loadFbInterstitial();
        this.loadFbNativeAd();


        startButton = (ImageView) findViewById(R.id.start);
        moreButton = (ImageView) findViewById(R.id.more);
        rateButton = (ImageView) findViewById(R.id.rate);
        privacyButton = (ImageView) findViewById(R.id.privacy);
        shareButton = (ImageView) findViewById(R.id.share);

        // Each listener gets this activity so it can call the activity's ad and link methods.
        startButton.setOnClickListener(new StartClickListener(this));
        rateButton.setOnClickListener(new RateClickListener(this));
        moreButton.setOnClickListener(new MoreClickListener(this));
        privacyButton.setOnClickListener(new PrivacyClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));
    }

    @Override
    protected void onDestroy() {
        // Destroys the Facebook interstitial, if it was created, before the activity goes away.
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        System.gc();
        super.onDestroy();
    }
}
