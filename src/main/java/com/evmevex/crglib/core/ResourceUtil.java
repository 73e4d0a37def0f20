/*
 * Looks up ids by name and type in the app's own package; getIdentifier answers 0 when no such
 * resource exists.
 */
package com.evmevex.crglib.core;

import android.content.Context;

/**
 * Resource ids looked up by name, so the code needs no R class.
 */
public class ResourceUtil {

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    public static int getId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
