/*
 * Shows a banner ad with a logging load listener, and on a repeating timer sometimes loads and
 * shows a full-screen interstitial. ShowItertitial stores the context and starts a Timer that runs
 * InterstitialTask periodically; the task rolls a random number and posts a message to handler,
 * whose handleMessage calls admobIntr to create, load and show the interstitial. The static
 * visible flag is shared by every instance: it is set when an interstitial is shown and cleared
 * when it closes, so no new one is requested while one is up.
 */
package funny.topic.free.jokes.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class AdsGoogle {

    public static String ID_BANNER = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String ID_INTERSITIAL = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
    public static int PERIOD_INTERSITIAL = 30000;


    InterstitialAd mInterstitial;

    /**
     * Static, so one showing interstitial blocks the timer tasks of every AdsGoogle instance.
     */
    private static boolean visible;

    private Context context;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * admobIntr runs there rather than on the Timer thread.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            admobIntr();
            super.handleMessage(msg);
        }
    };

    private Timer t;

    public void ShowItertitial(Context cn) {
        try {
            context = cn;
            // Stops any earlier timer so repeated calls do not stack tasks; a cancelled Timer
            // cannot be rescheduled, hence the new one.
            cancel();
            t = new Timer();

            // With the default 30000 ms, the first run comes 30 s after this call and then every
            // 30 s.
            t.schedule(new InterstitialTask(), PERIOD_INTERSITIAL, PERIOD_INTERSITIAL);
        } catch (Exception ex) {

        }

    }

    public void cancel() {
        if (t != null)
            t.cancel();
    }

    public static AdView setAds(Context cn) {


        AdView adView = new AdView(cn);

        Log.i("test", "ads");

        adView.setAdUnitId(ID_BANNER);

        adView.setAdSize(AdSize.BANNER);

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("xxx").build();

        adView.setAdListener(new AdListener() {


            public void onAdLoaded() {
                Log.i("test", "loaded");
            }

            public void onAdFailedToLoad(int errorCode) {
                Log.i("test", "onAdFailedToLoad");
                String errorReason = "";
                // Any code not listed leaves errorReason empty.
                switch (errorCode) {
                    case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                        errorReason = "Internal error";
                        break;
                    case AdRequest.ERROR_CODE_INVALID_REQUEST:
                        errorReason = "Invalid request";
                        break;
                    case AdRequest.ERROR_CODE_NETWORK_ERROR:
                        errorReason = "Network Error";
                        break;
                    case AdRequest.ERROR_CODE_NO_FILL:
                        errorReason = "No fill";
                        break;
                }

                System.out.println("FAILED TO LOAD:" + errorReason);
            }
        });


        adView.loadAd(adRequest);
        return adView;
    }

    public void admobIntr() {
        // Uses the context last passed to ShowItertitial.
        mInterstitial = new InterstitialAd(context);

        mInterstitial.setAdUnitId(ID_INTERSITIAL);


        mInterstitial.loadAd(new AdRequest.Builder().build());
        mInterstitial.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {

                Log.w("admob", "onAdClosed");
                visible = false;
                super.onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                Log.w("admob", "onAdLoaded");
                // Setting visible before show keeps a second loaded ad from also being shown.
                if (!visible) {
                    visible = true;
                    mInterstitial.show();
                }
                super.onAdLoaded();
            }

        });


    }


    public class InterstitialTask extends TimerTask {
        public void run() {

            if (!visible) {
                Log.w("admob", "lanzar Admob");

                Random rn = new Random();

                // Values run 0 to 1000; 600 of those 1001 exceed 400, about 60%.
                int randomNum = rn.nextInt(1001);


                if (randomNum > 400)
                    handler.sendEmptyMessage(0);
            } else
                Log.w("admob", "NO lanzar Admob");


        }
    }
}
