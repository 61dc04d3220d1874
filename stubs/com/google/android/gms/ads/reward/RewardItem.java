// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the reward that a video grants.
package com.google.android.gms.ads.reward;

/**
 * The SDK's RewardItem declares getType and getAmount; this one declares nothing.
 */
public interface RewardItem {
}
