// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the plain placeholder that
// its full-screen ads show, a solid colour with the ad's kind written on it.
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class PlaceholderAd {
    private PlaceholderAd() {
    }

    public static Dialog show(Context context, String kind, int color) {
        TextView ad = new TextView(context);
        ad.setText(kind);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(color);
        ad.setGravity(Gravity.CENTER);
        ad.setMinHeight(Math.round(300 * context.getResources().getDisplayMetrics().density));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(ad);
        dialog.show();
        return dialog;
    }
}
