package com.Syrelin.rasail.hob.dv;

import android.app.Activity;
import android.os.Bundle;

import funny.topic.free.jokes.utils.AdsGoogle;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AdsGoogle.setAds(this));
        new AdsGoogle().ShowItertitial(this);
    }
}
