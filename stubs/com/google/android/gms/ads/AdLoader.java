/* Stand-in for the Google Mobile Ads SDK. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

class AdLoader {
    String adUnitId;
    AdListener listener;

    void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Fetches nothing, unlike the SDK; an empty id fails and others load.
            if (TextUtils.isEmpty(adUnitId))
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            else
                listener.onAdLoaded();
        });
    }
}
