/*
 * Static holder that loads the unity_helper native library when the class initializes and keeps
 * the current activity for later lookup.
 */
package com.valtevio.helper;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class Helper {
    static {
        System.loadLibrary("unity_helper");
    }

    /**
     * Weak, so the activity can be collected; init must run first, and getActivity returns null
     * after collection.
     */
    private static WeakReference < Activity > sActivity;

    private  static int mRewardTimes = 0;
    private  static double lastAdTime = 0.0f;
    private  static double lastAdTimeVideo = 0.0f;

    public static void SetVoice() {
    }

    public static void showReward() {
    }

    public static void showInterstitial() {
    }

    public static Activity getActivity() {
        return sActivity.get();
    }

    static public void init(Activity activity) {
        sActivity = new WeakReference < Activity > (activity);
    }

}
