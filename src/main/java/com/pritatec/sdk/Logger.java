/*
 * Static logging helpers that all write at error level. log uses its own tag and is gated by the
 * DEBUG constant, while each print and array method logs under a second tag and also calls trace
 * to dump the current call stack. print logs its value before the trace; the array methods trace
 * first.
 */
package com.pritatec.sdk;

import android.util.Log;

import org.json.JSONArray;

public class Logger {

  private static final String Smali_TAG = "===999===";

  private static final String TAG = "FakerAndroid";

  private static final boolean DEBUG = true;

  public static void log(String logContent) {
    if (!DEBUG) {
      return;
    }

    Log.e(TAG, logContent);
  }

  public static void print(int logContent) {
    Log.e(Smali_TAG, String.valueOf(logContent));
    trace();
  }

  public static void print(float logContent) {
    Log.e(Smali_TAG, String.valueOf(logContent));
    trace();
  }

  public static void print(double logContent) {
    Log.e(Smali_TAG, String.valueOf(logContent));
    trace();
  }

  public static void print(String logContent) {
    Log.e(Smali_TAG, logContent);
    trace();
  }

  public static void printStringArray(String[] logContent) {
    trace();
    for (int i = 0; i < logContent.length; i++) {
      Log.e(Smali_TAG, logContent[i]);
    }
  }

  public static void printJsonArray(JSONArray logContent) {
    trace();
    Log.e(Smali_TAG, logContent.toString());
  }

  public static void trace() {
    // The exception is never thrown; it only captures the current stack, which printStackTrace
    // writes to standard error.
    new Exception(Smali_TAG).printStackTrace();
  }

}
