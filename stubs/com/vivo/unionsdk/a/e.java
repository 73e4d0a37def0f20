// Stand-in for the vivo union SDK's channel reader: reports the channel this APK was packed for,
// the UMENG_CHANNEL meta-data of its manifest.
package com.vivo.unionsdk.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.vivo.unionsdk.open.ChannelInfoCallback;

class e {
    static void 驶(Context context, ChannelInfoCallback callback) {
        String channel = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                channel = info.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        callback.onReadResult(channel);
    }
}
