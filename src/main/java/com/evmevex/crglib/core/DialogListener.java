/*
 * Callback that ComAlertDialog fires, consuming the touch, when a press lands outside its window.
 */
package com.evmevex.crglib.core;

public interface DialogListener {
    void onTouchOutside();
}
