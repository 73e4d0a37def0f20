/*
 * Starts MyMainActivity at once; finishing right after takes the splash off the back stack, as
 * LogoActivityTest checks.
 */
package com.evmevex.buin.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The splash screen: goes on to the main screen and closes.
 */
public class ZiceSplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MyMainActivity.class));
        finish();
    }
}
