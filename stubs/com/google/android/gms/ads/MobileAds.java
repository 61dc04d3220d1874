// Stand-in for the Google Mobile Ads SDK, which no registry here serves: no service to start.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
        // The stand-in's ads answer without a service, so there is nothing to set up.
    }

    /** The one rewarded video that the whole app shares. */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return RewardedVideoAd.getInstance(context);
    }
}
