package com.belmetix.twoplayers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /** Opens the app the way its launcher does. */
    private static ActivityController<AboutActivity> launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.belmetix.twoplayers");
        // Fails at once if the manifest's launcher entry stops naming AboutActivity, so every test
        // starts from the launcher's own screen.
        assertEquals(AboutActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(AboutActivity.class, launcher).setup();
    }

    private static void runLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the app, whose start lets its ads load, then presses back. */
    private static AboutActivity pressBack() {
        AboutActivity about = launch().get();
        about.findViewById(R.id.back).performClick();
        return about;
    }

    private static String shownAd() {
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ViewGroup content = ad.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void openingTheAppShowsTheBannerAndTheBackButton() {
        AboutActivity about = launch().get();
        Button back = about.findViewById(R.id.back);
        assertEquals("Back", back.getText().toString());
        assertTrue(back.getGlobalVisibleRect(new Rect()));
        ColorDrawable banner = (ColorDrawable) about.findViewById(R.id.adView).getBackground();
        assertEquals(0xFFFFB300, banner.getColor());
    }

    @Test
    public void theInterstitialShowsOnceItHasLoaded() {
        launch();
        // No looper run here: the interstitial's posted load, and the show() that follows it, are
        // expected to have run by the time setup() returns.
        assertEquals("Interstitial ad", shownAd());
    }

    @Test
    public void backFinishesTheAboutScreenAndOpensSplachActivity() {
        AboutActivity about = pressBack();
        assertTrue(about.isFinishing());

        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(SplachActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(SplachActivity.class, next).setup().get().getWindow()
                .getDecorView().isShown());
    }

    @Test
    public void backPlaysTheRewardedVideoWithItsToasts() {
        pressBack();
        runLooper();

        for (String event : new String[]{"Ad Opened", "Ad started", "Ad Completed", "Rewarded", "Ad closed"}) {
            assertTrue(event, ShadowToast.showedToast(event));
        }
        assertEquals(5, ShadowToast.shownToastCount());
        assertEquals("Ad closed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingThroughTheRewardedVideoShowsItsToast() {
        pressBack();
        // Only one task: the completion that show() posts, which dismisses the video, must stay
        // queued so the dialog is still up for the tap below.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals("Rewarded video", shownAd());

        ShadowDialog.getLatestDialog().findViewById(android.R.id.content).performClick();
        assertEquals("Ad Left Application", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRewardedVideoThatFailsToLoadShowsItsToast() {
        AboutActivity about = pressBack();
        // Draining first lets the back press's video play through, so the latest toast afterwards
        // can come only from the failed load.
        runLooper();

        MobileAds.getRewardedVideoAdInstance(about).loadAd("", new AdRequest.Builder().build());
        runLooper();
        assertEquals("Ad Failed to load", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pausingFinishesTheAboutScreen() {
        ActivityController<AboutActivity> about = launch();
        about.pause();
        assertTrue(about.get().isFinishing());
    }
}
