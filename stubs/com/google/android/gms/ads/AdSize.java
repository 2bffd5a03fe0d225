/* Stand-in for the Google Mobile Ads SDK: it reaches no ad server. */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
