// Stand-in for the vivo union SDK's logger.
package com.vivo.unionsdk.utils;

import android.util.Log;

public class j {
    public static void 始(String tag, String msg) {
        Log.i(tag, msg);
    }
}
