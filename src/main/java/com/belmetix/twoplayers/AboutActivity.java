/*
 * An about screen that loads a banner ad and an interstitial that is shown as soon as it finishes
 * loading, and offers a back button that returns to the splash screen. The back button finishes
 * this activity, requests a rewarded video that plays once loaded, and starts SplachActivity. Ad
 * objects created in onCreate are kept in fields so the lifecycle methods and helpers can reach
 * them. The activity finishes itself on every pause, and onDestroy releases the banner.
 */
package com.belmetix.twoplayers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AboutActivity extends AppCompatActivity {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private Button backBtn;

    private RewardedVideoAd mRewardedVideoAd;


   @Override
   protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       setContentView(R.layout.activity_about);

       // MobileAds is initialized with the app id before any ad request below is built.
       MobileAds.initialize(this, getString(R.string.app_id));
       mAdView = findViewById(R.id.adView);
       mAdView.loadAd(new AdRequest.Builder().build());

       //show interstitial ads
       mInterstitialAd = new InterstitialAd(AboutActivity.this);
       mInterstitialAd.setAdUnitId(getString(R.string.interstitiel2_ad_unit_ad));
       mInterstitialAd.loadAd(new AdRequest.Builder().build());
       // Only onAdLoaded is overridden, so the interstitial appears automatically once loading
       // succeeds, and nothing happens if loading fails.
       mInterstitialAd.setAdListener(new AdListener(){
           @Override
           public void onAdLoaded(){
               displayInterstitial();
           }
       });

       backBtn = findViewById(R.id.back);
       backBtn.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {


               // finish() only schedules the close, so the rewarded request and the splash start
               // below still run in this same click.
               finish();
               showRewardedVideoAds();
               startActivity(new Intent(AboutActivity.this, SplachActivity.class));
           }
       });

   }
    @Override
    protected void onPause() {
        super.onPause();
       // Because of this, anything that covers the screen, such as a full-screen ad or the splash
       // screen, ends this activity instead of leaving it in the back stack.
       finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner, which would otherwise keep loading and hold this screen.
        mAdView.destroy();
        super.onDestroy();
    }


   private void displayInterstitial(){
       // The guard keeps show() from being called on an ad that is not ready; in that case the
       // call does nothing.
       if(mInterstitialAd.isLoaded()) {
           mInterstitialAd.show();
       }
   }


   private void showRewardedVideoAds(){
       // The rewarded instance is requested per call and played by the listener below as soon as
       // it reports loaded.
       mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
       mRewardedVideoAd.loadAd(getString(R.string.rewarded4_ad_unit_ad),
               new AdRequest.Builder().build());

       mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
           @Override
           public void onRewardedVideoAdLoaded() {
               mRewardedVideoAd.show();
           }

           // Every callback from here down only reports its ad event as a short toast; the error
           // code passed on failure is ignored.
           @Override
           public void onRewardedVideoAdOpened() {
               Toast.makeText(AboutActivity.this, "Ad Opened", Toast.LENGTH_SHORT)
                       .show();
           }

           @Override
           public void onRewardedVideoStarted() {
               Toast.makeText(AboutActivity.this, "Ad started", Toast.LENGTH_SHORT)
                       .show();
           }

           @Override
           public void onRewardedVideoAdClosed() {
               Toast.makeText(AboutActivity.this, "Ad closed", Toast.LENGTH_SHORT)
                       .show();
           }

           @Override
           public void onRewarded(RewardItem rewardItem) {
               Toast.makeText(AboutActivity.this, "Rewarded", Toast.LENGTH_SHORT)
                       .show();
           }

           @Override
           public void onRewardedVideoAdLeftApplication() {
               Toast.makeText(AboutActivity.this, "Ad Left Application", Toast.LENGTH_SHORT)
                       .show();
           }

           @Override
           public void onRewardedVideoAdFailedToLoad(int errorCode) {
               Toast.makeText(AboutActivity.this, "Ad Failed to load", Toast.LENGTH_SHORT)
                       .show();
           }

           @Override
           public void onRewardedVideoCompleted() {
               Toast.makeText(AboutActivity.this, "Ad Completed", Toast.LENGTH_SHORT)
                       .show();
           }
       });
   }


}
