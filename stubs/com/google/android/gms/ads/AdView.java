// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a standard 320 x 50 dp banner
// that turns to a plain placeholder colour once its ad has loaded; destroy() drops the ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Extends View here, while the SDK's AdView is a ViewGroup that holds the ad's own views.
 */
public class AdView extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable showAd = new Runnable() {
        @Override
        public void run() {
            setBackgroundColor(0xFFFFB300);
        }
    };

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        handler.post(showAd);
    }

    /** A pending load no longer answers, and the placeholder goes. */
    public void destroy() {
        handler.removeCallbacks(showAd);
        setBackground(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(320 * density), widthMeasureSpec),
                resolveSize(Math.round(50 * density), heightMeasureSpec));
    }
}
