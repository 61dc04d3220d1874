// Stand-in for the Google Mobile Ads SDK, which no registry here serves. A load answers a moment later,
// on the main thread, and fails only for an empty ad unit id. show() puts up a placeholder video that
// plays through on the next turn of the main looper; a tap on it leaves the application.
package com.google.android.gms.ads.reward;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.PlaceholderAd;

/**
 * The SDK declares RewardedVideoAd as an interface; here it is a final class whose single instance
 * holds the context, listener and loaded flag for every caller.
 */
public final class RewardedVideoAd {
    private static final int ERROR_CODE_INVALID_REQUEST = 1;
    private static final RewardedVideoAd INSTANCE = new RewardedVideoAd();

    private Context context;
    private RewardedVideoAdListener listener;
    private boolean loaded;

    private RewardedVideoAd() {
    }

    /** The shared instance, showing its videos over the given context from now on. */
    public static RewardedVideoAd getInstance(Context context) {
        INSTANCE.context = context;
        return INSTANCE;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * No network request is made, so failures other than an empty id, such as no fill, never occur
     * here.
     */
    public void loadAd(final String adUnitId, AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = !TextUtils.isEmpty(adUnitId);
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onRewardedVideoAdLoaded();
                } else {
                    listener.onRewardedVideoAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        final RewardedVideoAdListener viewer = listener;
        final Dialog video = PlaceholderAd.show(context, "Rewarded video", 0xFF2E7D32);
        video.findViewById(android.R.id.content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewer.onRewardedVideoAdLeftApplication();
            }
        });
        video.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                viewer.onRewardedVideoAdClosed();
            }
        });
        viewer.onRewardedVideoAdOpened();
        viewer.onRewardedVideoStarted();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                viewer.onRewardedVideoCompleted();
                viewer.onRewarded(new RewardItem() {
                });
                video.dismiss();
            }
        });
    }
}
