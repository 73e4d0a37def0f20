/*
 * Publishes the most recently created instance in sInstance from onCreate; a recreated activity
 * replaces it, and YXTest builds one before showing ads.
 */
package com.evmevex.buin.activity;

import android.os.Bundle;

import celb.work.SKUPlayerAcitvity;

/**
 * The game's main screen, where the Unity player runs.
 */
public class MyMainActivity extends SKUPlayerAcitvity {
    public static MyMainActivity sInstance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sInstance = this;
    }
}
