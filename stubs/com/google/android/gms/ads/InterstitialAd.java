/* Stand-in for the Google Mobile Ads SDK. */
package com.google.android.gms.ads;

import android.app.Dialog;
import android.content.Context;

public class InterstitialAd {
    private final AdLoader loader = new AdLoader();
    private final Context context;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        loader.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        loader.listener = listener;
    }

    public void loadAd(AdRequest request) {
        loader.load();
    }

    /**
     * Shows an empty dialog whether or not anything loaded; the SDK needs a loaded ad.
     */
    public void show() {
        Dialog dialog = new Dialog(context);
        dialog.setOnDismissListener(d -> loader.listener.onAdClosed());
        dialog.show();
    }
}
