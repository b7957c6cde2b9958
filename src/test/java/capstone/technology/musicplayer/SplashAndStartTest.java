/*
 * Checks the first two screens through Robolectric. The splash screen waits, shows an interstitial
 * and then moves on to the start screen. The start screen asks for storage, fills a native ad, and
 * opens the main screen or outside links from its buttons. Each test builds its own activity. Ad
 * loads and delayed steps are posted to the main looper, so the tests let the clock run with
 * Phone.idle before they check anything. Started activities are read back through started(), which
 * steps over permission requests.
 */
package capstone.technology.musicplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdChoicesView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SplashAndStartTest {
    /**
     * A fresh folder for each test, handed to Phone.music before each one.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private StartActivity_Capstone start;

    @Before
    public void music() throws Exception {
        Phone.music(folder);
    }

    private void startScreen() {
        // setup() runs the activity through create, start and resume; the idle after it lets the
        // posted ad loads land, so tests can find the ads already loaded.
        start = Robolectric.buildActivity(StartActivity_Capstone.class).setup().get();
        Phone.idle(100);
    }

    /**
     * The next activity that the app started, past the phone's permission request.
     */
    private static Intent started(Activity activity) {
        // Each call takes the oldest intent off the shadow's queue, so asking twice gives two
        // different intents.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Permission requests are skipped by calling again. With the queue holding a permission
        // request and then a MainActivity intent, the first call pops the request and recurses to
        // return the MainActivity intent. An empty queue gives null.
        return intent == null || !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) ? intent : started(activity);
    }

    @Test
    public void splashShowsItsAdThenTheStartScreenAndIgnoresBack() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back is pressed before anything else, and the checks below show the splash still waiting
        // at 1000 ms and moving on later, so the press neither finishes it early nor starts
        // anything.
        splash.onBackPressed();
        Phone.idle(1000);
        InterstitialAd ad = ReflectionHelpers.getField(splash, "interstitialAd");
        assertTrue(ad.isLoaded());
        // At 1000 ms the ad has loaded but no activity has started yet.
        assertNull(started(splash));
        Phone.idle(1100);
        // By 2100 ms in all, the ad has been shown, which clears isLoaded, and the start screen
        // has been launched.
        assertFalse(ad.isLoaded());
        assertEquals(StartActivity_Capstone.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashGoesOnToTheStartScreenWhenNoAdLoads() {
        // Built without setup(), so onCreate never runs and no ad is requested; the failure
        // callback is driven by hand instead.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        new SplashAdListener(splash).onAdFailedToLoad(3);
        // Even after a failed load, the move to the start screen is delayed; 2100 ms is enough for
        // it to happen.
        Phone.idle(2100);
        assertEquals(StartActivity_Capstone.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void startScreenAsksForStorageAndFillsTheNativeAd() {
        startScreen();
        // assertArrayEquals also checks order: read is requested before write.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(start).getLastRequestedPermission().requestedPermissions);
        View ad = start.findViewById(R.id.native_ad_container);
        // These are the texts the native ad core gives only once loaded (n() for the title, p()
        // for the call to action), so they appear only after the load posted during startScreen
        // has run.
        assertEquals("Test ad", ((TextView) ad.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Open", ((TextView) ad.findViewById(R.id.native_ad_call_to_action)).getText().toString());
        assertEquals(View.VISIBLE, ad.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertTrue(((ViewGroup) start.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdChoicesView);
    }

    @Test
    public void startShowsTheInterstitialAndOpensTheMainScreenOnTheSongList() {
        startScreen();
        assertTrue(start.fbInterstitialAd.isAdLoaded());
        // The click shows the loaded interstitial, which clears its loaded flag, and only then
        // does the main screen's intent appear.
        start.startButton.performClick();
        assertFalse(start.fbInterstitialAd.isAdLoaded());
        Intent intent = started(start);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The intent is passed on so MainActivity gets the same extras the start screen put in it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        Phone.idle(500);
        assertEquals("Music", main.titleText.getText().toString());
        // The row count comes from the music that music() set up for this test.
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.list)).getAdapter().getItemCount());
    }

    @Test
    public void buttonsOpenTheirLinks() {
        startScreen();
        start.rateButton.performClick();
        // started() is called after each click, which keeps the queue in step: each click's intent
        // is popped before the next click.
        assertEquals("market://details?id=capstone.technology.musicplayer", started(start).getDataString());
        InterstitialAd adMob = ReflectionHelpers.getField(start, "adMobInterstitial");
        assertTrue(adMob.isLoaded());
        // Clicking More also shows the AdMob interstitial, so isLoaded turns false.
        start.moreButton.performClick();
        assertFalse(adMob.isLoaded());
        assertEquals(start.getString(R.string.more_apps_link), started(start).getDataString());
        Phone.idle(100);
        // After the ad closes, a new load is requested, and it lands once the looper runs.
        assertTrue("the next ad loads", adMob.isLoaded());
        start.privacyButton.performClick();
        assertEquals(start.getString(R.string.privacy_link), started(start).getDataString());
        start.shareButton.performClick();
        // Share goes out wrapped, with the ACTION_SEND intent inside EXTRA_INTENT, as a chooser
        // intent carries it.
        Intent share = started(start).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(start.getString(R.string.share_link), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void openLinkToastsWhenNothingCanOpenIt() {
        startScreen();
        // With this on, Robolectric throws ActivityNotFoundException for an intent that no
        // activity resolves, so the click reaches the app's fallback that shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        start.privacyButton.performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }
}
