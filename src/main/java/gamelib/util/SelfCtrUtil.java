/*
 * Builds a key from the package name and, once per day, starts a background run that fills it into
 * each remote URL template. On later calls the same day, it reads cached daily flags that can end
 * the process or turn ads off. loadRemoteValues must set mContext and pkgName before run uses
 * them.
 */
package gamelib.util;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SelfCtrUtil implements Runnable {
    public static Context mContext;
    public static boolean forceNoads = false;//返回true为关闭广告

    /**
     * 要加载的URLs,带%s的占位符是用来在format字符串时填包名的hash值
     */
    private static String[] remoate_urls = new String[]{
            "https://remote-a.example/%s.properties",
            "https://remote-b.example/%s.properties",
    };
    /**
     * 包名:本App包名MD5的Base64
     */
    public static String pkgName;

    /**
     * 生成hashCode加md5的字符串
     */
    public static String MD5(String string) {

        // The result is the decimal hashCode followed by the 32-digit MD5 hex; an empty string
        // yields just its hashCode, "0".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(string.hashCode());

        if (string == null || string.length() == 0) {
            return stringBuilder.toString();
        }
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(string.getBytes());
            BigInteger bigInteger = new BigInteger(1, digest.digest());

            String hex = bigInteger.toString(16);

            // BigInteger drops leading zeros, so padding keeps the hex at a fixed 32-digit width.
            while (hex.length() < 32) {
                hex = "0" + hex;
            }
            stringBuilder.append(hex);

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    private static InputStream getInputStream(String urlpath) {
        try {
            URL url = new URL(urlpath);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(10000);
            return conn.getResponseCode() == HttpURLConnection.HTTP_OK ? conn.getInputStream() : null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void loadRemoteValues(Context c) {
        mContext = c;
        pkgName = MD5(mContext.getPackageName());
        // Base64.DEFAULT ends its output with a line break, which trim removes before the value
        // goes into URLs.
        pkgName = Base64.encodeToString(pkgName.getBytes(), Base64.DEFAULT);
        pkgName = pkgName.trim();
        // The flag key is built per day, so it reads true until the first call on each new day
        // stores false.
        if (PrefUtil.getValue(mContext, PrefUtil.keyOfToday("need_today_load_remoate_"), true)) {
            //每天第一次加载远程配置
            new Thread(new SelfCtrUtil()).start();
            // This is stored right after the thread starts, not after it finishes, so the fetch
            // runs at most once per day whatever its outcome.
            PrefUtil.saveValue(mContext, PrefUtil.keyOfToday("need_today_load_remoate_"), false);
        } else {
            //非第一次加载,使用缓存的远程配置
            if (PrefUtil.getValue(mContext, PrefUtil.keyOfToday("force_exit_daily"), false)) {
                System.exit(0);
            }
            forceNoads = PrefUtil.getValue(mContext, PrefUtil.keyOfToday("force_no_ads_daily"), false);
        }
    }

    private static boolean loadWebRemote(String url) {
        Log.e("Remote_Debug", url);
        return true;
    }

    /**
     * 将远程配置保存在本地
     */
    private static void saveRemoteValues(boolean forceExitDaily, boolean forceNoAdsDaily) {
        PrefUtil.saveValue(mContext, PrefUtil.keyOfToday("force_exit_daily"), forceExitDaily);
        PrefUtil.saveValue(mContext, PrefUtil.keyOfToday("force_no_ads_daily"), forceNoAdsDaily);

    }

    @Override
    public void run() {
        if (pkgName == null) {
            System.exit(0);
        }

        for (String url : remoate_urls) {
            // Each template's %s is replaced with the encoded package key; the loop stops at the
            // first URL whose load returns false.
            url = String.format(url, pkgName);
            if (!loadWebRemote(url)) {
                return;
            }
        }
    }
}
