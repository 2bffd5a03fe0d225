/*
 * Uses the view that AdsGoogle.setAds builds as the screen's content, then asks its own AdsGoogle
 * instance to show interstitials; onDestroy calls cancel on that instance before the superclass
 * teardown.
 */
package com.Syrelin.rasail.hob.dv;

import android.app.Activity;
import android.os.Bundle;

import funny.topic.free.jokes.utils.AdsGoogle;

public class MainActivity extends Activity {
    private final AdsGoogle ads = new AdsGoogle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AdsGoogle.setAds(this));
        ads.ShowItertitial(this);
    }

    @Override
    protected void onDestroy() {
        ads.cancel();
        super.onDestroy();
    }
}
